/*
 * Arms a load timeout before every loadUrl and reload; when it fires, the view is flagged as
 * reloading and received errors are hidden. Disposal of each timeout is tied to a coroutine scope
 * that is created once through dependency injection, cached on the view under a tag and registered
 * with a window-attach listener, so cancelling that scope disposes the timeouts. getWebSettings
 * applies a fixed configuration, and setPicClickListener injects script that sends image clicks
 * back to native code.
 */
package com.fenvevia.aeri.core.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenvevia.base.util.coroutine.invokeOnCancel
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.rxjava3.Rx3SchedulerImpl
import com.fenvevia.base.util.rxjava3.RxScope
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import viewscope.WindowAttachListener
import webclient.WebClientProvider
import web.view.CustomWebViewClient
import web.view.ScrollListener

open class CustomWebView : WebView {
    @JvmField
    val context: Context
    @JvmField
    var reloading = false
    @JvmField
    var hideReceivedError = false

    /**
     * Reset to false whenever a new load timeout is armed.
     */
    @JvmField
    var errorOccurredOnPage = false
    @JvmField
    var timeoutSubscription: Disposable = EmptyDisposable.INSTANCE

    @JvmField
    var imageClickable = true

    /**
     * Opting in is needed for typeOf().javaType, which turns the Kotlin CoroutineContext type into
     * the reflection Type that the DI provider lookup takes.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun startLoadTimeout() {
        reloading = false
        errorOccurredOnPage = false

        // Disposing the previous timeout first means a new load leaves only the newest timeout
        // pending.
        timeoutSubscription.dispose()
        val timeout = (RxScope.getDefault() as Rx3SchedulerImpl).scheduleDelayed(30_000L) {
            reloading = true
            hideReceivedError = true
        }
        // The cancel callback captures this array, so it disposes exactly this call's timeout
        // delegate.
        val disposables = arrayOf(timeout.delegate)
        // 视图的协程作用域缓存在tag中，没有时通过依赖注入创建
        var tag = getTag(2131230872)
        if (tag == null) {
            val contextType = typeOf<CoroutineContext>()
            val type: Type = contextType.javaType
            // The lookup result is checked for a failure before its value is cast and used as the
            // scope's context.
            val result = DiGlobalModule.getProvider(type).get<Any?>("")
            val error = result.exceptionOrNull()
            if (error != null) {
                if (contextType.isMarkedNullable) {
                    throw NullPointerException("null cannot be cast to non-null type kotlin.coroutines.CoroutineContext")
                }
                throw error
            }
            val scope = CoroutineScope(result.getOrThrow() as CoroutineContext)
            tag = scope
            viewTreeObserver.addOnWindowAttachListener(WindowAttachListener(scope, this))
            // Once cached, later calls skip this branch and reuse the same scope.
            setTag(2131230872, tag)
        }
        // 作用域取消时释放超时任务
        (tag as CoroutineScope).invokeOnCancel {
            // Each call registers its own callback, so cancelling the scope disposes every timeout
            // registered through it.
            disposables.forEach { it.dispose() }
        }
        timeoutSubscription = timeout
    }

    companion object {
        const val FLAG_NONE = 0
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        this.context = context
    }

    /**
     * Writes into the view's own settings object and returns it; these values only apply once this
     * method has been called.
     */
    open fun getWebSettings(): WebSettings {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        // Every load bypasses the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 适配http协议
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        return settings
    }

    //设置webview点击图片后弹出图片
    open fun setPicClickListener(view: WebView) {
        //遍历所有的图片，并添加了onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        view.loadUrl(
            "javascript:(" + "function(){" + //定义变量，用于存储图片的URL
                    // 定义了一个数组，包含需要过滤的图片
                    "var objs = document.getElementsByTagName(\"img\"); " + "var imgUrl = \"\";" + "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                    // 设置默认显示
                    "var isShow = true;" +
                    //遍历所有的img节点
                    //若不存在数组中，则显示
                    "for(var i=0;i<objs.length;i++){" + "isShow = true;" + "for(var j=0;j<filter.length;j++){" + "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" + "}" + "if(isShow && objs[i].width>80){" + "imgUrl += objs[i].src + ',';" + "isShow = true;" +
                    "    objs[i].onclick=function()      " + "{          " + "window.imageListener.openImage(imgUrl,this.src);    }}}})()")
    }

    /**
     * Being final, subclasses cannot load a page without arming the timeout first.
     */
    final override fun loadUrl(url: String) {
        startLoadTimeout()
        super.loadUrl(url)
    }

    /**
     * Widened to public and final; it only forwards to WebView.
     */
    public final override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    final override fun reload() {
        startLoadTimeout()
        super.reload()
    }

    /**
     * A later timeout can turn this back on even after it has been set to false.
     */
    open fun setHideReceivedError(hide: Boolean) {
        this.hideReceivedError = hide
    }

    open fun setImageClickable(clickable: Boolean) {
        imageClickable = clickable
    }

    open fun setOnScrollListener(listener: ScrollListener?) {}

    open fun setWebClient(provider: WebClientProvider) {
        webViewClient = CustomWebViewClient(this)
    }
}
