/*
 * Builds a table once, when the class loads, that maps each Logger$LoggerLevel ordinal to a case
 * number. VERBOSE gets 1 and ERROR gets 5, so code can switch on those numbers. Ordinals with no
 * listed constant keep 0.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger.impl;

import com.fenvevia.dilink_flutter_base_plugin.logger.Logger$LoggerLevel;

/** Maps each logger level's ordinal to its case index for switches on the level. */
public abstract class LoggerLevelSwitchMap {
    public static final int[] $SwitchMap$com$byd$dilink_flutter_base_plugin$logger$Logger$LoggerLevel;

    static {
        // Sized from values() so every ordinal has a slot; if VERBOSE has ordinal 0, levelCases[0]
        // becomes 1.
        int[] levelCases = new int[Logger$LoggerLevel.values().length];
        // Each NoSuchFieldError catch lets the table finish when a constant is absent at run time,
        // and that slot then stays 0.
        try {
            levelCases[Logger$LoggerLevel.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelCases[Logger$LoggerLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelCases[Logger$LoggerLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelCases[Logger$LoggerLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelCases[Logger$LoggerLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$byd$dilink_flutter_base_plugin$logger$Logger$LoggerLevel = levelCases;
    }
}
