package app.sqlite;

import response.OperationResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于参数 Map 的操作类，结果收集在 response 中
 */
public final class MapOperation extends com.bumptech.glide.d_2 {
    public final Map arguments;
    public final boolean noResult;
    public final OperationResponse response = new OperationResponse(16, false);

    /**
     * When noResult is set, addResultTo and addErrorTo add nothing to their lists.
     */
    public MapOperation(Map arguments, boolean noResult) {
        this.arguments = arguments;
        this.noResult = noResult;
    }

    @Override
    public String u() {
        // Returns null when the map has no "method" entry; a non-string value throws
        // ClassCastException.
        return (String) arguments.get("method");
    }

    @Override
    public Object r(String key) {
        return arguments.get(key);
    }

    @Override
    public boolean x() {
        // Checks the key only, so a transactionId mapped to null still counts.
        return arguments.containsKey("transactionId");
    }

    @Override
    public boolean v() {
        return noResult;
    }

    @Override
    public ResultSink w() {
        return response;
    }


    /**
     * Adds the result to the given {@code resultList}.
     *
     * <p>The format added is an object with a single key, 'result', and the result as the value. Has
     * no effect if no result is expected.
     *
     * @param resultList a list to add the result to.
     */
    public void addResultTo(ArrayList<HashMap<String, Serializable>> resultList) {
        if (noResult) {
            return;
        }
        HashMap<String, Serializable> resultMap = new HashMap<>();
        // The stored result must be Serializable or this cast throws.
        resultMap.put("result", (Serializable) response.result);
        resultList.add(resultMap);
    }

    /**
     * Adds the error to the given {@code errorList}.
     *
     * <p>The format added is an object with a single key, 'error', and a value that is an object
     * containing a 'code' string and message 'message', and data 'data'. Has no effect if no result
     * is expected.
     *
     * @param errorList a list to add the error to.
     */
    public void addErrorTo(ArrayList<HashMap<String, Object>> errorList) {
        if (noResult) {
            return;
        }
        HashMap<String, Object> errorMap = new HashMap<>();
        HashMap<String, Object> errorDetails = new HashMap<>();
        // Each error field is cast to its declared type; a mismatched value throws
        // ClassCastException here.
        errorDetails.put("code", (String) response.errorCode);
        errorDetails.put("message", (String) response.errorMessage);
        errorDetails.put("data", (HashMap) response.errorData);
        errorMap.put("error", errorDetails);
        errorList.add(errorMap);
    }
}
