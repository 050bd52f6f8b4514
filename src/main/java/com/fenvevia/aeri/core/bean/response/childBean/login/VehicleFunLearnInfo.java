/*
 * Stores one integer value per named vehicle feature, plus one nested object that pairs a
 * song-code string with its own status, and exposes each value through plain getters and setters.
 * No method computes, validates or converts anything: every accessor reads or writes exactly one
 * field, so a getter returns whatever its setter last stored, or the Java default when nothing was
 * stored. The only link between objects is the inner class's hidden reference to the outer
 * instance that created it. Calls can come in any order, and a repeated setter call simply
 * overwrites the earlier value.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class shape. Adding, removing or retyping fields, or adding non-private methods,
 * changes that derived value, and bytes written under the older shape then fail to deserialize
 * with an InvalidClassException. All field types here (int, String and the nested class) can be
 * serialized, so the nested object is written along with this one.
 */
public class VehicleFunLearnInfo implements Serializable {
    /**
     * Each int field starts at 0 when the object is constructed and stays 0 until its setter runs,
     * so a reader cannot tell an explicit 0 from a value that was never set. The class gives no
     * number a meaning and accepts negatives and the full int range unchanged.
     */
    private int onDoorLockLearnInfo;
    private int steeringLearnInfo;
    private int danceWithPalmsLearnInfo;
    /**
     * The only reference-typed field. It is null until setDanceWithMusicAutoLearn is called, so
     * callers of its getter must handle null before reading songCodes or status. It is stored and
     * set independently of the int field danceWithPalmsLearnInfo above it.
     */
    private DanceWithMusicLearnInfo danceWithMusicAutoLearn;
    private int parkInAndOutLearnInfo;
    private int evAppointmentInd;
    private int dmiPressLearnInfo;
    private int transmissionLearnInfo;
    private int frontFaceModelLearnInfo;
    private int rpaDomainControlInd;
    private int adsDomainControlInd;
    private int remoteCameraLearnInfo;
    private int restartMicroSwitchLearnInfo;
    private int bluetoothNoSenseLearnInfo;
    private int etcLearnInfo;
    private int childLeftInCarCheckInfo;
    private int smartTempLearnInfo;
    private int bluetoothKeyLearnInfo;
    private int closeAirLearnInfo;
    private int cloudChariotXBluetoothAutoLearn;
    private int diCareLearnInfo;
    private int diTrainerLearnInfo;
    private int remoteChangeSkinLearnInfo;
    private int mobileOtaLearnInfo;
    private int singleControlActionLearnInfo;
    private int cockpitSettingLearnInfo;
    private int bluetoothParkLearnInfo;
    private int nfcUwbSwLearnInfo;
    private int nfcDigitalLearnInfo;
    private int nfcLearnInfo;
    private int aiBatteryHeatLearnInfo;
    private int refrigeratorTempLearnInfo;
    /**
     * refrigeratorTemp2LearnInfo is a separate field from refrigeratorTempLearnInfo, and the two
     * Mode fields below are likewise separate. No code links a value to its numbered twin, so
     * setting one leaves the other as it was.
     */
    private int refrigeratorTemp2LearnInfo;
    private int refrigeratorModeLearnInfo;
    private int refrigeratorMode2LearnInfo;
    private int refrigeratorLearnInfo;
    private int dininfectionLearnInfo;
    private int warmUpShowAutoLearn;
    private int entranceShowAutoLearn;
    private int headlightBlinkAutoLearn;
    private int tailWingAutoLearn;
    private int butterflyDoorAutoLearn;
    private int onTheSpotJumpAutoLearn;
    private int diffuserAutoLearn;
    private int externalMirrorAutoLearn;
    private int electricDefrosting;
    /**
     * Independent of electricDefrosting on the previous line. No accessor derives one from the
     * other, so a caller that treats them as related must set both.
     */
    private int electricDefrostingClassification;
    private int defrostingLearnInfo;
    private int sceneModeBluetoothAutoLearn;
    private int courtesyLightLearnInfo;
    private int skyLightLearnInfo;
    private int showModeLearnInfo;
    private int sentinelLearnInfo;
    private int historyLearnInfo;
    /**
     * The four intelligentCharging fields (this one, OnOff, Third and EV) are unrelated storage
     * slots with their own accessors. Writing one never updates the others.
     */
    private int intelligentChargingLearnInfo;
    private int carAirconditonReservationLearnInfo;
    private int intelligentChargingOnOffLearnInfo;
    private int intelligentChargingThirdLearnInfo;
    private int intelligentChargingEVLearnInfo;
    private int dataCollectionLearnInfo;
    private int screenRotationLearnInfo;
    private int bluetoothEmpowerLearnInfo;
    private int distantDriveLearnInfo;
    private int digitizingTabletLearnInfo;
    private int scanLoginLearnInfo;
    private int padLogUploadLearn;
    private int tripRecordLearnInfo;
    private int batteryHeatLearnInfo;
    private int bladeBatteryCoolantLearnInfo;
    private int brakeFluidLearnInfo;
    private int longLifeCoolantLearnInfo;
    private int engineOilLearnInfo;
    private int tirePressureLearnInfo;

