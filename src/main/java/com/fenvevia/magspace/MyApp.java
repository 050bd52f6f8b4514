/*
 * Sets up app-wide services when the process starts and takes the crash hook down again on
 * terminate. onCreate stores the application in ContextUtil, builds a CrashMonitor and registers
 * its callback for all crash types, and publishes the monitor in CommonUtils. It then starts
 * PhoneLinkConnector and installs a ParamsHelperProvider. onTerminate reads that same monitor back
 * to unregister the callback, then asks ContextUtil.aeriConfig to dispatch ActivityAction(5),
 * logged as "finishAllActivity".
 */
package com.fenvevia.magspace;

import android.app.Application;

import action.ActivityAction;

import app.vehicle.CrashLogCallback;

import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.fenvevia.aeri.core.constants.ActivityControl;
import com.fenvevia.base.util.ContextUtil;

import app.tls.CommonUtils;

import crash.CrashConfig;

import app.apm.MultiTypeHolder;

import pad.link.PhoneLinkConnector;

import logging.MonitorLog;

import monitor.CrashMonitor;

import provider.ParamsHelperProvider;

public class MyApp extends Application {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.application = this;
        // The crash monitor that onTerminate takes down: its callback hears of every crash type.
        CrashMonitor crashMonitor = new CrashMonitor();
        crashMonitor.config = new CrashConfig();
        crashMonitor.config.crashCallback = new CrashLogCallback();
        // The callback registered on the next line goes to the instance returned here, and
        // onTerminate unregisters it from that same instance.
        crashMonitor.monitorCrash = MonitorCrash.init(this);
        crashMonitor.monitorCrash.registerCrashCallback(crashMonitor.config.crashCallback, CrashType.ALL);
        // Kept in a shared static so that onTerminate can reach this monitor and its callback.
        CommonUtils.crashMonitor = crashMonitor;
        PhoneLinkConnector.init();

        MultiTypeHolder.getInstance().target = new ParamsHelperProvider(this, 2);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unregister the crash callback if the crash monitor was set up
        CrashMonitor crashMonitor = CommonUtils.crashMonitor;
        // If the monitor, config, callback or MonitorCrash is null, unregistering is skipped, and
        // the rest of onTerminate still runs.
        if (crashMonitor != null) {
            CrashConfig config = crashMonitor.config;
            if (config != null) {
                CrashLogCallback crashCallback = config.crashCallback;
                if (crashCallback != null) {
                    MonitorCrash monitorCrash = crashMonitor.monitorCrash;
                    if (monitorCrash != null) {
                        monitorCrash.unregisterCrashCallback(crashCallback, CrashType.ALL);
                    }
                }
            }
        }
        MonitorLog.log("stopMonitor");
        // aeriConfig is used without a null check, so it must be set before onTerminate runs.
        ActivityControl activityControl = ContextUtil.aeriConfig;
        activityControl.logger.log("finishAllActivity");
        activityControl.dispatch(new ActivityAction(5));
    }
}
