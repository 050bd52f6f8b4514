// Stand-in for the Tencent search SDK's com.tencent.lbssearch.httpresponse.Poi (see TencentSearch).
package com.tencent.lbssearch.httpresponse;

public class Poi {
    public String title;
    public String address;
}
