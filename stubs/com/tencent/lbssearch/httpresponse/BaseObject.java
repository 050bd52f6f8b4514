// Stand-in for the Tencent search SDK's com.tencent.lbssearch.httpresponse.BaseObject (see TencentSearch): the
// status and message of a web API answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
