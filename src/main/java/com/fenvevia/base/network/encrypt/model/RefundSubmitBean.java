/*
 * Holds the fields of a refund submission as plain properties: a description, an order number, a
 * refund reason, identifier strings and a list of RefundableOrderVOsBean entries. Each entry pairs
 * an order number with a refundable amount. Every setter stores its argument unchecked, so any
 * field can be null. It keeps the entries as objects, whereas RefundSubmitEncodeBean holds them as
 * one string.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class RefundSubmitBean implements Serializable {
    private String description;
    private String imeiMD5;
    private String orderNo;
    private String refundReason;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * the getter.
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

    public String getOrderNo() {
        return this.orderNo;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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
