/*
 * Passes each animated color value from a ValueAnimator to a ConfigBottomSheetDialogFragment.
 * Depending on mode, the value becomes the fragment's container background or its activity's
 * navigation bar color.
 */
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.folioreader.R
import com.folioreader.ui.view.ConfigBottomSheetDialogFragment

class ThemeColorUpdater(val mode: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 animates the container background, mode 1 the navigation bar.
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0 -> {
                // The animator must produce Int colors, or this cast fails. A null animation
                // throws at the !! operator.
                val color = animation!!.animatedValue as Int
                ((target as ConfigBottomSheetDialogFragment).findViewById(R.id.container) as ConstraintLayout).setBackgroundColor(color)
            }
            1 -> {
                val color = animation!!.animatedValue as Int
                (target as ConfigBottomSheetDialogFragment).activity?.window?.navigationBarColor = color
            }
            else -> throw NullPointerException()
        }
    }
}
