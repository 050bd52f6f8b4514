/*
 * Holds a refund submission with its refundable orders as a list of RefundableOrderVOsBean
 * objects. It matches RefundSubmitBean minus the orderNo field and matches RefundSubmitEncodeBean
 * except for the list type. Setters store values as given.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class RefundSubmitTempBean implements Serializable {
    private String description;
    private String imeiMD5;
    private String refundReason;
    /**
     * Stored by reference; the list and its entries are Serializable only if the concrete List
     * type the caller passes is.
     */
    private List<RefundableOrderVOsBean> refundableOrderVOs;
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

    public List<RefundableOrderVOsBean> getRefundableOrderVOs() {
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

    public void setRefundableOrderVOs(List<RefundableOrderVOsBean> refundableOrderVOs) {
        this.refundableOrderVOs = refundableOrderVOs;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
