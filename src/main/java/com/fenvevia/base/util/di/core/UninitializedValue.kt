package com.fenvevia.base.util.di.core

/** Marks a singleton that is not created yet. */
object UninitializedValue
