/*
 * Classifies the current network connection into a NetworkUtils$NetworkType, keeps the result in
 * static fields, and maps types to short lowercase labels. b is the cached entry point and
 * refreshes through c at most every 2000 ms. c asks ConnectivityManager first and, for mobile
 * connections, TelephonyManager, reusing the last mobile result for d milliseconds. On its first
 * run c registers b_2, so f holds the last reported data network type. d reports whether any
 * network is connected, and e gives HTTPS connections a socket factory built on a default TLS
 * context.
 */
package com.bytedance.apm.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public abstract class c_2
{
    // 缓存的网络类型
    public static NetworkUtils$NetworkType a = NetworkUtils$NetworkType.UNKNOWN;
    // 上次检查时间
    public static volatile long b = 0L;
    // 上次检查移动网络类型的时间
    public static volatile long c = 0L;
    // 移动网络类型的缓存时长
    public static volatile long d = 60000L;
    // 是否已注册数据连接监听
    public static boolean e = false;
    // 监听得到的数据网络类型
    public static int f = -1;

    /**
     * Only the listed cases assign type, so NONE, UNKNOWN, any other value and null all give the
     * empty string.
     */
    public static String a(NetworkUtils$NetworkType n){
        String type="";
        if(n == NetworkUtils$NetworkType.WIFI){
            type="wifi";
        }else if (n == NetworkUtils$NetworkType.WIFI_24GHZ){
            type="wifi24ghz";
        }else if (n == NetworkUtils$NetworkType.WIFI_5GHZ){
            type="wifi5ghz";
        }else if(n == NetworkUtils$NetworkType.MOBILE_2G){
            type="2g";
        }else if(n == NetworkUtils$NetworkType.MOBILE_3G){
            type="3g";
        }else if(n == NetworkUtils$NetworkType.MOBILE_3G_H){
            type="3gh";
        }else if(n == NetworkUtils$NetworkType.MOBILE_3G_HP){
            type="3ghp";
        }else if(n == NetworkUtils$NetworkType.MOBILE_4G){
            type="4g";
        }else if(n == NetworkUtils$NetworkType.MOBILE_5G){
            type="5g";
        }else if(n == NetworkUtils$NetworkType.MOBILE){
            type="mobile";
        }
        return type;
    }
    /**
     * Recomputes through c when the cache is UNKNOWN or when more than 2000 ms have passed since
     * b. Because b starts at 0, the first call passes both tests and calls c twice.
     */
    public static NetworkUtils$NetworkType b(Context context) {
        if(a == NetworkUtils$NetworkType.UNKNOWN){
            a = c(context);
        }
        if((System.currentTimeMillis()-b)>2000){
            a = c(context);
            b = System.currentTimeMillis();
        }
        return a;
    }

    /**
     * Mobile results are stored in a here, while the NONE and WIFI returns leave a for the caller
     * b to store.
     */
    public static NetworkUtils$NetworkType c(Context context) {
        try {
            // 注册监听以获取数据网络类型
            if (!e) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    b_2 listener = new b_2();
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
                    e = true;
                } catch (Exception ignored) {
                    // ignored
                }
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            // No active network, or one marked unavailable, counts as NONE.
            if (null == activeNetInfo || !activeNetInfo.isAvailable()) {
                return NetworkUtils$NetworkType.NONE;
            }

            final int type = activeNetInfo.getType();

            if (ConnectivityManager.TYPE_WIFI == type) {
                return NetworkUtils$NetworkType.WIFI;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                // Reuses the last mobile result while less than d ms have passed since c. For
                // example, with d at 60000, a call 30000 ms after a MOBILE_4G lookup returns
                // MOBILE_4G without asking TelephonyManager. NONE, UNKNOWN or WIFI in a forces a
                // fresh lookup.
                if ((System.currentTimeMillis() - c) < d && a != NetworkUtils$NetworkType.NONE && a != NetworkUtils$NetworkType.UNKNOWN && a != NetworkUtils$NetworkType.WIFI) {
                    // 短时间内返回上一次检查结果
                    return a;
                }
                // Stamped before the lookup, so the d window counts from this attempt even if the
                // lookup throws.
                c = System.currentTimeMillis();

                int data_network_type = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();

                // A reported type of zero or less is replaced by the listener's last type, if that
                // is positive.
                if (data_network_type <= 0) {
                    int dataNetworkType2 = f;
                    if (dataNetworkType2 > 0) {
                        data_network_type = dataNetworkType2;
                    }
                }

                switch (data_network_type) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:

                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case 10/*TelephonyManager.NETWORK_TYPE_HSDPA*/:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case 8/*TelephonyManager.NETWORK_TYPE_HSPA*/:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        // HSPAP 也算作 3G
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return a = NetworkUtils$NetworkType.MOBILE_3G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case 18/*TelephonyManager.NETWORK_TYPE_IWLAN*/:
                    case 19/*TelephonyManager.NETWORK_TYPE_LTE_CA*/:
                        return a = NetworkUtils$NetworkType.MOBILE_4G;
                    case 20/*TelephonyManager.NETWORK_TYPE_NR*/:
                        return a = NetworkUtils$NetworkType.MOBILE_5G;

                    // Any type not listed above, including zero, ends as the generic MOBILE.
                    default:
                        return a = NetworkUtils$NetworkType.MOBILE;
                }
            }
        } catch (Throwable e) {
            return a = NetworkUtils$NetworkType.MOBILE;
        }

        // Reached for active network types other than Wi-Fi and mobile, which are also reported as
        // MOBILE.
        return a = NetworkUtils$NetworkType.MOBILE;
    }

    public static boolean d(Context context) {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

            // Requires an active network that is connected, not merely available; any exception
            // yields false.
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            // ignored
        }
        return false;
    }

    public static void e(java.net.HttpURLConnection conn) {
        if (conn instanceof javax.net.ssl.HttpsURLConnection) {
            try {
                javax.net.ssl.SSLContext ctx = javax.net.ssl.SSLContext.getInstance("TLS");
                // Null arguments make the TLS context use default key managers, trust managers and
                // randomness. If any step throws, the connection keeps its existing factory.
                ctx.init(null, null, null);
                ((javax.net.ssl.HttpsURLConnection) conn).setSSLSocketFactory(new e_2(ctx.getSocketFactory()));
            } catch (Throwable e) {
                // ignore
            }
        }
    }

}
