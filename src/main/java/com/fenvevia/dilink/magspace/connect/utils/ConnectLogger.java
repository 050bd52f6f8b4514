/*
 * Logging sink with debug and error methods, each taking a tag and a message.
 */
package com.fenvevia.dilink.magspace.connect.utils;

public interface ConnectLogger {
    void logD(String tag, String msg);
    void logE(String tag, String msg);
}
