package listeners

/** Hears of the text of a DiClearEditText. */
interface ConnectAction
