/*
 * Collects header pairs in one flat list, with each name at an even index and its value at the
 * next odd index, and hands the whole list to OkHttp at build. add validates before storing, while
 * addLenient stores as given apart from trimming the value.
 */
package app.task2

import okhttp3.Headers

class HeadersBuilder(mode: Int) {
    @JvmField
    val namesAndValues: ArrayList<String> = when (mode) {
        1 -> ArrayList(20)
        else -> ArrayList()
    }

    fun add(name: String, value: String) {
        // Name and value are checked as OkHttp checks them (IllegalArgumentException on a bad character).
        Headers.headersOf(name, value)
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Names match ignoring case. After a pair is removed, i steps back two so the following +2
     * rechecks the same index, which now holds the next pair. For example, [A,1,a,2,B,3] with name
     * "a" leaves [B,3].
     */
    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                i -= 2
            }
            i += 2
        }
    }


    fun build(): Headers {
        return Headers.headersOf(*namesAndValues.toTypedArray())
    }
}
