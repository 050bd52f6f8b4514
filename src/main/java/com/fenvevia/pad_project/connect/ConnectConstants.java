/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package com.fenvevia.pad_project.connect;

public final class ConnectConstants {

    private ConnectConstants() {
    }
}
