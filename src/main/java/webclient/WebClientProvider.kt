package webclient

/** What a CustomWebView's owner hands to setWebClient. */
interface WebClientProvider
