/*
 * Lets the host's WebViewClient answer a WebView request by URL; returning null means the request
 * is not answered here.
 */
package io.flutter.plugins.webviewflutter

import android.webkit.WebResourceResponse
import android.webkit.WebView

/** WebView 请求拦截器，由宿主的 WebViewClient 调用 */
interface WebViewRequestInterceptor {
    fun shouldInterceptRequest(webView: WebView, url: String): WebResourceResponse?
}
