package com.fenvevia.base.util.di.core;

/**
 * Memberless type returned per Type by DiContainer.getMarker.
 */
public interface DiMarker {
}
