/*
 * Keeps the debug channel's action list filtered as the query is typed. On submit it runs the
 * fragment's trigger on the main dispatcher, with submits limited to one per 800 ms through a
 * timestamp in NetworkUtil.
 */
package com.fenvevia.base.util.debug.app

import android.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.fenvevia.base.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class SearchQueryListener(private val fragment: DebugChannelFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(query: String?): Boolean {
        fragment.setLoading(false)
        // The "?" added by ActionsItemClickListener is removed, so the chosen entry still matches
        // the filter.
        if (!query.isNullOrEmpty()) {
            // 过滤操作建议
            fragment.actionsView.setFilterText(query.removeSuffix("?"))
        } else {
            fragment.actionsView.clearTextFilter()
        }

        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val now = System.currentTimeMillis()
        // abs also blocks a submit when the clock has moved back less than 800 ms.
        if (abs(now - NetworkUtil.lastChecked) < 800) {
            return false // 两次提交至少间隔800毫秒
        }

        // The timestamp is global in NetworkUtil, so all listeners share the same limit.
        NetworkUtil.lastChecked = now
        fragment.lifecycleScope.launch(fragment.coroutineContext + Dispatchers.Main) {
            fragment.trigger(query.orEmpty())
        }

        return false
    }

}
