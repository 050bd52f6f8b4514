package com.fenvevia.base.util.di.core;

/**
 * A scope is itself a provider, so its getScope can return another scope.
 */
public interface DiScope extends DiProvider {
}
