package com.zenlarix.countrysidehouseandriod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import kotlinx.coroutines.CompletableDeferred

/**
 * Opens the launcher home screen and leaves this activity running.
 */
fun Activity.goToSystemHome() {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    startActivity(intent)
}

/**
 * ACTION_DIAL only fills in the dialer, so no call permission is needed. phone is put after tel:
 * unescaped.
 */
fun Activity.goToSystemCall(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:${phone}")
    startActivity(intent)
}

/**
 * The same, called with the activity as its first argument.
 */
@JvmName("goToSystemCallOf")
fun goToSystemCall(activity: Activity, phone: String) = activity.goToSystemCall(phone)

/**
 * Returns the intent whether or not it was started, so callers can launch it themselves when
 * justGo is false.
 */
fun Activity.goToSystemWifiSetting(justGo: Boolean): Intent {
    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    if (justGo)
        startActivity(intent)
    return intent
}

fun Activity.goToSystemLocationSetting(justGo: Boolean): Intent {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    if (justGo)
        startActivity(intent)
    return intent
}

@JvmName("goToSystemLocationSettingOf")
fun goToSystemLocationSetting(activity: Activity, justGo: Boolean) = activity.goToSystemLocationSetting(justGo)

/**
 * The package URI points the settings screen at this app's own details page.
 */
fun Activity.goToAppSetting(justGo: Boolean): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    if (justGo)
        startActivity(intent)
    return intent
}

fun Activity.goToBrowser(url: String) {
    val uri = Uri.parse(url)
    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(browserIntent)
}

/**
 * Clears the whole task before starting clz, so Back cannot return to earlier screens.
 */
fun Activity.clearTaskGoTo(clz: Class<*>) {
    val intent = Intent(this, clz)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Activity.finishGoTo(clz: Class<*>) {
    goTo(clz)
    finish()
}

fun Activity.goTo(clz: Class<*>) {
    startActivity(getClearTopIntent(clz))
}

/**
 * Each bottom-bar tab starts its screen with no transition animation, so switching tabs looks in place.
 */
fun Activity.openTabs(vararg tabs: Pair<View, Class<*>>) = tabs.forEach { (tab, screen) ->
    tab.setOnClickListener {
        startActivity(Intent(this, screen))
        overridePendingTransition(0, 0)
    }
}

fun Activity.goToForResult(clz: Class<*>, requestCode: Int) {
    startActivityForResult(getClearTopIntent(clz), requestCode)
}

fun Activity.getClearTopIntent(clz: Class<*>): Intent {
    val intent = Intent(this, clz)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    return intent
}

/**
 * Maps null to an empty string, while nullToStringGan maps null to a dash for display.
 */
fun nullToString(s: String?): String =
    if (s == null)
        ""
    else
        s

/**
 * The same, called on the string itself.
 */
@JvmName("nullToStringOf")
fun String?.nullToString(): String = nullToString(this)

fun nullToStringGan(s: String?): String =
    if (s == null)
        "-"
    else
        s

/**
 * 弹出自定义对话框: a tips dialog whose "打开" and "取消" run the given actions; it cannot be
 * cancelled by back. The caller shows it. Screens with their own member of this name keep theirs.
 */
fun Activity.showSelfTipsDialog(
    context: Context,
    title: String,
    content: String,
    onPositiveButton: (() -> Unit)? = null,
    onNegativeButton: (() -> Unit)? = null
): AlertDialog {
    val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        .setTitle(title)
        .setPositiveButton("打开") { _, _ ->
            onPositiveButton?.invoke()
        }
        .setNegativeButton("取消") { _, _ ->
            onNegativeButton?.invoke()
        }
        .setCancelable(false)
        .create()
    dialog.setMessage(content)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    return dialog
}

/**
 * True when newVersion is newer than originVersion. The dot-separated parts are compared as
 * numbers (the leading digits of each; a missing or non-numeric part counts as 0): "1.9" against
 * "1.10" is true, "1.1.0" against "1.0.10" is false, equal versions give false.
 */
fun isNewerVersion(originVersion: String, newVersion: String): Boolean {
    val originParts = originVersion.split(".")
    val newParts = newVersion.split(".")
    for (i in 0 until maxOf(originParts.size, newParts.size)) {
        val o = originParts.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        val n = newParts.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        if (o != n) return o < n
    }
    return false
}

/**
 * Completes with the next fix this client reports, after the listeners registered before it have
 * stored it (so CurrentLocation holds that fix).
 */
fun LocationClient.nextLocation(): CompletableDeferred<BDLocation> {
    val next = CompletableDeferred<BDLocation>()
    registerLocationListener(object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            unRegisterLocationListener(this)
            next.complete(location)
        }
    })
    return next
}
