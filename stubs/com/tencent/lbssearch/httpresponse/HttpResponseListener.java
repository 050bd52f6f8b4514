// Stand-in for the Tencent search SDK's com.tencent.lbssearch.httpresponse.HttpResponseListener (see TencentSearch).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
