/*
 * Finds a MIME type from the file extension in a URL, using Android's MimeTypeMap.
 */
package io.flutter.plugins.webviewflutter

import android.webkit.MimeTypeMap

class MimeTypesMap {

    /** 根据 URL 的扩展名获取 MIME 类型 */
    fun getMimeTypeFromUrl(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
