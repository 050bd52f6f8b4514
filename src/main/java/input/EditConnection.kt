package input

/** The editor's input connection whose batch edit groups a deletion (AppHelper.deleteSelectionSpans): Android's own. */
typealias EditConnection = android.view.inputmethod.InputConnection
