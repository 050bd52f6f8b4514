/*
 * Sends one of two monitoring reports when run, chosen by the constructor. The MonitorCrash
 * constructor (type 0) forwards the crash, throwable, category, map and label to
 * ReportHelper.reportException. The bridge constructor (type 1) reads the WebView from the
 * bridge's mWebViewRef. It then calls WebViewMonitorHelper.customReport with that view, the
 * category, the label, the data and the detail.
 */
package app.crash;

import android.webkit.WebView;

import com.apm.insight.MonitorCrash;
import com.bytedance.android.monitor.webview.TTLiveWebViewMonitorJsBridge;
import com.bytedance.android.monitor.webview.WebViewMonitorHelper;

import java.io.Serializable;
import java.util.Map;

import support.ReportHelper;

public final class MonitorReportTask implements Runnable {
    public final int type;
    /**
     * data, detail and extra change type with the constructor: data is a MonitorCrash or a String,
     * detail a Throwable or a String, extra a Map or the bridge.
     */
    public final Object data;
    public final Serializable detail;
    public final String category;
    public final Object extra;
    public final String label;

    public MonitorReportTask(TTLiveWebViewMonitorJsBridge bridge, String category, String label, String data, String detail) {
        this.type = 1;
        this.extra = bridge;
        this.category = category;
        this.label = label;
        this.data = data;
        this.detail = detail;
    }

    public MonitorReportTask(MonitorCrash monitorCrash, Throwable throwable, String category, Map extra, String label) {
        this.type = 0;
        this.data = monitorCrash;
        this.detail = throwable;
        this.category = category;
        this.extra = extra;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        WebViewMonitorHelper webViewMonitorHelper;
        switch (i) {
            case 0:
                ReportHelper.reportException((MonitorCrash) this.data, (Throwable) this.detail, this.category, (Map) this.extra, this.label);
                return;
            default:
                // Any failure in the WebView report, such as a bad cast or an exception from
                // customReport, is swallowed.
                try {
                    webViewMonitorHelper = WebViewMonitorHelper.getInstance();
                    Object target = this.extra;
                    webViewMonitorHelper.customReport((WebView) ((TTLiveWebViewMonitorJsBridge) target).mWebViewRef.get(), this.category, this.label, (String) this.data, (String) this.detail);
                } catch (Throwable ignored) {
                }
        }
    }
}
