/*
 * Serializable entry for one vehicle model, holding its name, picture, group, an int sort key, two
 * nh values kept as Strings, and a power type. COMPARATOR orders entries by the sort key, and
 * toString joins every field into one line for logging.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;
import java.util.Comparator;

public class CfNhbd implements Serializable {


    /**
     * 车型内部code
     */
    private String modelName;
    /**
     * Like the other String fields, this is null until set; toString prints a null value as
     * "null".
     */
    private String modelPic; // 车型图片





    /**
     * 车型组别
     */
    private String groupName;
    /**
     * 比较排序项
     */
    private int modelNameOrder;
    /**
     * 小电机内阻
     */
    private String nhUnit1;
    /**
     * 大电机内阻
     */
    private String nhUnit2;
    /**
     * 车型类型
     */
    private String powerType;

    /**
     * Computes o2 minus o1, which gives a descending order. With modelNameOrder values 3 and 5,
     * compare(3, 5) returns 2, so the entry with 5 sorts first.
     */
    public static final Comparator<CfNhbd> COMPARATOR = (CfNhbd o1, CfNhbd o2) -> o2.modelNameOrder - o1.modelNameOrder;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getModelNameOrder() {
        return modelNameOrder;
    }

    public void setModelNameOrder(int modelNameOrder) {
        this.modelNameOrder = modelNameOrder;
    }

    public String getNhUnit1() {
        return nhUnit1;
    }

    public void setNhUnit1(String nhUnit1) {
        this.nhUnit1 = nhUnit1;
    }

    public String getNhUnit2() {
        return nhUnit2;
    }

    public void setNhUnit2(String nhUnit2) {
        this.nhUnit2 = nhUnit2;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    @Override
    public String toString() {
        // Labels are joined with no separator between pairs, so the output is one run such as
        // "modelName     =Xnh Unit1       =..." with each value directly followed by the next
        // label.
        return "modelName     =" + modelName +
                "nhUnit1       =" + nhUnit1 +
                "nhUnit2       =" + nhUnit2 +
                "powerType     =" + powerType  +
                "groupName     =" + groupName +
                "modelNameOrder=" + modelNameOrder +
                "modelPic      =" + modelPic;
    }
}
