package app.screens

import androidx.fragment.app.Fragment

import app.flow.scope.ScopedFlowFragment

import n.a.a.g.a.b

/**
 * Builds a new ScopedFlowFragment each time the screen opens.
 */
object GenericScreen : b() {
    override fun a(): Fragment {
        return ScopedFlowFragment()
    }
}
