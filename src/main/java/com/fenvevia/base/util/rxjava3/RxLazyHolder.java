package com.fenvevia.base.util.rxjava3;

public final class RxLazyHolder {
    public static final RxLazyHolder INSTANCE = new RxLazyHolder();

    public static final kotlin.b_2 schedulerA;

    public static final kotlin.b_2 schedulerB;

    public static final kotlin.b_2 schedulerC;

    public static final kotlin.b_2 SCOPE;

    static {
        // Initialised in declaration order at class load; RxScope.getDefault reads schedulerA.
        schedulerA = kotlin.d_2.b(new L5.e_2(11));
        schedulerB = kotlin.d_2.b(new L5.e_2(12));
        schedulerC = kotlin.d_2.b(new L5.e_2(13));
        SCOPE = kotlin.d_2.b(new L5.e_2(14));
    }
}
