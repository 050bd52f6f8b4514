/*
 * Builds the ResultData values returned to Flutter. A success wraps a value. A failure carries a
 * string code and a message, and only failMultiple also carries data. getArgument reads an
 * argument by key and checks that it is present and of the wanted class. It maps each failure to a
 * code: -1 when reading throws, -2 when the value is null, -3 when the type is wrong.
 */
package com.fenvevia.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodCall;

public class ResultDataUtils {

    @NonNull
    public static <T> ResultData<T> getArgument(@NonNull MethodCall call, @NonNull String key, Class<? extends T> cls) {

        Object argument;
        // call.argument throws when the call's arguments are neither a Map nor a JSONObject. That
        // case becomes code -1 with the exception's message.
        try {
            argument = call.argument(key);
        } catch (Exception e) {
            return failArgument(e.getMessage());
        }

        return getArgument(argument, key, cls);
    }

    @NonNull
    public static <T> ResultData<T> getArgument(@Nullable Object object, @NonNull String key, Class<? extends T> cls) {

        // An absent key and an explicit null both give -2, since argument returns null for a
        // missing key.
        if (object == null) {
            return failValueEmpty(key);
        }

        // isInstance does no conversion. For example, an Integer sent under "radius" with cls
        // Double gives -3 with "The value class type 'Integer' is not 'Double'".
        if (cls.isInstance(object)) {
            return ResultDataUtils.<T>resultSuccess(cls.cast(object));
        }

        return failValueType(object.getClass().getSimpleName(), cls.getSimpleName());
    }

    public static <T> ResultData<T> failArgument(String errMsg) {
        return new ResultData<>("-1", "MethodCall arguments class type fail：" + errMsg, null);
    }

    public static <T> ResultData<T> failValueEmpty(String key) {
        return new ResultData<>("-2", "The value obtained by this key(" + key + ") is null.", null);
    }

    public static <T> ResultData<T> failValueType(String actual, String expected) {
        return new ResultData<>("-3", "The value class type '" + actual + "' is not '" + expected + "'", null);
    }

    public static ResultData<?> failValueError(String value) {
        return new ResultData<>("-4", "The value '" + value + "' can not used.", null);
    }

    public static ResultData<?> failSearchError(String value) {
        return new ResultData<>("-5", "The value '" + value + "' can not used.", null);
    }

    public static ResultData<?> failLocNotInit() {
        return new ResultData<>("-99", "Location client is not init.", null);
    }

    public static ResultData<?> failMapNotInit() {
        return new ResultData<>("-98", "Map view is not init.", null);
    }

    public static ResultData<?> failSearch(int errorCode, String errorMessage) {
        // The code is the search error number as text, so 27 becomes "27".
        return new ResultData<>(String.valueOf(errorCode), "Search failure: " + errorMessage, null);
    }

    public static <T> ResultData<T> failMultiple(T result) {
        // The only failure that carries a value.
        return new ResultData<>("-10", "Multiple parameter error.", result);
    }

    public static <T> ResultData<T> resultSuccess(T result) {
        return new ResultData<>(result);
    }

    public static ResultData<?> resultSuccess() {
        // A success whose data is null.
        return resultSuccess(null);
    }
}
