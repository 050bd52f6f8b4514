package listeners

/** Hears of the clear icon of a DiClearEditText. */
interface ClearIconVisibleListener
