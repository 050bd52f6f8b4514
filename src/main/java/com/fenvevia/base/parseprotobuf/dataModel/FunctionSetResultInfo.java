/*
 * Groups the FunctionSetDetailInfo entries of one set result with a message id and a time,
 * mirroring FunctionGetResultInfo field for field.
 */
package com.fenvevia.base.parseprotobuf.dataModel;

import java.io.Serializable;
import java.util.List;

public class FunctionSetResultInfo implements Serializable {
    /**
     * Kept by reference and null until set; the getter hands back that same list.
     */
    private List<FunctionSetDetailInfo> functionSetDetailInfos;
    private String resultMessageId;
    /**
     * Reads 0 until set; the code fixes no unit.
     */
    private long resultTime;

    public List<FunctionSetDetailInfo> getFunctionSetDetailInfos() {
        return this.functionSetDetailInfos;
    }

    public String getResultMessageId() {
        return this.resultMessageId;
    }

    public long getResultTime() {
        return this.resultTime;
    }

    public void setFunctionSetDetailInfos(List<FunctionSetDetailInfo> list) {
        this.functionSetDetailInfos = list;
    }

    public void setResultMessageId(String resultMessageId) {
        this.resultMessageId = resultMessageId;
    }

    public void setResultTime(long resultTime) {
        this.resultTime = resultTime;
    }
}
