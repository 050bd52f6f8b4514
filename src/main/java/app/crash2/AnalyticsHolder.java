/*
 * Builds one shared AnalyticsConfig when the class loads, picking its handler by
 * ApmConfig.isEnabled(): a MonitorConfig with start time 0, threshold 102400.0 and a callback
 * built around that same config, or otherwise a TrafficMonitor built with 1.
 */
package app.crash2;

import analyticsconfig.AnalyticsConfig;

import apmconfig.ApmConfig;

import netmonitor.MonitorCallback;
import netmonitor.MonitorConfig;

import app.traffic.TrafficMonitor;

public abstract class AnalyticsHolder {
    public static final AnalyticsConfig analytics;

    static {
        AnalyticsConfig analyticsConfig = new AnalyticsConfig();

        if (ApmConfig.isEnabled()) {
            MonitorConfig monitorConfig = new MonitorConfig();
            monitorConfig.startTime = 0L;
            monitorConfig.threshold = 102400.0D;
            monitorConfig.callback = new MonitorCallback(monitorConfig, 0);

            analyticsConfig.handler = monitorConfig;
        } else {
            analyticsConfig.handler = new TrafficMonitor(1);
        }
        analytics = analyticsConfig;
    }
}
