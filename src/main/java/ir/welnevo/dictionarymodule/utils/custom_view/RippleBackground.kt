package ir.welnevo.dictionarymodule.utils.custom_view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

// pulses while a pronunciation plays
class RippleBackground(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var animator: ObjectAnimator? = null

    fun startRippleAnimation() {
        if (animator != null) return
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }
}
