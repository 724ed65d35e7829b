// Stand-in for the KProgressHUD library (com.kaopiz.kprogresshud), written for this app: no
// registry serves it. Only what the app calls: a plain android.app.Dialog holding a ProgressBar
// (a spinner, or a bar for BAR_DETERMINATE) and a TextView label.
package com.kaopiz.kprogresshud

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Each setter stores its value and, once the dialog exists, applies it on the main thread through
 * onMain, which runs at once on the main looper and posts otherwise. show() builds the dialog only
 * once, from the stored values, so setStyle after the first show changes nothing; it shows nothing
 * for a finishing or destroyed activity.
 */
class KProgressHUD private constructor(private val context: Context) {

    /**
     * Only two styles here; the library's Style also has PIE_DETERMINATE and ANNULAR_DETERMINATE.
     */
    enum class Style { SPIN_INDETERMINATE, BAR_DETERMINATE }

    private var hudStyle = Style.SPIN_INDETERMINATE
    private var labelText: String? = null
    private var cancellableFlag = false
    private var dim = 0f
    private var max = 100
    private var current = 0

    private var dialog: Dialog? = null
    private var bar: ProgressBar? = null
    private var labelView: TextView? = null

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }

    fun setStyle(style: Style): KProgressHUD { hudStyle = style; return this }

    fun setLabel(label: String?): KProgressHUD {
        labelText = label
        onMain { labelView?.apply { text = label; visibility = if (label.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE } }
        return this
    }

    fun setCancellable(isCancellable: Boolean): KProgressHUD {
        cancellableFlag = isCancellable
        onMain { dialog?.setCancelable(isCancellable) }
        return this
    }

    /** Accepted: the platform spinner has its own speed. */
    fun setAnimationSpeed(scale: Int): KProgressHUD = this

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        dim = dimAmount
        onMain { dialog?.window?.setDimAmount(dimAmount) }
        return this
    }

    fun setMaxProgress(maxProgress: Int): KProgressHUD {
        max = maxProgress
        onMain { bar?.max = maxProgress }
        return this
    }

    fun setProgress(progress: Int) {
        current = progress
        onMain { bar?.progress = progress }
    }

    fun show(): KProgressHUD {
        onMain {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return@onMain
            val d = dialog ?: build().also { dialog = it }
            if (!d.isShowing) d.show()
        }
        return this
    }

    fun dismiss() {
        onMain { dialog?.takeIf { it.isShowing }?.dismiss() }
    }

    private fun build(): Dialog {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            minimumWidth = (100 * density).toInt()
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 10 * density
            }
        }
        bar = if (hudStyle == Style.BAR_DETERMINATE) {
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                isIndeterminate = false
                max = this@KProgressHUD.max
                progress = current
                minimumWidth = (160 * density).toInt()
            }
        } else {
            ProgressBar(context).apply { isIndeterminate = true }
        }
        box.addView(bar)
        labelView = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(0, (8 * density).toInt(), 0, 0)
            text = labelText
            visibility = if (labelText.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
        }
        box.addView(labelView)
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(box)
            setCancelable(cancellableFlag)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(dim)
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else Handler(Looper.getMainLooper()).post(block)
    }
}
