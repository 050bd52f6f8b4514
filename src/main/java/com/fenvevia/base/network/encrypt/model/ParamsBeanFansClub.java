/*
 * Collects request parameters in a mutable string-keyed map and turns them into a signed parameter
 * map. Callers fill the map by chaining put, putAll or setParamMap, each of which returns this
 * instance. They then call signParamsBean, or the older getParams, which only delegates to it, to
 * get the signed result.
 */
package com.fenvevia.base.network.encrypt.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvevia.base.network.encrypt.params.ParamsSigner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ParamsBeanFansClub implements Serializable {

    /**
     * Allows null values, because HashMap accepts them and put passes the value through unchanged.
     */
    private final Map<String, Object> paramMap = new HashMap<>();

    //----------------------------------------Getter----------------------------------------//

    @Nullable
    public <T> T get(@NonNull String key) {
        // The cast to T is unchecked, so a wrong type raises ClassCastException at the caller's
        // assignment, not here.
        return (T) paramMap.get(key);
    }

    @NonNull
    public Map<String, Object> getParamMap() {
        // Returns the backing map itself, so changes the caller makes to it also change what
        // signParamsBean will sign.
        return paramMap;
    }

    @Deprecated
    @NonNull
    public Map<String, Object> getParams() {
        return signParamsBean();
    }

    //----------------------------------------Setter----------------------------------------//

    @NonNull
    public ParamsBeanFansClub put(@NonNull String key, @Nullable Object value) {
        paramMap.put(key, value);
        return this;
    }

    @NonNull
    public ParamsBeanFansClub putAll(@NonNull Map<String, ?> map) {
        paramMap.putAll(map);
        return this;
    }

    @NonNull
    public ParamsBeanFansClub setParamMap(@NonNull Map<String, ?> map) {
        // Clearing first makes this a full replacement; putAll alone would keep any keys missing
        // from the new map.
        paramMap.clear();
        return putAll(map);
    }

    @Deprecated
    @NonNull
    public ParamsBeanFansClub setParams(@NonNull Map<String, ?> map) {
        return setParamMap(map);
    }

    @NonNull
    public Map<String, Object> signParamsBean() {
        // Copies the current entries into a Params object, signs it through the shared
        // ParamsSigner instance, and casts the returned object to a map.
        Params params = new Params().putAll(paramMap);
        // 通过委托属性取得签名器单例后签名
        return (Map<String, Object>) ParamsSigner.Companion.getSharedInstance().signParams(params);
    }
}
