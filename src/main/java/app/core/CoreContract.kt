/*
 * Declares an empty interface with no members, implemented by CoreImpl.
 */
package app.core

interface CoreContract
