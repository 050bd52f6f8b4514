/*
 * Groups the FunctionDetailInfo entries of one get result with a message id and a time; fields are
 * only stored and returned, never derived.
 */
package com.fenvevia.base.parseprotobuf.dataModel;

import java.io.Serializable;
import java.util.List;

public class FunctionGetResultInfo implements Serializable {
    /**
     * Kept by reference and null until set, so edits to the caller's list show through the getter.
     */
    private List<FunctionDetailInfo> functionDetailInfos;
    private String resultMessageId;
    private long resultTime;

    public List<FunctionDetailInfo> getFunctionDetailInfos() {
        return this.functionDetailInfos;
    }

    public String getResultMessageId() {
        return this.resultMessageId;
    }

    public long getResultTime() {
        return this.resultTime;
    }

    public void setFunctionDetailInfos(List<FunctionDetailInfo> list) {
        this.functionDetailInfos = list;
    }

    public void setResultMessageId(String resultMessageId) {
        this.resultMessageId = resultMessageId;
    }

    public void setResultTime(long resultTime) {
        this.resultTime = resultTime;
    }
}
