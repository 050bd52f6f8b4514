/*
 * Handles WebView events for one CustomWebView: it hands .docx links to an outside viewer, cancels
 * on any SSL error, and updates the view's shared page flags when a page finishes or fails. Once
 * either error callback sets errorOccurredOnPage, onPageFinished no longer attaches the image
 * click listener. Both onPageFinished and a flagged error set reloading when the hosting Activity
 * is not finishing. Network availability decides whether an error is flagged, and the legacy error
 * callback also shows a toast when offline.
 */
package web.view;

import app.device2.ToastHolder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.AppHelper;

import com.fenvevia.aeri.core.util.DisplayUtils;
import com.fenvevia.aeri.core.widget.CustomWebView;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.base.util.NetworkUtil;
import com.fenvevia.base.util.NetStatusUtil;

import kotlin.text.StringsKt;

import logging.Logger2;

import toastapi.ToastStyle;

import toaststyle.OffsetToastStyle;
import toaststyle.PositionedToastStyle;

public final class CustomWebViewClient extends WebViewClient {

    /**
     * Owner view whose context and page-state flags each callback reads or updates.
     */
    public final CustomWebView webView;

    public CustomWebViewClient(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        int sdk = Build.VERSION.SDK_INT;
        String url = request.getUrl().toString();
        // Only .docx URLs leave the WebView; every other URL, including an empty one, is logged
        // and left to the default handling.
        if (TextUtils.isEmpty(url) || !url.endsWith(".docx")) {
            AppHelper.INSTANCE.logMessage("网页重定向地址：" + url);
            return super.shouldOverrideUrlLoading(webView, request);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        Context context = this.webView.context;
        // If no app can view the .docx link, the failure is only logged and the current page is
        // left as it is.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppHelper.INSTANCE.logMessage("No activity to view: " + url);
        }
        // Reports the URL as handled only below API 26; from 26 on it returns false after the
        // intent attempt.
        return sdk < 26;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Every SSL error aborts the load; no certificate error is ever allowed to proceed.
        sslErrorHandler.cancel();
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        AppHelper.INSTANCE.logMessage("网页加载完成地址：" + url);
        int loadMode = CustomWebView.FLAG_NONE;
        CustomWebView customWebView = this.webView;
        customWebView.timeoutSubscription.dispose();
        // errorOccurredOnPage is never cleared in this class, so a page flagged by either
        // onReceivedError never gets the image click listener here.
        if (!customWebView.errorOccurredOnPage && customWebView.imageClickable) {
            customWebView.setPicClickListener(webView);
        }
        if (customWebView.context != null) {
            // The cast requires the view's context to be an Activity; any other Context type
            // throws ClassCastException.
            Activity activity = (Activity) customWebView.context;
            if (!activity.isFinishing()) {
                customWebView.reloading = true;
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        AppHelper.INSTANCE.logMessage("网页开始地址：" + url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        AppHelper.INSTANCE.logMessage("WEB_ERROR:" + webResourceError.getDescription());
        CustomWebView customWebView = this.webView;
        Context context = customWebView.context;
        // connect stays false when the context or ConnectivityManager is null, which makes the
        // error count as offline.
        boolean connect = false;
        if (context != null) {
            Logger2 logger = NetStatusUtil.log;
            ConnectivityManager manager = NetworkUtil.INSTANCE.getConnectivityManager(context);
            if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                connect = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
            }
        }
        // Offline, every error qualifies; online, only a main-frame request qualifies, and only
        // when hideReceivedError is off. For example, an image that fails on a page loaded with
        // network gives false and leaves the flags alone.
        boolean canShowErrorInfo = !connect || (webResourceRequest != null && webResourceRequest.isForMainFrame() && !customWebView.hideReceivedError);
        AppHelper.INSTANCE.logMessage("canShowErrorInfo:" + canShowErrorInfo);
        AppHelper.INSTANCE.logMessage("CustomWebView onReceivedError error.getDescription()=" + webResourceError.getDescription() + ",code=" + webResourceError.getErrorCode() + ",url=" + webResourceRequest.getUrl());
        if (canShowErrorInfo) {
            customWebView.errorOccurredOnPage = true;
            if (customWebView.context != null && !((Activity) customWebView.context).isFinishing()) {
                customWebView.reloading = true;
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        CustomWebView customWebView = this.webView;
        Context context = customWebView.context;
        boolean connect = false;
        if (context != null) {
            Logger2 logger = NetStatusUtil.log;
            ConnectivityManager manager = NetworkUtil.INSTANCE.getConnectivityManager(context);
            if (manager != null) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                connect = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
            }
        }
        Context pageContext = customWebView.context;
        // && binds before ||, so being offline always flags the error. Online, flagging needs an
        // errorCode other than -1 and hideReceivedError false, so an online error with code -1 is
        // ignored.
        if (!connect || errorCode != -1 && !customWebView.hideReceivedError) {
            customWebView.errorOccurredOnPage = true;
            if (pageContext != null && !((Activity) pageContext).isFinishing()) {
                customWebView.reloading = true;
            }
        }
        // The toast is only for a live Activity with no available network; the network is checked
        // again through getSystemService, and an available one ends the method.
        if (pageContext != null && !((Activity) pageContext).isFinishing()) {
            if (pageContext != null) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) pageContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    return;
                }
            }
            String message = ContextUtil.getApplication().getString(2131755099);
            // Skips the toast when the string resource is empty or only whitespace.
            if (message != null && message.length() != 0 && StringsKt.trim((CharSequence) message).length() != 0) {
                ToastStyle style = ToastHolder.style;
                // An existing style is first replaced by a PositionedToastStyle copying its
                // gravity, offsets and margins; the next assignment replaces that again, so the
                // toast is shown with the OffsetToastStyle.
                if (style != null) {
                    int gravity = style.getGravity();
                    int xOffset = ToastHolder.style.getXOffset();
                    int yOffset = ToastHolder.style.getYOffset();
                    float horizontalMargin = ToastHolder.style.getHorizontalMargin();
                    float verticalMargin = ToastHolder.style.getVerticalMargin();
                    ToastHolder.style = new PositionedToastStyle(horizontalMargin, gravity, verticalMargin, xOffset, yOffset);
                }
                // 144.0F goes through DisplayUtils.dp2px with the application context and becomes
                // the first OffsetToastStyle argument.
                int offset = DisplayUtils.dp2px(ContextUtil.getApplication(), 144.0F);
                ToastHolder.style = new OffsetToastStyle(offset, 0);
                ToastHolder.show(ContextUtil.getApplication(), message);
            }
        }
    }

}
