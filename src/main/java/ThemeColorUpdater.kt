import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import h.h.f_2
import h.h.q.b

class ThemeColorUpdater(val mode: Int, val _this: Any) : ValueAnimator.AnimatorUpdateListener {

    // Mode 0 animates the container background, mode 1 the navigation bar.
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (mode) {
            0 -> {
                val color = animation!!.animatedValue as Int
                ((_this as b).a(f_2.container) as ConstraintLayout).setBackgroundColor(color)
            }
            1 -> {
                val color = animation!!.animatedValue as Int
                (_this as b).activity?.window?.navigationBarColor = color
            }
            else -> throw NullPointerException()
        }
    }
}
