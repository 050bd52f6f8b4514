/*
 * Backs OkHttp's cookie handling with Android's WebView CookieManager, so HTTP calls and WebViews
 * read and write one cookie store.
 */
package network.cookie

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        CookieManager.getInstance().apply {
            cookies.forEach {
                setCookie(
                    url.toString(),
                    it.toString()
                )
            }
        }.also { it.flush() }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieString = CookieManager.getInstance().getCookie(url.toString())
        if (cookieString.isNullOrEmpty()) {
            return emptyList()
        }

        val cookies = mutableListOf<Cookie>()
        // getCookie returns name=value pairs joined by semicolons. Each pair is parsed against the
        // request URL, and pairs that Cookie.parse rejects are dropped; for example, "a=1; b=2"
        // yields two cookies.
        cookieString.split(";").forEach { cookieStr ->
            Cookie.parse(url, cookieStr.trim())?.let { cookie ->
                cookies.add(cookie)
            }
        }
        return cookies
    }
}
