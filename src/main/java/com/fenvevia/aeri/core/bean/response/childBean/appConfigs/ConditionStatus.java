/*
 * Holds a snapshot of vehicle condition values as plain fields with getters and setters, and is
 * Serializable so an instance can be stored or passed whole. Nothing is computed or checked. Each
 * setter stores its argument as given and each getter returns it unchanged, so callers must
 * interpret the codes themselves. Int fields read 0 and the two String fields read null until a
 * setter runs, so a zero cannot be told apart from a value never received.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

public class ConditionStatus implements Serializable {
    /**
     * Most state fields are int codes with no range check here; any int, including a negative one,
     * is accepted and kept.
     */
    private int vehicleState;
    private int tirePressureState;
    private int speed;
    private int carWindowState;
    private int pwr;
    private int powerGear;
    private int carDoorState;
    private int frontTireReference;
    private int rearTireReference;
    /**
     * Energy consumption and its unit are kept as two separate strings. Nothing here parses the
     * number or ties it to the unit, so code that displays them has to read both.
     */
    private String energyConsumptionUnit;
    private String energyConsumption;
    private int rate;
    /**
     * Kept as an int, so a reading above Integer.MAX_VALUE cannot be held; this class fixes no
     * unit for it.
     */
    private int totalMileage;
    private int ectState;
    private int okLight;
    private int skyWindowState;
    private int foreholdCover;
    private int doorLockStatus;
    /**
     * These four comfort and eco pressure values sit apart from the front and rear reference
     * values above. The class never compares them or derives one from another.
     */
    private int frontTirePressureComfort;
    private int frontTirePressureEco;
    private int rearTirePressureComfort;
    private int rearTirePressureEco;

    public int getCarDoorState() {
        return carDoorState;
    }

    public int getCarWindowState() {
        return carWindowState;
    }

    public int getDoorLockStatus() {
        return doorLockStatus;
    }

    public int getEctState() {
        return ectState;
    }

    /**
     * Returns null when the value was never set, so callers that concatenate or parse it must
     * check first.
     */
    public String getEnergyConsumption() {
        return energyConsumption;
    }

    public String getEnergyConsumptionUnit() {
        return energyConsumptionUnit;
    }

    public int getForeholdCover() {
        return foreholdCover;
    }

    public int getFrontTirePressureComfort() {
        return frontTirePressureComfort;
    }

    public int getFrontTirePressureEco() {
        return frontTirePressureEco;
    }

    public int getFrontTireReference() {
        return frontTireReference;
    }

    public int getOkLight() {
        return okLight;
    }

    public int getPowerGear() {
        return powerGear;
    }

    public int getPwr() {
        return pwr;
    }

    public int getRate() {
        return rate;
    }

    public int getRearTirePressureComfort() {
        return rearTirePressureComfort;
    }

    public int getRearTirePressureEco() {
        return rearTirePressureEco;
    }

    public int getRearTireReference() {
        return rearTireReference;
    }

    public int getSkyWindowState() {
        return skyWindowState;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTirePressureState() {
        return tirePressureState;
    }

    public int getTotalMileage() {
        return totalMileage;
    }

    public int getVehicleState() {
        return vehicleState;
    }

    /**
     * Setters store the argument directly, with no validation or change notification, so the last
     * call wins.
     */
    public void setCarDoorState(int carDoorState) {
        this.carDoorState = carDoorState;
    }

    public void setCarWindowState(int carWindowState) {
        this.carWindowState = carWindowState;
    }

    public void setDoorLockStatus(int doorLockStatus) {
        this.doorLockStatus = doorLockStatus;
    }

    public void setEctState(int ectState) {
        this.ectState = ectState;
    }

    public void setEnergyConsumption(String energyConsumption) {
        this.energyConsumption = energyConsumption;
    }

    public void setEnergyConsumptionUnit(String energyConsumptionUnit) {
        this.energyConsumptionUnit = energyConsumptionUnit;
    }

    public void setForeholdCover(int foreholdCover) {
        this.foreholdCover = foreholdCover;
    }

    public void setFrontTirePressureComfort(int frontTirePressureComfort) {
        this.frontTirePressureComfort = frontTirePressureComfort;
    }

    public void setFrontTirePressureEco(int frontTirePressureEco) {
        this.frontTirePressureEco = frontTirePressureEco;
    }

    public void setFrontTireReference(int frontTireReference) {
        this.frontTireReference = frontTireReference;
    }

    public void setOkLight(int okLight) {
        this.okLight = okLight;
    }

    public void setPowerGear(int powerGear) {
        this.powerGear = powerGear;
    }

    public void setPwr(int pwr) {
        this.pwr = pwr;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRearTirePressureComfort(int rearTirePressureComfort) {
        this.rearTirePressureComfort = rearTirePressureComfort;
    }

    public void setRearTirePressureEco(int rearTirePressureEco) {
        this.rearTirePressureEco = rearTirePressureEco;
    }

    public void setRearTireReference(int rearTireReference) {
        this.rearTireReference = rearTireReference;
    }

    public void setSkyWindowState(int skyWindowState) {
        this.skyWindowState = skyWindowState;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTirePressureState(int tirePressureState) {
        this.tirePressureState = tirePressureState;
    }

    public void setTotalMileage(int totalMileage) {
        this.totalMileage = totalMileage;
    }

    public void setVehicleState(int vehicleState) {
        this.vehicleState = vehicleState;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of eighteen fields in declaration order, and the four comfort and
        // eco tire pressure values are not included in it. The two String fields are wrapped in
        // single quotes, so a null one prints as 'null'.
        return "ConditionStatus{vehicleState=" + vehicleState + ", tirePressureState=" + tirePressureState + ", speed=" + speed + ", carWindowState=" + carWindowState + ", pwr=" + pwr + ", powerGear=" + powerGear + ", carDoorState=" + carDoorState + ", frontTireReference=" + frontTireReference + ", rearTireReference=" + rearTireReference + ", energyConsumptionUnit='" + energyConsumptionUnit + '\'' + ", energyConsumption='" + energyConsumption + '\'' + ", rate=" + rate + ", totalMileage=" + totalMileage + ", ectState=" + ectState + ", okLight=" + okLight + ", skyWindowState=" + skyWindowState + ", foreholdCover=" + foreholdCover + ", doorLockStatus=" + doorLockStatus + '}';
    }
}
