/*
 * Turns a tap on an action entry into a search: the entry's text with a trailing "?" is put in the
 * search box.
 */
package com.fenvevia.base.util.debug.app

import android.view.View
import android.widget.AdapterView

class ActionsItemClickListener(private val fragment: DebugChannelFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.actionsView.adapter.getItem(position).toString().let {
            // Passing true submits the query at once, so SearchQueryListener.onQueryTextSubmit
            // runs as well.
            fragment.searchView.setQuery("$it?", true)
        }
    }

}
