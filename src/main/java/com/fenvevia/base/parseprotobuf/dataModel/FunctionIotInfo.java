/*
 * Pairs raw ByteString bytes with a JSON string; neither is built from the other, so the two
 * setters can leave them out of step.
 */
package com.fenvevia.base.parseprotobuf.dataModel;

import com.google.protobuf.ByteString;

import java.io.Serializable;

public class FunctionIotInfo implements Serializable {
    private ByteString iotByte;
    private String jsonData;

    public ByteString getIotByte() {
        return this.iotByte;
    }

    public String getJsonData() {
        return this.jsonData;
    }

    public void setIotByte(ByteString byteString) {
        this.iotByte = byteString;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
