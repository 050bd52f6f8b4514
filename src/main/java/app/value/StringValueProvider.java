/*
 * Supplies one string value on request; implementations decide where it comes from.
 */
package app.value;

public interface StringValueProvider {
    String getStringValue();
}