    /**
     * Each getter from here to the end of the outer class returns its field directly with no side
     * effect, so repeated calls in any order give the same result until a setter changes that
     * field.
     */
    public int getAdsDomainControlInd() {
        return adsDomainControlInd;
    }

    public int getAiBatteryHeatLearnInfo() {
        return aiBatteryHeatLearnInfo;
    }

    public int getBatteryHeatLearnInfo() {
        return batteryHeatLearnInfo;
    }

    public int getBladeBatteryCoolantLearnInfo() {
        return bladeBatteryCoolantLearnInfo;
    }

    public int getBluetoothEmpowerLearnInfo() {
        return bluetoothEmpowerLearnInfo;
    }

    public int getBluetoothKeyLearnInfo() {
        return bluetoothKeyLearnInfo;
    }

    public int getBluetoothNoSenseLearnInfo() {
        return bluetoothNoSenseLearnInfo;
    }

    public int getBluetoothParkLearnInfo() {
        return bluetoothParkLearnInfo;
    }

    public int getBrakeFluidLearnInfo() {
        return brakeFluidLearnInfo;
    }

    public int getButterflyDoorAutoLearn() {
        return butterflyDoorAutoLearn;
    }

    public int getCarAirconditonReservationLearnInfo() {
        return carAirconditonReservationLearnInfo;
    }

    public int getChildLeftInCarCheckInfo() {
        return childLeftInCarCheckInfo;
    }

    public int getCloseAirLearnInfo() {
        return closeAirLearnInfo;
    }

    public int getCloudChariotXBluetoothAutoLearn() {
        return cloudChariotXBluetoothAutoLearn;
    }

    public int getCockpitSettingLearnInfo() {
        return cockpitSettingLearnInfo;
    }

    public int getCourtesyLightLearnInfo() {
        return courtesyLightLearnInfo;
    }

    /**
     * Returns the field danceWithPalmsLearnInfo, although the accessor name says DanceByHand.
     * Under JavaBeans naming, tools that find properties through getters and setters see this
     * value as the property danceByHandAutoLearn, while tools that read fields directly see
     * danceWithPalmsLearnInfo. Renaming either the field or this accessor pair therefore changes
     * which external key maps to the value.
     */
    public int getDanceByHandAutoLearn() {
        return danceWithPalmsLearnInfo;
    }

    /**
     * Hands back the stored nested object itself, not a copy, so calling its setters through the
     * returned reference also changes this VehicleFunLearnInfo. The result is null until the
     * setter has run.
     */
    public DanceWithMusicLearnInfo getDanceWithMusicAutoLearn() {
        return danceWithMusicAutoLearn;
    }

    public int getDataCollectionLearnInfo() {
        return dataCollectionLearnInfo;
    }

    public int getDefrostingLearnInfo() {
        return defrostingLearnInfo;
    }

    public int getDiCareLearnInfo() {
        return diCareLearnInfo;
    }

    public int getDiTrainerLearnInfo() {
        return diTrainerLearnInfo;
    }

    public int getDiffuserAutoLearn() {
        return diffuserAutoLearn;
    }

    public int getDigitizingTabletLearnInfo() {
        return digitizingTabletLearnInfo;
    }

    public int getDininfectionLearnInfo() {
        return dininfectionLearnInfo;
    }

    public int getDistantDriveLearnInfo() {
        return distantDriveLearnInfo;
    }

    public int getDmiPressLearnInfo() {
        return dmiPressLearnInfo;
    }

    public int getElectricDefrosting() {
        return electricDefrosting;
    }

