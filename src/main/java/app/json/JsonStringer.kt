package app.json

/** The JSON text writer's nesting scopes (CallbackAdapter kind 3), as org.json's JSONStringer keeps them. */
class JsonStringer {
    enum class Scope { EMPTY_ARRAY, NONEMPTY_ARRAY, EMPTY_OBJECT, DANGLING_KEY, NONEMPTY_OBJECT, NULL }
}
