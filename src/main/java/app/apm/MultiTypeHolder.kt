package app.apm

/** Process-wide holder of an object the app hands on at start-up ([target]). */
class MultiTypeHolder {
    @JvmField
    var target: Any? = null

    companion object {
        private val instance = MultiTypeHolder()

        @JvmStatic
        fun getInstance(): MultiTypeHolder = instance
    }
}
