/*
 * Captures the generic list type so Gson can read the stored "myDownload" JSON array back into a
 * mutable list.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.google.gson.reflect.TypeToken
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel

internal class MyLocalDownloadListTypeToken : TypeToken<MutableList<MyLocalDownloadModel>>() {
}