    public int getElectricDefrostingClassification() {
        return electricDefrostingClassification;
    }

    public int getEngineOilLearnInfo() {
        return engineOilLearnInfo;
    }

    public int getEntranceShowAutoLearn() {
        return entranceShowAutoLearn;
    }

    public int getEtcLearnInfo() {
        return etcLearnInfo;
    }

    public int getEvAppointmentInd() {
        return evAppointmentInd;
    }

    public int getExternalMirrorAutoLearn() {
        return externalMirrorAutoLearn;
    }

    public int getFrontFaceModelLearnInfo() {
        return frontFaceModelLearnInfo;
    }

    public int getHeadlightBlinkAutoLearn() {
        return headlightBlinkAutoLearn;
    }

    public int getHistoryLearnInfo() {
        return historyLearnInfo;
    }

    public int getIntelligentChargingEVLearnInfo() {
        return intelligentChargingEVLearnInfo;
    }

    public int getIntelligentChargingLearnInfo() {
        return intelligentChargingLearnInfo;
    }

    public int getIntelligentChargingOnOffLearnInfo() {
        return intelligentChargingOnOffLearnInfo;
    }

    public int getIntelligentChargingThirdLearnInfo() {
        return intelligentChargingThirdLearnInfo;
    }

    public int getLongLifeCoolantLearnInfo() {
        return longLifeCoolantLearnInfo;
    }

    public int getMobileOtaLearnInfo() {
        return mobileOtaLearnInfo;
    }

    public int getNfcDigitalLearnInfo() {
        return nfcDigitalLearnInfo;
    }

    public int getNfcLearnInfo() {
        return nfcLearnInfo;
    }

    public int getNfcUwbSwLearnInfo() {
        return nfcUwbSwLearnInfo;
    }

    public int getOnDoorLockLearnInfo() {
        return onDoorLockLearnInfo;
    }

    public int getOnTheSpotJumpAutoLearn() {
        return onTheSpotJumpAutoLearn;
    }

    public int getPadLogUploadLearn() {
        return padLogUploadLearn;
    }

    public int getParkInAndOutLearnInfo() {
        return parkInAndOutLearnInfo;
    }

    public int getRefrigeratorLearnInfo() {
        return refrigeratorLearnInfo;
    }

    public int getRefrigeratorMode2LearnInfo() {
        return refrigeratorMode2LearnInfo;
    }

    public int getRefrigeratorModeLearnInfo() {
        return refrigeratorModeLearnInfo;
    }

    public int getRefrigeratorTemp2LearnInfo() {
        return refrigeratorTemp2LearnInfo;
    }

    public int getRefrigeratorTempLearnInfo() {
        return refrigeratorTempLearnInfo;
    }

    public int getRemoteCameraLearnInfo() {
        return remoteCameraLearnInfo;
    }

    public int getRemoteChangeSkinLearnInfo() {
        return remoteChangeSkinLearnInfo;
    }

    public int getRestartMicroSwitchLearnInfo() {
        return restartMicroSwitchLearnInfo;
    }

    public int getRpaDomainControlInd() {
        return rpaDomainControlInd;
    }

    public int getScanLoginLearnInfo() {
        return scanLoginLearnInfo;
    }

    public int getSceneModeBluetoothAutoLearn() {
        return sceneModeBluetoothAutoLearn;
    }

    public int getScreenRotationLearnInfo() {
        return screenRotationLearnInfo;
    }

    public int getSentinelLearnInfo() {
        return sentinelLearnInfo;
    }

    public int getShowModeLearnInfo() {
        return showModeLearnInfo;
    }

    public int getSingleControlActionLearnInfo() {
        return singleControlActionLearnInfo;
    }

    public int getSkyLightLearnInfo() {
        return skyLightLearnInfo;
    }

    public int getSmartTempLearnInfo() {
        return smartTempLearnInfo;
    }

    public int getSteeringLearnInfo() {
        return steeringLearnInfo;
    }

    public int getTailWingAutoLearn() {
        return tailWingAutoLearn;
    }

    public int getTirePressureLearnInfo() {
        return tirePressureLearnInfo;
    }

    public int getTransmissionLearnInfo() {
        return transmissionLearnInfo;
    }

    public int getTripRecordLearnInfo() {
        return tripRecordLearnInfo;
    }

    public int getWarmUpShowAutoLearn() {
        return warmUpShowAutoLearn;
    }

