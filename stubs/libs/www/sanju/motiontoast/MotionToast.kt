// Stand-in for the MotionToast library (www.sanju.motiontoast), written for this app: no registry
// serves it. Only what the app calls; the toast is a plain android.widget.Toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast

class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = 80
        const val LONG_DURATION = 5000L

        /**
         * Shows "title: message" as a Toast: long for durations of 3.5 s and more, short below.
         * The style, gravity and font are accepted; a plain Toast has no use for them.
         */
        fun darkToast(
            context: Activity,
            title: String,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?
        ) {
            val text = if (title.isBlank()) message else "$title: $message"
            val length = if (duration >= 3500L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context, text, length).show()
        }
    }
}
