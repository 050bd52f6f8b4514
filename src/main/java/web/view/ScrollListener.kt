package web.view

/** What a CustomWebView's owner hands to setOnScrollListener. */
interface ScrollListener
