/*
 * Hosts any debug fragment named by class in its intent, builds it by reflection with the given
 * arguments and stacks it in the content area. start packs the class name and a Bundle into the
 * two extras that showFragment reads. showFragment runs on a fresh creation and for each intent
 * delivered to this existing instance.
 */
package com.fenvevia.base.util.debug.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.lang.TypeUtils.parseType
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class DebugFragmentActivity : AppCompatActivity() {
    private val logger = CommonUtils.log.withTag("DebugFragmentActivity")

    private fun showFragment(intent: Intent) {
        val fragmentClass = intent.getStringExtra(EXTRA_FRAGMENT)
        var fragmentArguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
        if (fragmentArguments == null) {
            fragmentArguments = Bundle()
        }
        if (fragmentClass == null) {
            logger.log("Empty fragment name")
            finish()
            return
        }
        // Any failure here, such as an unknown class, a missing no-argument constructor or a class
        // that is not a Fragment, is logged and closes the activity. The title is the text before
        // the first dot, or the whole name if it has no dot.
        try {
            title = fragmentClass.substringBefore(".")
            val fragment = (parseType(fragmentClass) as Class<*>).getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = fragmentArguments
            // Even the first fragment goes on the back stack, which is why the back handler pops
            // only when more than one entry exists.
            supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(android.R.id.content, fragment)
                .commit()
        } catch (err: Throwable) {
            logger.logError(err)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        // After recreation the fragment manager restores the fragments itself, so only a fresh
        // start shows one here.
        if (savedInstanceState == null) showFragment(intent)
        // Back pops the fragments shown on top of the first one; on the first one it closes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showFragment(intent)
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_ARGUMENTS = "arguments"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, className: String, bundle: Bundle = Bundle()) {
            val intent = Intent(context, DebugFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT, className)
            intent.putExtra(EXTRA_ARGUMENTS, bundle)
            context.startActivity(intent)
        }
    }
}
