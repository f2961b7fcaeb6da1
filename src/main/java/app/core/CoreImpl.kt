/*
 * Declares a class that implements CoreContract and adds no members.
 */
package app.core

class CoreImpl : CoreContract
