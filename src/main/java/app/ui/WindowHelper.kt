package app.ui

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Window set-up shared by the app's screens: the content is laid out behind a transparent status bar, which the
 * Flutter UI draws under.
 */
object WindowHelper {
    @JvmStatic
    fun applyWindowFlags(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
