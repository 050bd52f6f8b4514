package app.chars

/** The progression CharRange extends: the chars from code 1 up to [first] (empty when [first] is code 0). */
open class CharProgression(val first: Char = '\u0000')
