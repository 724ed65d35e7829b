/*
 * A no-argument callback whose only effect is an error-level log entry.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log

internal object ProcotolCancelAction : () -> Unit {
    override fun invoke() = onCancel()

    fun onCancel() {
        Log.e("你点击了取消", "")
    }
}
