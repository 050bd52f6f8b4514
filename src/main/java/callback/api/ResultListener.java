/*
 * Callback contract: one method reports a finished result with its fields, the other reports a
 * failure.
 */
package callback.api;

public interface ResultListener {

  void onResult(String id, String type, String trigger, String result,
      String success, String errMsg, boolean numerical);

  void onError(String type, String trigger, String errMsg);
}
