/*
 * Opens DebugFragmentActivity with the fragment class name and its argument bundle as extras, so
 * that activity can build and show that fragment.
 */
package com.fenvevia.base.util.debug.app

import android.content.Context
import android.content.Intent
import android.os.Bundle

object FragmentLauncher {

    fun launch(context: Context, className: String, arguments: Bundle) {
        val intent = Intent(context, DebugFragmentActivity::class.java)
        // Android needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, such as an
        // application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("fragment", className)
        intent.putExtra("arguments", arguments)

        context.startActivity(intent)
    }

}
