/*
 * Binding identity: reflected type plus qualifier, compared by data-class equality.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

data class DiKey(val type: Type, val qualifier: String)
