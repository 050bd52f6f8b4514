/*
 * Serializable bean with thirteen int fields, one per named vehicle system, each exposed by a
 * plain getter and setter; the code gives the values no range or meaning and applies no
 * validation.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

/**
 * Nothing here checks or converts values; whatever the setters or a deserializer store is returned
 * unchanged by the getters.
 */
public class CarDetection implements Serializable {

    /**
     * Primitive ints, so every field starts at 0 and a missing value reads the same as an explicit
     * 0.
     */
    private  int esp;
    private  int ins;
    private  int tirepressureSystem;
    private  int abs;
    private  int steeringSystem;
    private  int srs;
    private  int powerSystem;
    private  int ect;
    private  int chargingSystem;
    private  int oilPressureSystem;
    private  int brakingSystem;
    private  int powerBattery;
    /**
     * Last of the thirteen fields; each one has its own getter and setter pair below.
     */
    private  int engineStatus;


    public int getEsp() {
        return esp;
    }

    public void setEsp(int esp) {
        this.esp = esp;
    }

    public int getIns() {
        return ins;
    }

    public void setIns(int ins) {
        this.ins = ins;
    }

    public int getTirepressureSystem() {
        return tirepressureSystem;
    }

    public void setTirepressureSystem(int tirepressureSystem) {
        this.tirepressureSystem = tirepressureSystem;
    }

    public int getAbs() {
        return abs;
    }

    public void setAbs(int abs) {
        this.abs = abs;
    }

    public int getSteeringSystem() {
        return steeringSystem;
    }

    public void setSteeringSystem(int steeringSystem) {
        this.steeringSystem = steeringSystem;
    }

    public int getSrs() {
        return srs;
    }

    public void setSrs(int srs) {
        this.srs = srs;
    }

    public int getPowerSystem() {
        return powerSystem;
    }

    public void setPowerSystem(int powerSystem) {
        this.powerSystem = powerSystem;
    }

    public int getEct() {
        return ect;
    }

    public void setEct(int ect) {
        this.ect = ect;
    }

    public int getChargingSystem() {
        return chargingSystem;
    }

    public void setChargingSystem(int chargingSystem) {
        this.chargingSystem = chargingSystem;
    }

    public int getOilPressureSystem() {
        return oilPressureSystem;
    }

    public void setOilPressureSystem(int oilPressureSystem) {
        this.oilPressureSystem = oilPressureSystem;
    }

    public int getBrakingSystem() {
        return brakingSystem;
    }

    public void setBrakingSystem(int brakingSystem) {
        this.brakingSystem = brakingSystem;
    }

    public int getPowerBattery() {
        return powerBattery;
    }

    public void setPowerBattery(int powerBattery) {
        this.powerBattery = powerBattery;
    }

    public int getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(int engineStatus) {
        this.engineStatus = engineStatus;
    }
}
