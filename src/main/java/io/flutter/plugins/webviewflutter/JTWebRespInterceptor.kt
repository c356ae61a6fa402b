package io.flutter.plugins.webviewflutter

import android.util.Log
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.File
import java.net.URL

class JTWebRespInterceptor : WebViewRequestInterceptor {
    override fun shouldInterceptRequest(webView: WebView, url: String): WebResourceResponse? {
        return buildInterceptResp(webView, url)
    }

    /** 构建拦截结果 */
    private fun buildInterceptResp(webView: WebView, url: String): WebResourceResponse? {
        var webResp: WebResourceResponse? = null
        var localFile = LocalCacheFileManager.webResUrlLocalFileMapping(url)
        // A zero-length file or a directory counts as a miss, and the result stays null.
        if (localFile != null && localFile.exists() && localFile.isFile() && localFile.length() > 0) {
            // 本地命中 -> 构建本地数据响应
            webResp = buildLocalResResp(url, localFile)
            // buildLocalResResp returns null on failure, so a failed hit is logged neither as
            // cached nor as missed.
            if (webResp != null) {
                Log.e(JTWebRespCacheManager.TAG, "mark: file has been cached - $url")
            }
        } else {
            Log.e(JTWebRespCacheManager.TAG, "mark: file not cached - $url")
        }
        return webResp
    }

    /** 构建本地资源(文件-file://)WebResourceResponse */
    private fun buildLocalResResp(originalUrl: String, localFile: File): WebResourceResponse? {
        return try {
            var localUrl = URL("file://" + localFile.path)
            // The MIME type comes from the request URL, not from the local file path.
            var mimeType = JTWebRespCacheManager.instance.getWebResMimeType(originalUrl)
            Log.i(JTWebRespCacheManager.TAG, "buildLocalWebResourceResponse, localUrl = $localUrl mimeType = $mimeType")
            // The encoding is always UTF-8, whatever the MIME type, and the open stream goes to
            // WebView unread.
            var resp = WebResourceResponse(mimeType, "UTF-8", localUrl.openStream())
            var respHeader = resp.responseHeaders
            // A fresh response can have null headers, so a map is created before the header is
            // added.
            if (respHeader == null) {
                respHeader = HashMap()
            }
            // 允许跨域操作
            respHeader.put("access-control-allow-origin", "*")
            // Assigning the map back attaches a newly created one to the response.
            resp.responseHeaders = respHeader
            resp
        } catch (e: Exception) {
            // A bad URL or a stream that fails to open yields null, the same as a cache miss.
            e.printStackTrace()
            null
        }
    }
}
