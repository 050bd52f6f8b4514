/*
 * Lifecycle callback with empty start and stop bodies, for subclasses to override.
 */
package base.adapter;

import app.traffic.LifecycleCallback;

public abstract class AbstractCallbackAdapter implements LifecycleCallback {

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {
  }

}
