package viewscope

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The coroutine scope of a view, cancelled when the view leaves its window. */
class WindowAttachListener(private val scope: CoroutineScope, private val view: View) : ViewTreeObserver.OnWindowAttachListener {
    override fun onWindowAttached() {}

    override fun onWindowDetached() {
        view.viewTreeObserver.removeOnWindowAttachListener(this)
        scope.cancel()
    }
}
