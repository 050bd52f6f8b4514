package androidx.customview.widget;

/** The app's merged counters interface (DeviceInfoProvider answers each with 0). */
public interface d_2 {
    long a();

    long b();

    long c();

    long d();

    long e();

    void f();

    long g();

    long h();

    long i();

    long j();
}
