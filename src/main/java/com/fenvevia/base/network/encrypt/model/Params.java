/*
 * Request parameter container built around a key-sorted TreeMap, plus deprecated identifier,
 * encrypted data, sign info, source and API type fields. put and putAll drop entries whose key is
 * null or empty, so keys added through them are non-empty, while values may be null. from builds
 * an instance from any map, toTreeMap hands out the live map, and getParamMap wraps it in a
 * ParamsTreeMap typed for String values.
 */
package com.fenvevia.base.network.encrypt.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class Params implements Serializable {

    private String identifier;
    private String encryData;
    /**
     * Final and never replaced: setParamMap clears and refills it. Keys are kept in natural String
     * order, so parameters put as "b" then "a" are listed as a then b.
     */
    private final TreeMap<String, Object> paramMap = new TreeMap<>();
    private String signInfo;
    private String from;
    /**
     * Being transient, apiType is not serialized and reads back as 0 after deserialization.
     */
    private transient int apiType = 0;

    public static Params from(Map<String, ?> paramMap) {
        Params params = new Params();
        params.putAll(paramMap);
        return params;
    }

    @Deprecated
    public String getIdentifier() {
        return identifier;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @Deprecated
    public String getEncryData() {
        return encryData;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setEncryData(String encryData) {
        this.encryData = encryData;
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public Params put(@Nullable String key, @Nullable Object value) {
        // TextUtils.isEmpty rejects both null and "", so put("", 1) leaves the map unchanged; a
        // repeated key replaces the earlier value.
        if (!TextUtils.isEmpty(key)) {
            this.paramMap.put(key, value);
        }
        return this;
    }

    public Params putAll(@Nullable Map<String, ?> paramMap){
        if(paramMap != null){
            for (Map.Entry<String, ?> entry : paramMap.entrySet()) {
                this.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public Params putAll(@Nullable Params otherParams){
        if(otherParams != null){
            // Reads the other instance's map directly; only its entries are copied, not
            // identifier, encryData or the other fields.
            return this.putAll(otherParams.paramMap);
        }
        return this;
    }

    /**
     * The cast is unchecked, so a wrong T is not caught here but throws ClassCastException where
     * the caller uses the value.
     */
    @Nullable
    public <T> T get(@NonNull String key) {
        //noinspection unchecked
        return (T) this.paramMap.get(key);
    }

    /**
     * 返回可编辑 {@link Params#paramMap}
     *
     * @return TreeMap
     */
    @NonNull
    public TreeMap<String, Object> toTreeMap(){
        return this.paramMap;
    }

    @Deprecated
    public TreeMap<String, String> getParamMap() {
        return new ParamsTreeMap(this.paramMap);
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setParamMap(@NonNull TreeMap<String, String> paramMap) {
        // Replaces rather than merges, and unlike put it does not skip empty-string keys.
        this.paramMap.clear();
        this.paramMap.putAll(paramMap);
        return this;
    }

    @Deprecated
    public String getSignInfo() {
        return signInfo;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setSignInfo(String signInfo) {
        this.signInfo = signInfo;
        return this;
    }

    @Deprecated
    public String getFrom() {
        return from;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setFrom(String from) {
        this.from = from;
        return this;
    }

    @Deprecated
    public int getApiType() {
        return apiType;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public Params setApiType(int apiType) {
        this.apiType = apiType;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "Params{" +
                "identifier='" + identifier + '\'' +
                ", encryData='" + encryData + '\'' +
                ", paramMap=" + paramMap +
                ", signInfo='" + signInfo + '\'' +
                ", from='" + from + '\'' +
                ", apiType=" + apiType +
                '}';
    }
}
