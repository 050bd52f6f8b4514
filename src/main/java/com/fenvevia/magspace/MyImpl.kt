package com.fenvevia.magspace

/**
 * The [MyApi] that [MyModule] registers.
 */
class MyImpl : MyApi
