/*
 * An empty final class that only implements AppConstants and so inherits its defaults constant.
 */
package com.fenvevia.base.util.app;

public final class AppConstantsImpl implements AppConstants {
}
