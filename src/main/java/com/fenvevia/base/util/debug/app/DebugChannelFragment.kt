/*
 * Shows a debug screen that sends a query through DebugBusTrigger and then prints the log lines of
 * the session it created. onViewCreated binds the three views, fills the list with the bus's
 * channel keys and prefills the search box from the "query" argument. trigger creates a session,
 * switches to the message view and waits for that session's log. setLoading swaps which of the
 * list and the message view is visible, and both it and trigger need the views bound first.
 */
package com.fenvevia.base.util.debug.app

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.DebugBusSessionManager
import com.fenvevia.base.util.debug.DebugBusTrigger
import com.fenvevia.base.util.debug.getLogFlow as awaitLogFlow
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.launch

class DebugChannelFragment : Fragment(), DiGlobalModule.Owner {
    /**
     * Each dependency is wrapped in lazy, so get is not called while the fragment is being
     * constructed, only on first access.
     */
    private val debugBus: DebugBus by LazyValueDelegateAlt(lazy { get<DebugBus>() }, 1)
    private val debugBusTrigger: DebugBusTrigger by LazyValueDelegateAlt(lazy { get<DebugBusTrigger>() }, 1)
    private val debugBusSessionManager: DebugBusSessionManager by LazyValueDelegateAlt(lazy { get<DebugBusSessionManager>() }, 1)
    internal val coroutineContext: CoroutineContext by LazyValueDelegateAlt(lazy { get<CoroutineContext>() }, 1)

    /**
     * These are internal rather than private, so other classes in this module can reach them; they
     * are set in onViewCreated and throw if read before then.
     */
    internal lateinit var searchView: SearchView
    internal lateinit var actionsView: ListView
    private lateinit var messageView: TextView

    internal fun setLoading(loading: Boolean) {
        actionsView.visibility = if (loading) View.GONE else View.VISIBLE
        messageView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private suspend fun updateMessage(session: DebugBusSession) {
        // Suspends until the session's log file is written and read, so nothing is shown while
        // lines are still arriving.
        val message = debugBusSessionManager.awaitLogFlow(session.sessionId).toCollection(ArrayList())
        // Resets the scroll so a new log starts at its top. Lines "a" and "b" become "\na\nb\n".
        messageView.scrollY = 0
        messageView.text = "\n" + message.joinToString("\n") + "\n"
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun trigger(query: String) {
        // This runs in GlobalScope on the injected context, so it is not cancelled with the
        // fragment. The session is created with an empty string argument, and the views are
        // switched before the trigger fires.
        GlobalScope.launch(coroutineContext) {
            val session = debugBusSessionManager.createSession("")
            setLoading(true)
            messageView.text = "\nWaiting ..."
            debugBusTrigger.trigger(session, query)
            updateMessage(session)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debug_channel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchView = view.findViewById(R.id.debug_channel_query)!!
        actionsView = view.findViewById(R.id.debug_channel_history)!!
        messageView = view.findViewById(R.id.debug_channel_message)!!
        searchView.setOnQueryTextListener(SearchQueryListener(this))

        // The bus's locked snapshot, sorted alphabetically, with the empty key dropped, so the list
        // has no blank row.
        val keys = debugBus.channelTypes().keys.sorted().filter { it.isNotEmpty() }
        actionsView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, keys)
        actionsView.onItemClickListener = ActionsItemClickListener(this)
        messageView.movementMethod = ScrollingMovementMethod()

        // A missing bundle or argument gives an empty query; false fills the box without
        // submitting it.
        val query = arguments?.getString("query") ?: ""
        searchView.setQuery(query, false)
    }
}
