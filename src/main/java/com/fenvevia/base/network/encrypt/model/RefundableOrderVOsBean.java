/*
 * Pairs one order number with the amount that can be refunded for it, as one element of a refund
 * submission's list.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

@Deprecated
public class RefundableOrderVOsBean implements Serializable {
    private String orderNo;
    /**
     * Stored as a double, so it defaults to 0.0 when never set, and values such as 0.1 are not
     * held exactly in binary.
     */
    private double refundableAmount;

    public String getOrderNo() {
        return this.orderNo;
    }

    public double getRefundableAmount() {
        return this.refundableAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundableAmount(double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }
}
