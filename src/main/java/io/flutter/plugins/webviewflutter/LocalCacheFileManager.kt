/*
 * Maps a web resource URL to a file in a cache directory that the host sets, using the URL's host
 * and then its path.
 */
package io.flutter.plugins.webviewflutter

import android.net.Uri
import java.io.File

object LocalCacheFileManager {

    /** 本地缓存目录，由宿主设置 */
    var cacheDir: File? = null

    /** 网络资源 URL -> 本地缓存文件: <cacheDir>/<host><path> */
    fun webResUrlLocalFileMapping(url: String): File? {
        val uri = Uri.parse(url)
        if (cacheDir == null || uri.host.isNullOrEmpty()) {
            return null
        }
        return File(cacheDir, uri.host + (uri.path ?: ""))
    }
}
