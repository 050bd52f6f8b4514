/*
 * Final class with no members, so it cannot be extended.
 */
package com.fenvevia.base.util.store.migration;

public final class StoreMigrationUtils {
}
