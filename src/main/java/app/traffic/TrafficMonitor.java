/*
 * Bundles several unrelated roles into one class. The constructor picks the role and records it in
 * mode, and the untyped fields target and state and the flag paused are read differently in each
 * role. The report methods treat target as a TrafficTransport and forward stats over remote calls.
 * get builds a Glide registry from target and state, while registerNetworkCallback, removeRequest
 * and toString read the fields as a connectivity editor or as request sets. start and bindService
 * use paused as a once-only guard before binding TrafficTransportService. Each method casts the
 * fields to the types its own constructor stored, so calling it on an instance built by another
 * constructor can throw ClassCastException.
 */
package app.traffic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;

import com.fenvevia.base.network.unsafe.ApmLogUtils;
import com.bytedance.apm6.traffic.TrafficTransportService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.crash2.AnalyticsHolder;
import api.TransportService;
import apm.ApmConfig;
import app.common.AppHelper;
import biz.BizTrafficReporter;
import cache.DiskCacheEditor;
import client.ClientOptions;
import collector.TrafficCollector;
import collector.TrafficListener;
import collector.TrafficServiceConnection;
import connectivity.ConnectivityManagerFactory;
import executor.TaskScheduler;
import modules.AnnotationModule;
import app.wifi.WifiNetworkCallback;
import registry.ListenerRegistry;
import registry.ListenerRegistryHolder;
import service.ServiceRegistry;
import settings.CollectorConfig;
import snapshot.ConfigSnapshot;
import state.ClientState;
import transport.TrafficTransport;
import util.ValueSupplier;

public final class TrafficMonitor implements TrafficCollector, BizTrafficReporter, ValueSupplier {

    /**
     * Created lazily by getInstance. It is volatile so that other threads see a fully built
     * monitor once the reference is set.
     */
    public static volatile TrafficMonitor instance;
    public static long lastReportTime;
    // Role of this instance; each constructor sets its own value.
    public final int mode;
    /**
     * Depends on the role: a DiskCacheEditor, the Glide instance, the weak request set, a label
     * String, ClientOptions or a ConfigSnapshot. The report methods read it as a TrafficTransport.
     */
    public Object target;
    /**
     * Depends on the role: a HashSet, the module list, the strong request set, a
     * TrafficServiceConnection, a TrafficListener, a Context, ClientState or the delayed task.
     */
    public Object state;
    /**
     * Depends on the role: a re-entry guard in get, the registered state in
     * registerNetworkCallback, a bind-once guard in start and bindService, and the value printed
     * as isPaused by toString.
     */
    public boolean paused;

    /**
     * Mode 0 (connectivity). The editor gets a supplier built over the ConnectivityManagerFactory
     * and a ConnectivityListener tied to this monitor. state starts as an empty HashSet, so
     * registerNetworkCallback does nothing until an entry is added.
     */
    public TrafficMonitor(Context context) {
        this.mode = 0;
        state = new HashSet();
        ConnectivityManagerFactory factory = new ConnectivityManagerFactory(context);
        com.bumptech.glide.load.engine.l_2 supplier = new com.bumptech.glide.load.engine.l_2(factory);
        ConnectivityListener listener = new ConnectivityListener(this);
        this.target = new DiskCacheEditor(supplier, listener);
    }

    /**
     * Mode 3 (registry). Keeps the Glide instance and the module list that get later passes to
     * buildGlideRegistry.
     */
    public TrafficMonitor(com.bumptech.glide.b_2 glide, ArrayList modules, AnnotationModule annotationModule) {
        this.mode = 3;
        this.target = glide;
        this.state = modules;
    }

    /**
     * Values 2, 4 and 7 get their own setup. Every other value, including 1, falls to default and
     * gets a TrafficListener in state, which is the shape start casts to.
     */
    public TrafficMonitor(int mode) {
        this.mode = mode;
        switch(mode) {
            case 2: {
                this.paused = false;
                // bindService binds with the connection stored here, so only a mode-2 instance can
                // use it.
                this.state = new TrafficServiceConnection(this, 1);
                break;
            }
            // Request tracking. target holds requests weakly and state holds them strongly;
            // removeRequest removes from both, and toString counts only target.
            case 4: {
                this.target = Collections.newSetFromMap(new WeakHashMap());
                this.state = new HashSet();
                break;
            }
            // Leaves target and state null and paused false.
            case 7: {
                break;
            }
            default: {
                this.paused = false;
                this.state = new TrafficListener(this, 1);
            }
        }
    }

    /**
     * Copies the editor's label, connected flag and holder into target, paused and state. The
     * casts throw ClassCastException if label is not a String or holder is not a Context.
     */
    public TrafficMonitor(DiskCacheEditor editor) {
        this.mode = 5;
        this.target = (String) editor.label;
        this.paused = editor.connected;
        this.state = (Context) editor.holder;
    }

