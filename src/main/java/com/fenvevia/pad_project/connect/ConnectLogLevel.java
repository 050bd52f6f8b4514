/*
 * Orders SDK log levels from VERBOSE to ERROR, each carrying an index from 0 to 4.
 */
package com.fenvevia.pad_project.connect;

/**
 * SDK日志类级别
 */
public enum ConnectLogLevel {
    VERBOSE(0),
    /** Debug级别 */
    DEBUG(1),
    /** Info级别 */
    INFO(2),
    /** Warn级别 */
    WARN(3),
    /** Error级别 */
    ERROR(4);

    ConnectLogLevel(int index) {
        this.index = index;
    }

    final int index;
};
