/*
 * Process-wide singleton that finds the MIME type of a web resource URL through a MimeTypesMap
 * built on first use.
 */
package io.flutter.plugins.webviewflutter

class JTWebRespCacheManager private constructor() {

    private var mimeTypesMap: MimeTypesMap? = null           // MimeType Map

    companion object {
        const val TAG = "WebResCache"

        @JvmStatic
        val instance: JTWebRespCacheManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JTWebRespCacheManager()
        }
    }

    /** 获取网络资源 MIME 类型 */
    fun getWebResMimeType(url: String?): String? {
        // The map is built on the first lookup and reused by every later call.
        if (mimeTypesMap == null) {
            mimeTypesMap = MimeTypesMap()
        }
        return mimeTypesMap?.getMimeTypeFromUrl(url)
    }

}
