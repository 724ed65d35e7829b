package com.zenlarix.countrysidehouseandriod.localData

import android.content.Context

/**
 * 本地存储: the app's key-value settings (token, user type, flags) and device data (JSON lists),
 * kept in SharedPreferences. A key never written reads as null (or the given default).
 */
object LocalStore {
    private const val SETTINGS = "countryside_settings"
    private const val DEVICE_DATA = "countryside_device_data"

    fun getStringSF(context: Context, key: String): String? =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, null)

    fun setStringSF(context: Context, key: String, value: String?) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getIntergerSF(context: Context, key: String, default: Int): Int =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getInt(key, default)

    fun setIntergerSF(context: Context, key: String, value: Int) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }

    fun getDeviceData(context: Context, key: String): String? =
        context.getSharedPreferences(DEVICE_DATA, Context.MODE_PRIVATE).getString(key, null)

    fun saveDeviceData(context: Context, key: String, value: String) {
        context.getSharedPreferences(DEVICE_DATA, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
