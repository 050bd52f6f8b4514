package com.fenvevia.magspace

/**
 * The app's own service, bound by [MyModule]; nothing in the app calls a member of it yet.
 */
interface MyApi
