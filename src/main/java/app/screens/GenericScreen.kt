/*
 * Cicerone screen whose getFragment returns a new ScopedFlowFragment each call.
 */
package app.screens

import androidx.fragment.app.Fragment

import app.flow.scope.ScopedFlowFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object GenericScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return ScopedFlowFragment()
    }
}
