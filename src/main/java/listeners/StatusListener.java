/*
 * A callback that receives one untyped result on each call.
 */
package listeners;

public interface StatusListener {
    void onResult(Object result);
}
