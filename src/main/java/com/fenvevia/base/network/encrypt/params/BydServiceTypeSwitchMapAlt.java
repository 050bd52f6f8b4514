/*
 * Maps BydServiceType ordinals to case numbers like BydServiceTypeSwitchMap but in a different
 * order. For example, LOG_UPLOAD is 6 here but 2 there. A switch written against one table
 * therefore gives wrong branches if it reads the other. Missing or unlisted constants leave their
 * slot at 0.
 */
package com.fenvevia.base.network.encrypt.params;

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType;

public abstract class BydServiceTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType;

    static {
        int[] map = new int[BydServiceType.values().length];
        try {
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
        $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType = map;
    }
}
