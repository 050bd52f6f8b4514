/*
 * Serializable holder of five int air-conditioning settings, read and written only through plain
 * getter and setter pairs with no checks or logic.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

/**
 * All fields are primitive ints, so an unset value reads as 0 and cannot be told apart from an
 * explicit 0.
 */
public class AirConditionSet implements Serializable {

    /**
     * 空调内外循环
     */
    private int airType;
    /**
     * 车内温度
     */
    private int carInnerTemperature;

    /**
     * 空调后除霜开关
     */
    private int airDefrosting;
    /**
     * 空调默认温度
     */
    private int defaultTemperature;

    /**
     * 空调滤芯清洁
     */
    private int airFilter;

    public int getAirType() {
        return airType;
    }

    public void setAirType(int airType) {
        this.airType = airType;
    }

    public int getCarInnerTemperature() {
        return carInnerTemperature;
    }

    public void setCarInnerTemperature(int carInnerTemperature) {
        this.carInnerTemperature = carInnerTemperature;
    }

    public int getAirDefrosting() {
        return airDefrosting;
    }

    public void setAirDefrosting(int airDefrosting) {
        this.airDefrosting = airDefrosting;
    }

    public int getDefaultTemperature() {
        return defaultTemperature;
    }

    public void setDefaultTemperature(int defaultTemperature) {
        this.defaultTemperature = defaultTemperature;
    }

    public int getAirFilter() {
        return airFilter;
    }

    public void setAirFilter(int airFilter) {
        this.airFilter = airFilter;
    }
}
