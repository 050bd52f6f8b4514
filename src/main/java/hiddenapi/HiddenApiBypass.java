/*
 * Declares one no-argument method, invokeHiddenApiRestrictions, for implementations to supply.
 */
package hiddenapi;

public interface HiddenApiBypass {

  void invokeHiddenApiRestrictions();
}
