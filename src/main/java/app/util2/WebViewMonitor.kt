/*
 * Declares eighteen callbacks that an observer of a WebView implements, from page loads to
 * downloads and errors; none has a default body, so every implementer supplies all of them, and
 * each parameter may be null.
 */
package app.util2

import android.webkit.WebView

/** Hears what a monitored WebView does: page loads, titles, progress, forms, history, downloads, errors and reports. */
interface WebViewMonitor {
    fun onReceivedTitle(view: WebView?, title: String?)
    fun onProgressChanged(view: WebView?, newProgress: Int)
    fun onPageStarted(view: WebView?, url: String?)
    fun onPageFinished(view: WebView?)
    /**
     * Both the set and its elements may be null, so implementations check them before use.
     */
    fun injectJavascriptObjects(view: WebView?, hashSet: Set<Any?>?)
    fun onViewAttached(view: WebView?)
    /**
     * This is the only member that returns a value instead of only receiving an event.
     */
    fun hasNavigationHandled(view: WebView?): Boolean
    fun onFormSubmitted(view: WebView?, hostname: String?, formData: String?, username: String?, password: String?)
    fun reportDirectly(view: WebView?, url: String?, title: String?)
    fun cover(view: WebView?, url: String?, title: String?, favicon: String?)
    fun onHistoryUpdated(view: WebView?, url: String?, isReload: Boolean)
    fun onVisibilityChanged(view: WebView?, url: String?, isReport: Boolean)
    fun report(view: WebView?)
    fun onLoadUrl(view: WebView?, uri: String?)
    fun onDownloadStart(view: WebView?, uri: String?, content: String?, mimeType: String?, filename: String?, sourcePage: String?)
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUri: String?)
    fun onSslError(view: WebView?, url: String?, error: String?, remoteAddress: String?, localAddress: String?)
    fun onPageCleared(view: WebView?)
}