    /**
     * Also sets the global debug flags from the config. These gate the logging in the report
     * methods and in updateConfig for every instance.
     */
    public TrafficMonitor(okhttp3.k_2 clientConfig) {
        this.mode = 6;
        this.paused = clientConfig.a;
        this.target = (ClientOptions) clientConfig.c;
        this.state = (ClientState) clientConfig.d;
        ApmConfig.debugEnabled = clientConfig.b;
        AppHelper.debugLogEnabled = clientConfig.b;
    }

    public TrafficMonitor(ConfigSnapshot configSnapshot) {
        this.mode = 8;
        this.paused = false;
        this.state = new kotlinx.coroutines.rx3.a_2(this, 8);
        this.target = configSnapshot;
        // target is assigned before the post, so the snapshot is in place before the task can run
        // 5000 ms later.
        TaskScheduler.getInstance().postDelayed((kotlinx.coroutines.rx3.a_2)this.state, 5000L);
    }

    @Override
    public void setSampleRate(double rate) {
    }

    @Override
    public long getTrafficBytes() {
        return 0;
    }

    @Override
    public void initCustomMetricBizTrafficStats(String biz) {
        // A null target skips the call. Any RemoteException is swallowed, so the caller never sees
        // a remote failure and nothing is retried.
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            try {
                traffic.sendCustomMetricInit(biz);
                if(ApmConfig.debugEnabled) {
                    com.bumptech.glide.d_2.l("APM-Traffic-Detail", "" + "SubBiz initCustomMetricBizTrafficStats " + biz);
                }
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public Map getBizStats() {
        return null;
    }

    @Override
    public Map getStatsFor(String key) {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public void setReportRate(double rate) {
    }

    @Override
    public void updateScene(String scene) {
    }

    @Override
    public Map getSceneStats() {
        return null;
    }

    @Override
    public Map getSourceStats() {
        return null;
    }

    @Override
    public Map getApiStats() {
        return null;
    }

    @Override
    public Map getImageStats() {
        return null;
    }

    @Override
    public Object get() {
        // Guards against building the registry again while it is being built.
        if(this.paused) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you\'re using the provided Registry rather calling glide.getRegistry()!");
        }
        // paused is set only after the check and is cleared in finally. A build that throws
        // therefore still allows a later retry, and the trace section is always closed.
        Trace.beginSection("Glide registry");
        this.paused = true;
        try {
            return ApmLogUtils.buildGlideRegistry(((com.bumptech.glide.b_2)this.target), ((ArrayList)this.state));
        }
        finally {
            this.paused = false;
            Trace.endSection();
        }
    }

    @Override
    public Map getCustomStats() {
        return null;
    }

    public void registerNetworkCallback() {
        // Returns at once if a callback is already registered (paused true) or the set is empty.
        // For example, a first call with one entry proceeds, and a second call after it succeeds
        // returns immediately.
        if(!this.paused && !((HashSet)this.state).isEmpty()) {
            DiskCacheEditor editor = (DiskCacheEditor)this.target;
            com.bumptech.glide.load.engine.l_2 supplier = (com.bumptech.glide.load.engine.l_2)editor.holder;
            Network activeNetwork = ((ConnectivityManager)supplier.get()).getActiveNetwork();
            boolean registered = false;
            // Seeds the editor's connected flag from the active network at the moment of
            // registration.
            editor.connected = activeNetwork != null;
            try {
                ((ConnectivityManager)supplier.get()).registerDefaultNetworkCallback(((WifiNetworkCallback)editor.callback));
                registered = true;
            }
            catch(RuntimeException ex) {
                // Failures are logged only when WARN (5) logging is enabled for the tag.
                if(Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", ex);
                }
            }
            // paused stays false if registration threw, so the next call tries again.
            this.paused = registered;
        }
    }

    /**
     * A null request counts as removed. For example, a request held only in the weak set returns
     * true and is cleared once, while an unknown request returns false and is not cleared.
     */
    public boolean removeRequest(com.bumptech.glide.request.c_2 request) {
        if(request == null) {
            return true;
        }
        // Both removals run before they are combined, so a request held in both sets leaves both
        // of them.
        boolean removed = ((Set)this.target).remove(request);
        boolean removedObject = ((HashSet)this.state).remove(request);
        boolean isRemoved = removedObject || removed;
        if(isRemoved) {
            request.clear();
        }
        return isRemoved;
    }

    @Override
    public void reportApiTrafficStats(String url, JSONObject extJson) {
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            String js = "";
            try {
                // A null extJson is sent and logged as an empty string.
                String extJsonText = extJson == null ? js : extJson.toString();
                traffic.sendHttpApiStats(url, extJsonText);
                if(ApmConfig.debugEnabled) {
                    com.bumptech.glide.d_2.l("APM-Traffic-Detail", js + "SubBiz httpApiTrafficStats url=" + url + ", extJson=" + extJsonText);
                }
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public void reportImageApiTrafficStats(JSONObject extJson) {
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            String js = "";
            try {
                // A null extJson becomes an empty string here too.
                String extJsonText = extJson == null ? js : extJson.toString();
                traffic.sendHttpImageApiStats(extJsonText);
                if(ApmConfig.debugEnabled) {
                    com.bumptech.glide.d_2.l("APM-Traffic-Detail", js + "SubBiz httpImageApiTrafficStats extJson=" + extJsonText);
                }
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public void reportStart(String key) {
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            try {
                traffic.sendStart(key);
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public void reportStatus(String key, boolean enabled) {
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            try {
                traffic.sendStatus(key, enabled);
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public void reportTrafficStats(long trafficBytes, String sourceId, String business, String scene, JSONObject extStatus, JSONObject extLog) {
        final TrafficTransport traffic = (TrafficTransport)this.target;
        if(traffic != null) {
            String extStatusText = "";
            try {
                // Each null JSON argument becomes an empty string, independently of the other.
                String js1 = extStatus == null ? extStatusText : extStatus.toString();
                String js2 = extLog == null ? extStatusText : extLog.toString();
                traffic.sendTrafficStats(trafficBytes, sourceId, business, scene, js1, js2);
                if(ApmConfig.debugEnabled) {
                    com.bumptech.glide.d_2.l("APM-Traffic-Detail", "SubBiz trafficStats(trafficBytes=" + trafficBytes + ", sourceId=" + sourceId + ", business=" + business + ", scene=" + scene + ", extraStatus=" + js1 + ", extraLog=" + js2);
                }
            }
            catch(RemoteException ex) {
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 4 adds details. For example, two tracked requests with paused false give
        // "{numRequests=2, isPaused=false}".
        switch(this.mode) {
            case 4:
                return super.toString() + "{numRequests=" + ((Set)this.target).size() + ", isPaused=" + this.paused + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Double-checked locking. The unlocked read avoids the lock once the instance exists, and the
     * second check stops two threads from both constructing it. The application context is stored
     * rather than the caller's context.
     */
    public static TrafficMonitor getInstance(Context context) {
        if(TrafficMonitor.instance == null) {
            synchronized(TrafficMonitor.class) {
                if(TrafficMonitor.instance == null) {
                    TrafficMonitor.instance = new TrafficMonitor(context.getApplicationContext());
                }
            }
        }

        return TrafficMonitor.instance;
    }

    /**
     * paused makes the bind happen once. Requires state to be a TrafficListener.
     */
    @Override
    public void start() {
        if(ApmConfig.debugEnabled) {
            com.bumptech.glide.d_2.l("APM-Traffic-Detail", "" + "SubBiz start called");
        }

        if(!this.paused) {
            this.paused = true;
            // A new connection is made for each bind; it is separate from whatever state holds.
            TrafficServiceConnection connection = new TrafficServiceConnection(this, 0);
            Context context = ApmConfig.appContext;
            // Reads the service class's static state before binding to it.
            int serviceFlag = TrafficTransportService.e;
            context.bindService(new Intent(context, TrafficTransportService.class), connection, Context.BIND_AUTO_CREATE);
        }
        int registryFlags = ListenerRegistry.flags;
        ListenerRegistry registry = ListenerRegistryHolder.INSTANCE;
        TrafficListener listener = (TrafficListener)this.state;
        // The contains check keeps repeated start calls from adding the same listener twice.
        if(!registry.listeners.contains(listener)) {
            registry.listeners.add(listener);
        }
    }

    @Override
    public void updateConfig(CollectorConfig config) {
        if(AppHelper.debugLogEnabled) {
            com.bumptech.glide.d_2.l("APM-Traffic-Detail", "" + "SubCollector updateConfig: " + config.enabled);
        }

        // Starts the collector held by AnalyticsHolder, not this instance. A disabled config does
        // nothing here and stops nothing.
        if(config.enabled) {
            ((TrafficCollector)AnalyticsHolder.instance.collector).start();
        }
    }

    @Override
    public void bindService(boolean enabled, boolean force) {
        // Nothing in this method resets paused, so only the first call on an instance binds.
        if(!this.paused) {
            this.paused = true;
            ServiceRegistry.getService(TransportService.class);
            int serviceFlag = TrafficTransportService.e;
            AppHelper.application.bindService(new Intent(AppHelper.application, TrafficTransportService.class), ((TrafficServiceConnection)this.state), Context.BIND_AUTO_CREATE);
        }
    }

}
