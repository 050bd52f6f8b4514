package androidx.core.widget;

/** The app's merged list clearer (MsaHelper). */
public interface k_2 {
    void clearList(Object list);
}
