package io.flutter.plugins.webviewflutter

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JTWebRespInterceptorTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each call builds a new interceptor and WebView, so no state is carried between requests.
     */
    private fun intercept(url: String) = JTWebRespInterceptor().shouldInterceptRequest(
        WebView(RuntimeEnvironment.getApplication()), url)

    /**
     * Points the shared LocalCacheFileManager at the temporary folder, then writes a file whose
     * path starts with the host, for example example.com/app/style.css.
     */
    private fun cache(path: String, text: String) {
        LocalCacheFileManager.cacheDir = folder.root
        File(folder.root, path).apply { parentFile!!.mkdirs() }.writeText(text)
    }

    @Test
    fun cachedFileAnswersTheRequest() {
        cache("example.com/app/style.css", "body{}")

        // The ?v=2 query must not change the lookup, because only the host and path choose the
        // file.
        val resp = intercept("https://example.com/app/style.css?v=2")!!

        assertEquals("text/css", resp.mimeType)
        assertEquals("UTF-8", resp.encoding)
        // A cached answer must also carry an open CORS header.
        assertEquals("*", resp.responseHeaders["access-control-allow-origin"])
        assertEquals("body{}", resp.data.reader().readText())
    }

    @Test
    fun missingOrEmptyFileIsNotAnswered() {
        // An empty cache file must be treated the same as an absent one and give null.
        cache("example.com/empty.js", "")

        assertNull(intercept("https://example.com/none.js"))
        assertNull(intercept("https://example.com/empty.js"))
    }

    @Test
    fun mimeTypeComesFromTheUrlExtension() {
        val manager = JTWebRespCacheManager.instance

        assertEquals("image/png", manager.getWebResMimeType("https://example.com/logo.png?x=1"))
        assertEquals("text/html", manager.getWebResMimeType("https://example.com/index.html"))
        // A URL path with no extension gives no MIME type.
        assertNull(manager.getWebResMimeType("https://example.com/api/data"))
    }
}
