package activity.tracking;

import android.app.Activity;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weak reference to an {@link Activity} that tracks its creation metadata. */
public final class TrackedActivityReference extends WeakReference<Activity> {

  public final String key;
  public final String name;
  public final long createdAtMillis;

  // Weak reference to a fresh object that nothing else holds.
  public final WeakReference<Object> referentRef;

  public TrackedActivityReference(
      Activity referent,
      String key,
      String name,
      ReferenceQueue<? super Activity> referenceQueue) {
    // All checks run before the reference is built, so a null argument fails with a
    // NullPointerException that names it.
    super(requireNonNull(referent, "referent"), requireNonNull(referenceQueue, "referenceQueue"));

    this.key = requireNonNull(key, "key");
    this.name = requireNonNull(name, "name");

    // Recorded at construction, so it marks when tracking began, not when the activity was
    // created.
    this.createdAtMillis = System.currentTimeMillis();
    this.referentRef = new WeakReference<>(new Object());
  }

  public static void checkNotNull(Object value, String name) {
    if (value == null) {
      // The message reads, for example, "key must not be null".
      throw new NullPointerException(name.concat(" must not be null"));
    }
  }

  // Lets the checks run inside the super constructor call.
  private static <T> T requireNonNull(T value, String name) {
    checkNotNull(value, name);
    return value;
  }
}