    /**
     * Like every int setter in this class, stores the argument as given with no range check, so
     * the matching getter then returns exactly this number.
     */
    public void setAdsDomainControlInd(int adsDomainControlInd) {
        this.adsDomainControlInd = adsDomainControlInd;
    }

    public void setAiBatteryHeatLearnInfo(int aiBatteryHeatLearnInfo) {
        this.aiBatteryHeatLearnInfo = aiBatteryHeatLearnInfo;
    }

    public void setBatteryHeatLearnInfo(int batteryHeatLearnInfo) {
        this.batteryHeatLearnInfo = batteryHeatLearnInfo;
    }

    public void setBluetoothEmpowerLearnInfo(int bluetoothEmpowerLearnInfo) {
        this.bluetoothEmpowerLearnInfo = bluetoothEmpowerLearnInfo;
    }

    public void setBluetoothKeyLearnInfo(int bluetoothKeyLearnInfo) {
        this.bluetoothKeyLearnInfo = bluetoothKeyLearnInfo;
    }

    public void setBluetoothNoSenseLearnInfo(int bluetoothNoSenseLearnInfo) {
        this.bluetoothNoSenseLearnInfo = bluetoothNoSenseLearnInfo;
    }

    public void setBluetoothParkLearnInfo(int bluetoothParkLearnInfo) {
        this.bluetoothParkLearnInfo = bluetoothParkLearnInfo;
    }

    public void setButterflyDoorAutoLearn(int butterflyDoorAutoLearn) {
        this.butterflyDoorAutoLearn = butterflyDoorAutoLearn;
    }

    public void setCarAirconditonReservationLearnInfo(int carAirconditonReservationLearnInfo) {
        this.carAirconditonReservationLearnInfo = carAirconditonReservationLearnInfo;
    }

    public void setChildLeftInCarCheckInfo(int childLeftInCarCheckInfo) {
        this.childLeftInCarCheckInfo = childLeftInCarCheckInfo;
    }

    public void setCloseAirLearnInfo(int closeAirLearnInfo) {
        this.closeAirLearnInfo = closeAirLearnInfo;
    }

    public void setCloudChariotXBluetoothAutoLearn(int cloudChariotXBluetoothAutoLearn) {
        this.cloudChariotXBluetoothAutoLearn = cloudChariotXBluetoothAutoLearn;
    }

    public void setCockpitSettingLearnInfo(int cockpitSettingLearnInfo) {
        this.cockpitSettingLearnInfo = cockpitSettingLearnInfo;
    }

    public void setCourtesyLightLearnInfo(int courtesyLightLearnInfo) {
        this.courtesyLightLearnInfo = courtesyLightLearnInfo;
    }

