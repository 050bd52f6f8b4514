/*
 * Holds a replaceable ConnectLogger and a ConnectLogHelper built with this printer; getInstance
 * returns the object held by ConnectLogPrinter$Singleton.
 */
package com.fenvevia.dilink.magspace.connect.utils;

import connectlog.ConnectLogHelper;

public final class ConnectLogPrinter {
    public ConnectLogger logger;

    public final ConnectLogHelper helper = new ConnectLogHelper(this);

    public static final ConnectLogPrinter getInstance() {
        return ConnectLogPrinter$Singleton.INSTANCE.getMConstructor();
    }
}
