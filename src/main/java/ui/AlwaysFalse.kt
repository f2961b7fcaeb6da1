/*
 * Stateless predicate that always returns false, usable wherever a () -> Boolean is expected.
 */
package ui

object  AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
