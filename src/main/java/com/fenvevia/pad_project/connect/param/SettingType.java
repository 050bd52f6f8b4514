/*
 * Holds a single integer setting type behind a getter and setter; it defaults to 0.
 */
package com.fenvevia.pad_project.connect.param;

public class SettingType {

    private int settingType;


    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }
}
