/*
 * When an animation ends, hides the view if the predicate says it should not be visible.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(private val view: View, private val isVisible: () -> Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Alpha goes back to 1 after GONE, so a later show starts opaque.
        if (!isVisible()) {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