    /**
     * Writes the field danceWithPalmsLearnInfo. The parameter carries the field's name while the
     * method name uses DanceByHand. This pair is the only accessor for that field in the class,
     * and getDanceByHandAutoLearn is its reader.
     */
    public void setDanceByHandAutoLearn(int danceWithPalmsLearnInfo) {
        this.danceWithPalmsLearnInfo = danceWithPalmsLearnInfo;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one nested
     * instance afterwards. Passing null clears it, and the getter then returns null again.
     */
    public void setDanceWithMusicAutoLearn(DanceWithMusicLearnInfo danceWithMusicAutoLearn) {
        this.danceWithMusicAutoLearn = danceWithMusicAutoLearn;
    }

    public void setDataCollectionLearnInfo(int dataCollectionLearnInfo) {
        this.dataCollectionLearnInfo = dataCollectionLearnInfo;
    }

    public void setDefrostingLearnInfo(int defrostingLearnInfo) {
        this.defrostingLearnInfo = defrostingLearnInfo;
    }

    public void setDiTrainerLearnInfo(int diTrainerLearnInfo) {
        this.diTrainerLearnInfo = diTrainerLearnInfo;
    }

    public void setDiffuserAutoLearn(int diffuserAutoLearn) {
        this.diffuserAutoLearn = diffuserAutoLearn;
    }

    public void setDigitizingTabletLearnInfo(int digitizingTabletLearnInfo) {
        this.digitizingTabletLearnInfo = digitizingTabletLearnInfo;
    }

    public void setDininfectionLearnInfo(int dininfectionLearnInfo) {
        this.dininfectionLearnInfo = dininfectionLearnInfo;
    }

    public void setDistantDriveLearnInfo(int distantDriveLearnInfo) {
        this.distantDriveLearnInfo = distantDriveLearnInfo;
    }

    public void setDmiPressLearnInfo(int dmiPressLearnInfo) {
        this.dmiPressLearnInfo = dmiPressLearnInfo;
    }

    public void setElectricDefrosting(int electricDefrosting) {
        this.electricDefrosting = electricDefrosting;
    }

    public void setElectricDefrostingClassification(int electricDefrostingClassification) {
        this.electricDefrostingClassification = electricDefrostingClassification;
    }

    public void setEntranceShowAutoLearn(int entranceShowAutoLearn) {
        this.entranceShowAutoLearn = entranceShowAutoLearn;
    }

    public void setEtcLearnInfo(int etcLearnInfo) {
        this.etcLearnInfo = etcLearnInfo;
    }

    public void setEvAppointmentInd(int evAppointmentInd) {
        this.evAppointmentInd = evAppointmentInd;
    }

    public void setExternalMirrorAutoLearn(int externalMirrorAutoLearn) {
        this.externalMirrorAutoLearn = externalMirrorAutoLearn;
    }

    public void setFrontFaceModelLearnInfo(int frontFaceModelLearnInfo) {
        this.frontFaceModelLearnInfo = frontFaceModelLearnInfo;
    }

    public void setHeadlightBlinkAutoLearn(int headlightBlinkAutoLearn) {
        this.headlightBlinkAutoLearn = headlightBlinkAutoLearn;
    }

    public void setHistoryLearnInfo(int historyLearnInfo) {
        this.historyLearnInfo = historyLearnInfo;
    }

    public void setIntelligentChargingEVLearnInfo(int intelligentChargingEVLearnInfo) {
        this.intelligentChargingEVLearnInfo = intelligentChargingEVLearnInfo;
    }

    public void setIntelligentChargingLearnInfo(int intelligentChargingLearnInfo) {
        this.intelligentChargingLearnInfo = intelligentChargingLearnInfo;
    }

    public void setIntelligentChargingOnOffLearnInfo(int intelligentChargingOnOffLearnInfo) {
        this.intelligentChargingOnOffLearnInfo = intelligentChargingOnOffLearnInfo;
    }

    public void setIntelligentChargingThirdLearnInfo(int intelligentChargingThirdLearnInfo) {
        this.intelligentChargingThirdLearnInfo = intelligentChargingThirdLearnInfo;
    }

    public void setMobileOtaLearnInfo(int mobileOtaLearnInfo) {
        this.mobileOtaLearnInfo = mobileOtaLearnInfo;
    }

    public void setNfcDigitalLearnInfo(int nfcDigitalLearnInfo) {
        this.nfcDigitalLearnInfo = nfcDigitalLearnInfo;
    }

    public void setNfcLearnInfo(int nfcLearnInfo) {
        this.nfcLearnInfo = nfcLearnInfo;
    }

    public void setNfcUwbSwLearnInfo(int nfcUwbSwLearnInfo) {
        this.nfcUwbSwLearnInfo = nfcUwbSwLearnInfo;
    }

    public void setOnDoorLockLearnInfo(int onDoorLockLearnInfo) {
        this.onDoorLockLearnInfo = onDoorLockLearnInfo;
    }

    public void setOnTheSpotJumpAutoLearn(int onTheSpotJumpAutoLearn) {
        this.onTheSpotJumpAutoLearn = onTheSpotJumpAutoLearn;
    }

    public void setPadLogUploadLearn(int padLogUploadLearn) {
        this.padLogUploadLearn = padLogUploadLearn;
    }

    public void setParkInAndOutLearnInfo(int parkInAndOutLearnInfo) {
        this.parkInAndOutLearnInfo = parkInAndOutLearnInfo;
    }

    public void setRefrigeratorLearnInfo(int refrigeratorLearnInfo) {
        this.refrigeratorLearnInfo = refrigeratorLearnInfo;
    }

    public void setRefrigeratorMode2LearnInfo(int refrigeratorMode2LearnInfo) {
        this.refrigeratorMode2LearnInfo = refrigeratorMode2LearnInfo;
    }

    public void setRefrigeratorModeLearnInfo(int refrigeratorModeLearnInfo) {
        this.refrigeratorModeLearnInfo = refrigeratorModeLearnInfo;
    }

    public void setRefrigeratorTemp2LearnInfo(int refrigeratorTemp2LearnInfo) {
        this.refrigeratorTemp2LearnInfo = refrigeratorTemp2LearnInfo;
    }

    public void setRefrigeratorTempLearnInfo(int refrigeratorTempLearnInfo) {
        this.refrigeratorTempLearnInfo = refrigeratorTempLearnInfo;
    }

    public void setRemoteCameraLearnInfo(int remoteCameraLearnInfo) {
        this.remoteCameraLearnInfo = remoteCameraLearnInfo;
    }

    public void setRemoteChangeSkinLearnInfo(int remoteChangeSkinLearnInfo) {
        this.remoteChangeSkinLearnInfo = remoteChangeSkinLearnInfo;
    }

    public void setRestartMicroSwitchLearnInfo(int restartMicroSwitchLearnInfo) {
        this.restartMicroSwitchLearnInfo = restartMicroSwitchLearnInfo;
    }

    public void setRpaDomainControlInd(int rpaDomainControlInd) {
        this.rpaDomainControlInd = rpaDomainControlInd;
    }

    public void setScanLoginLearnInfo(int scanLoginLearnInfo) {
        this.scanLoginLearnInfo = scanLoginLearnInfo;
    }

    public void setSceneModeBluetoothAutoLearn(int sceneModeBluetoothAutoLearn) {
        this.sceneModeBluetoothAutoLearn = sceneModeBluetoothAutoLearn;
    }

    public void setScreenRotationLearnInfo(int screenRotationLearnInfo) {
        this.screenRotationLearnInfo = screenRotationLearnInfo;
    }

    public void setSentinelLearnInfo(int sentinelLearnInfo) {
        this.sentinelLearnInfo = sentinelLearnInfo;
    }

    public void setShowModeLearnInfo(int showModeLearnInfo) {
        this.showModeLearnInfo = showModeLearnInfo;
    }

    public void setSingleControlActionLearnInfo(int singleControlActionLearnInfo) {
        this.singleControlActionLearnInfo = singleControlActionLearnInfo;
    }

    public void setSkyLightLearnInfo(int skyLightLearnInfo) {
        this.skyLightLearnInfo = skyLightLearnInfo;
    }

    public void setSmartTempLearnInfo(int smartTempLearnInfo) {
        this.smartTempLearnInfo = smartTempLearnInfo;
    }

    public void setSteeringLearnInfo(int steeringLearnInfo) {
        this.steeringLearnInfo = steeringLearnInfo;
    }

    public void setTailWingAutoLearn(int tailWingAutoLearn) {
        this.tailWingAutoLearn = tailWingAutoLearn;
    }

    public void setTirePressureLearnInfo(int tirePressureLearnInfo) {
        this.tirePressureLearnInfo = tirePressureLearnInfo;
    }

    public void setTripRecordLearnInfo(int tripRecordLearnInfo) {
        this.tripRecordLearnInfo = tripRecordLearnInfo;
    }

    public void setWarmUpShowAutoLearn(int warmUpShowAutoLearn) {
        this.warmUpShowAutoLearn = warmUpShowAutoLearn;
    }

    /**
     * A non-static inner class, so every instance carries a hidden reference to the
     * VehicleFunLearnInfo that created it. It can only be constructed through an existing outer
     * instance, as in outer.new DanceWithMusicLearnInfo(). Because that hidden reference is
     * serialized with it, writing one of these objects with Java serialization also writes its
     * whole enclosing object. Like the outer class, it declares no serialVersionUID, so changing
     * its fields changes the derived one.
     */
    public class DanceWithMusicLearnInfo implements Serializable {
        /**
         * Holds the song codes as one String, exactly as set. The class neither splits nor checks
         * it, and it is null until setSongCodes runs.
         */
        private String songCodes;
        /**
         * Kept separately from songCodes and defaulting to 0. Either field can be set without the
         * other, so a status can exist with no codes and the reverse.
         */
        private int status;

        /**
         * Returns null when no codes were ever stored, so callers should check before calling
         * String methods on the result.
         */
        public String getSongCodes() {
            return songCodes;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accepts null or an empty string unchanged and overwrites any earlier codes. status keeps
         * its current value.
         */
        public void setSongCodes(String songCodes) {
            this.songCodes = songCodes;
        }

        /**
         * Stores any int as given, including negatives, and leaves songCodes untouched.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }

}
