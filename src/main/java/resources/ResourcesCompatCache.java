package resources;

import android.util.SparseArray;
import android.util.TypedValue;
import java.util.WeakHashMap;

/** The colour state list cache of ApmLogUtils.getColorStateList, its lock, and a TypedValue per thread. */
public final class ResourcesCompatCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorStateListCacheKey, SparseArray<ColorStateListCacheEntry>> colorCache = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourcesCompatCache() {
    }
}
