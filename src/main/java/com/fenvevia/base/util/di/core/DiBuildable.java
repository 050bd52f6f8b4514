/*
 * Interface that is itself a DiModuleBuilder and also exposes a builder through getBuilder.
 */
package com.fenvevia.base.util.di.core;

public interface DiBuildable extends DiModuleBuilder {

    DiModuleBuilder getBuilder();
}
