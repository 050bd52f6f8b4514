/*
 * Builds one shared ReporterImpl at class load with enabled off, writing to a FileReporter in the
 * main process and to a TrafficMonitor built with 2 elsewhere; the process check runs only once.
 */
package app.crash2;

import app.common.AppHelper;

import filereport.FileReporter;

import reporting.ReporterImpl;

import app.traffic.TrafficMonitor;

public abstract class LoggerHolder {
    public static final ReporterImpl logger;

    static {
        ReporterImpl reporterImpl = new ReporterImpl();
        reporterImpl.enabled = false;

        if (AppHelper.isMainProcess()) {
            reporterImpl.sink = new FileReporter();
        } else {
            reporterImpl.sink = new TrafficMonitor(2);
        }
        logger = reporterImpl;
    }
}
