package com.zenlarix.countrysidehouseandriod

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns an image Uri (uCrop's file:// output, or a content:// Uri) into an absolute file path for
 * the MD5 name and the OSS upload. A content Uri without a readable _data column is copied into
 * the app's cache and that copy's path is returned; null when nothing can be read.
 */
object FileUriUtil {

    fun getImagePath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                            if (index >= 0) {
                                val path = cursor.getString(index)
                                if (!path.isNullOrEmpty() && File(path).exists()) return path
                            }
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return try {
                val copy = File(context.cacheDir, "upload_${System.currentTimeMillis()}.png")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(copy).use { output -> input.copyTo(output) }
                } ?: return null
                copy.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return null
    }
}
