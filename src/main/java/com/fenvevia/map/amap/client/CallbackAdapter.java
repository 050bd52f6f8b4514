/*
 * Pairs an owner object with a callback object and sends each entry point to a different handler,
 * casting both fields to the types that entry point expects. The caller must build the pair for
 * the entry point it will use, since a mismatched pair fails with ClassCastException at call time.
 */
package com.fenvevia.map.amap.client;

import functions.Function0;

import com.tencent.gaya.foundation.internal.p3_2;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsqmsp.oaid2.IVendorCallback;

import logging.LoggerFactory;
import strings.HashCombiner;

/**
 * 回调适配器：
 * 将不同回调接口的结果转发给持有的对象。
 */
public final class CallbackAdapter
        implements LocationPermission.PermissionResult, IVendorCallback {

    public final Object owner;
    public final Object callback;

    public CallbackAdapter(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }


    public String buildMessage() {
        int prefixLength = ((LoggerFactory) owner).tag.length();
        // An empty tag is used as the prefix as is; any other tag is wrapped by
        // HashCombiner.concat with "[" and "] ". For example, tag "Map" and a callback returning
        // "ok" give "[Map] ok".
        String prefix = (prefixLength == 0 ? ((LoggerFactory) owner).tag : null);
        if (prefix == null) {
            prefix = HashCombiner.concat("[", ((LoggerFactory) owner).tag, "] ");
        }
        return (prefix) + ((Function0) callback).invoke();
    }
    @Override
    public void onResult(boolean isGranted) {
        // Used as a LocationPermission.PermissionResult, so owner must be an AMapClient and
        // callback an androidx.core.util.a_2.
        AMapClient.dispatchPermissionResult((AMapClient) owner, (androidx.core.util.a_2) callback, isGranted);
    }


    @Override
    public void onResult(boolean isGranted, String oaid, String desc) {
        // Passes owner, callback and all three vendor values unchanged to p3_2.a.
        p3_2.a(((p3_2) owner), (Streams.Callback) callback, isGranted,oaid,desc);
    }
}
