/*
 * Declares an empty interface with no members.
 */
package app.repository

interface Marker
