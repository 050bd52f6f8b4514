package com.fenvevia.base.util.rxjava3;

import com.fenvevia.base.util.di.app.AppDiModule;
import com.fenvevia.base.util.di.core.DiModuleKt;
import com.fenvevia.base.util.di.core.DiScope;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class RxDiModule implements AppDiModule {

    /**
     * Created at construction, but getScope reads keyOf(this) and not this field.
     */
    public final kotlin.b_2 scope$delegate = kotlin.d_2.b(new L5.e_2(9));

    public RxDiModule() {
        kotlin.d_2.b(new L5.e_2(10));
    }

    @Override
    public final DiScope getScope() {
        return DiModuleKt.keyOf(this);
    }

    @Override
    public final Object initialize(Continuation continuation) {
        // Writes static fields, so every call to initialize overwrites the values from the
        // previous call.
        T0.a_2.e = RxErrorLogger.INSTANCE;
        T0.a_2.f = new org.bouncycastle.jcajce.util.a_2(this);
        return kotlin.j_2.a;
    }

    @Override
    public final List getSubModules() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getOrder() {
        return 0;
    }
}
