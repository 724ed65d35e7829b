package com.zenlarix.countrysidehouseandriod

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns a picked or cropped image's Uri into the absolute file path that the OSS upload and the
 * MD5 of the file name need.
 */
object FileUriUtil {

    /**
     * A file:// Uri (the crop output) gives its path; a content:// Uri gives the file path the
     * media store keeps for it; a plain path is returned as it is. Null when none is known.
     */
    fun getImagePath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            null -> uri.path
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> {
                var path: String? = null
                @Suppress("DEPRECATION")
                val column = MediaStore.Images.Media.DATA
                context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(column)
                        if (index >= 0) path = cursor.getString(index)
                    }
                }
                path
            }
            else -> null
        }
    }
}
