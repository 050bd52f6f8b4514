package base.adapter;

/**
 * Both callbacks are no-ops; subclasses override only what they need.
 */
public abstract class AbstractCallbackAdapter implements LifecycleCallback {

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {
  }

}
