/*
 * Holds the same refund fields as RefundSubmitTempBean, except that refundableOrderVOs is a single
 * String instead of a list. It therefore carries the entries in some already-encoded form that is
 * produced outside this class. Like the other refund beans, it has no order number of its own.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

@Deprecated
public class RefundSubmitEncodeBean implements Serializable {
    private String description;
    private String imeiMD5;
    private String refundReason;
    /**
     * Kept as text; this class neither builds nor parses the string, so its format is fixed by
     * whatever code sets it.
     */
    private String refundableOrderVOs;
    private String uid;
    private String url;

    public String getDescription() {
        return this.description;
    }

    public String getImeiMD5() {
        return this.imeiMD5;
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public String getRefundableOrderVOs() {
        return this.refundableOrderVOs;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImeiMD5(String imeiMD5) {
        this.imeiMD5 = imeiMD5;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundableOrderVOs(String refundableOrderVOs) {
        this.refundableOrderVOs = refundableOrderVOs;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
