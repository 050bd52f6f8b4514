/*
 * Builds, once when the class loads, a table from each BydServiceType ordinal to a case number
 * from 1 to 8, for switch statements over that enum.
 */
package com.fenvevia.base.network.encrypt.debug;

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType;

public abstract class ServiceTypeSwitchMap {

    /** Maps BydServiceType ordinals to switch case indices. */
    public static final int[] $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType;

    static {
        // The array is sized by the enum's current constant count, so a constant not listed below
        // keeps 0, which matches no case.
        int[] map = new int[BydServiceType.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so the table is still
            // built and that slot stays 0; if CLOUD has ordinal 0, map[0] becomes 1.
            map[BydServiceType.CLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.NEO_CLOUD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.FANS_CLUB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.CHAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.CHAT_UPLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.LOG_UPLOAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.OAUTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.RAW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType = map;
    }
}
