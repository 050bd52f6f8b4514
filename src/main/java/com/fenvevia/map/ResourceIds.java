/*
 * Holds no members, and its private constructor prevents instances.
 */
package com.fenvevia.map;

public final class ResourceIds {

    private ResourceIds() {}
}
