package prompt

/** A prompt's setting (its message template or display mode) as the wrapper of kind 9 holds it. */
class PromptConfig
