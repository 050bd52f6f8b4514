package com.fenvevia.base.util.di.app;

public abstract class AppLazyHolder {

    /**
     * Each field is set once when the class loads, with its own L5.e_2 argument.
     */
    public static final kotlin.b_2 moduleA = kotlin.d_2.b(new L5.e_2(5));

    public static final kotlin.b_2 moduleB = kotlin.d_2.b(new L5.e_2(6));

    public static final kotlin.b_2 moduleC = kotlin.d_2.b(new L5.e_2(7));
}
