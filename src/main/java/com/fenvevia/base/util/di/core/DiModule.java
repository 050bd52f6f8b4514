package com.fenvevia.base.util.di.core;

import java.util.List;

public interface DiModule extends DiProvider, Ordered {

    @Override
    DiScope getScope();

    /**
     * May be empty; RxDiModule returns an empty list.
     */
    List getSubModules();

    @Override
    int getOrder();
}
