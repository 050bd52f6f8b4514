// Stand-in for the APM Insight crash SDK's HTTP response (vendor SDK, not served), under the shrunk name the app
// uses (DeviceInfo2.sendRequest): the status code and the body.
package com.alibaba.fastjson.asm;

public final class a_2 {
    public final int statusCode;
    public final byte[] body;

    public a_2(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
