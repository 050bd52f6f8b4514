/*
 * Provides a Filter that runs in one of two fixed modes chosen by the constructor. Mode 0 obtains
 * a suggestions cursor from the d1_2 adapter and installs it. Mode 1 filters the string list held
 * by a c_2 layer. performFiltering builds the FilterResults, and publishResults then passes them
 * back to the same adapter object held in mode, cast according to modeMode.
 */
package app.suggest

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.BaseAdapter
import android.widget.Filter
import androidx.appcompat.app.c_2
import androidx.appcompat.widget.d1_2
import java.util.Locale
import kotlin.text.q_2

class CursorFilter : Filter {

    constructor() {
        // The no-arg constructor leaves mode null, so mode must be assigned before any filter
        // call, or the casts fail.
        this.modeMode = 0
    }

    constructor(adapter: c_2) {
        this.modeMode = 1
        this.mode = adapter
    }

    @JvmField
    var mode: BaseAdapter? = null

    @JvmField
    val modeMode: Int

    /**
     * Converts a cursor row to text for the suggestions adapter.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (modeMode) {
            // In mode 0 the adapter's own c method converts the cursor row to text; every other
            // mode uses Filter's default conversion.
            0 -> (mode as d1_2).c(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    /**
     * Runs the suggestions query, or filters the string list by the lower-cased constraint.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (modeMode) {
            0 -> {
                return (mode as d1_2).let {
                    val deFault = ""
                    val query = constraint?.toString() ?: deFault

                    var cursor: Cursor? = null
                    val anchor = it.q
                    // The query runs only while the anchor view q and its window are both visible;
                    // otherwise the result stays empty.
                    if (anchor.visibility == View.VISIBLE && anchor.windowVisibility == View.VISIBLE) {
                        try {
                            cursor = it.g(it.r, query)
                            // Query failures are logged and yield no cursor.
                            if (cursor != null) {
                                // Ensure the cursor window is filled
                                cursor.count
                            }
                        } catch (e: RuntimeException) {
                            Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                            cursor = null
                        }
                    }

                    // A missing cursor produces count 0 with null values, which publishResults
                    // then ignores.
                    val results = FilterResults()
                    if (cursor != null) {
                        results.count = cursor.count
                        results.values = cursor
                    } else {
                        results.count = 0
                        results.values = null
                    }
                    results
                }
            }
            else -> {
                val results = FilterResults()
                val locale = Locale.getDefault()
                val deFault = ""
                // A null constraint becomes an empty prefix, so the whole list is returned.
                val prefix = constraint?.toString()?.lowercase(locale) ?: deFault

                if (prefix.isEmpty()) {
                    (mode as c_2).let { layer ->
                        val list = layer.e as ArrayList<Any>
                        // The unfiltered list e itself is returned, not a copy.
                        results.values = list
                        results.count = list.size
                    }
                } else {
                    (mode as c_2).let { layer ->
                        val unfiltered = layer.e as ArrayList<Any>

                        val newValues = ArrayList<Any>()
                        for (u in unfiltered) {
                            // Each item is lower-cased with the same locale as the prefix before
                            // the comparison, but it is stored in its original case.
                            val lowerCaseU = (u as String).lowercase(locale)
                            if (q_2.m1(lowerCaseU, prefix, false)) {
                                newValues.add(u)
                            }
                        }

                        results.values = newValues
                        results.count = newValues.size
                    }
                }
                return results
            }
        }
    }

    /**
     * Hands the new cursor or the filtered list to the adapter.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (modeMode) {
            0 -> {
                // Results that are null or the same cursor object as the current one leave the
                // adapter untouched; a null results argument makes the !! below throw.
                val oldCursor = (mode as BaseCursorAdapter).cursor
                val values = results!!.values
                if (values != null && values !== oldCursor) {
                    (mode as d1_2).b(values as Cursor)
                }
            }
            else -> {
                // The filtered list goes into f, while filtering reads from e, so e stays the full
                // source for later filter runs.
                val list = results?.values as List<String>
                (mode as c_2).let {
                    it.f = list
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
