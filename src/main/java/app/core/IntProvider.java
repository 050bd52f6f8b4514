/*
 * Supplies two ints; DatabaseCleaner's provider defaults to a DeviceInfoProvider.
 */
package app.core;

public interface IntProvider {
    int getCount();
    int getSize();
}
