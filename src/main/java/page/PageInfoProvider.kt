package page

/** A screen that reports page visits (DiActivity); CallbackAdapter kind 2 holds one. */
interface PageInfoProvider
