/*
 * Drives CustomWebViewClient under Robolectric on a plain Application. setUp binds a coroutine
 * context, builds a CustomWebView in a fresh activity, installs a web client provider and loads a
 * local page. Each test then calls the client's callbacks directly and checks the view's flags,
 * the last URL the WebView shadow recorded, and the latest toast. The client under test is the one
 * the view installed itself, not one the test creates.
 */
package web.view

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.fenvevia.aeri.core.widget.CustomWebView
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.di.app.DiGlobalModule
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import webclient.WebClientProvider
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomWebViewClientTest {
    private val page = "http://localhost:8080/news.html"
    private lateinit var activity: Activity
    private lateinit var view: CustomWebView
    private lateinit var client: CustomWebViewClient

    @Before
    fun setUp() {
        ContextUtil.application = RuntimeEnvironment.getApplication()
        DiGlobalModule.configure { bind(CoroutineContext::class.java, "") { Dispatchers.Main } }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = CustomWebView(activity, Robolectric.buildAttributeSet().build())
        view.setWebClient(object : WebClientProvider {})
        // Reads the client that setWebClient installed, so it must run after that call; the cast
        // fails if the view installed another type.
        client = shadowOf(view).webViewClient as CustomWebViewClient
        // The tests read timeoutSubscription after this load and expect it still undisposed, so
        // the load must start a pending timeout.
        view.loadUrl(page)
    }

    @Test
    fun aFinishedPageEndsItsLoadTimeoutAndMakesItsImagesClickable() {
        val timeout = view.timeoutSubscription
        assertFalse(timeout.isDisposed)
        client.onPageFinished(view, page)
        assertTrue(timeout.isDisposed)
        assertTrue(view.reloading)
        // A javascript: URL as the last load shows the finished page ran a script in it rather
        // than staying on news.html.
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("javascript:"))
    }

    @Test
    fun aDocumentWithNoAppToViewItStaysInThePage() {
        // With activity checking on, a startActivity that nothing resolves throws, so no app can
        // open the .docx and the client has to return false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://localhost:8080/report.docx")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertFalse(client.shouldOverrideUrlLoading(view, request))
    }

    @Test
    fun anErrorWhileOfflineMarksThePageAndTellsTheUser() {
        // A null active network makes the device look offline when the host lookup error arrives.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "no network", page)
        assertTrue(view.errorOccurredOnPage)
        assertTrue(view.reloading)
        assertEquals(activity.getString(2131755099), ShadowToast.getTextOfLatestToast())
        // an error page gets no image clicks
        client.onPageFinished(view, page)
        // The last load is still the page itself, so onPageFinished loaded no javascript: URL
        // after the error.
        assertEquals(page, shadowOf(view).lastLoadedUrl)
    }
}
