package com.fenvevia.base.util.debug

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.CommonModule
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.app.CommonAppModule
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.coroutine.CoroutineModule
import com.fenvevia.base.util.debug.app.DebugFragmentActivity
import com.fenvevia.base.util.debug.app.R
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.serialization.SerializationModule
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fenvevia.base.util.di.core.EmptyDiContainer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugBusTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ContextUtil.application = app
        // what start-up binds (SingletonRegistrar) for a debug build, and the modules the bus needs
        val config = AppConfig.create(app).setDebug(true)
        // each test starts like a new process: no container left by an app start earlier in this JVM
        DiGlobalModule::class.java.getDeclaredField("container").apply { isAccessible = true }.set(null, EmptyDiContainer)
        DiGlobalModule.configure {
            provide<Application> { app }
            provide<Context> { app }
            provide { config }
            provide { ActivityControl() }
            provide<CoroutineExceptionHandler> { CoroutineExceptionHandler { _, e -> e.printStackTrace() } }
            install(CommonModule)
            install(CommonAppModule())
            install(CoroutineModule())
            install(SerializationModule())
            install(DebugModule())
        }
        // each test starts like a new process: the receiver is registered again
        DebugBusBroadcastReceiver.registered.set(false)
        // the debug bus's init entry, as start-up runs it
        runBlocking { DiGlobalModule.get<InitializerEntry>(DebugBusInitializer::class.java.name).initialize() }
    }

    /** Sends the debug bus broadcast and returns the session log once the run has ended. */
    private fun broadcast(session: String, data: String): String {
        app.sendBroadcast(
            Intent("${app.packageName}.DEBUG_BUS").putExtra("process", ".").putExtra("session_id", session)
                .putExtra("data", data)
        )
        val file = File(AppConfig.getInstance().cacheDir, "debug_bus/sessions/$session.txt")
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (file.exists() && file.readText().contains("end $session")) return file.readText()
            Thread.sleep(10)
        }
        throw AssertionError("no end of session $session: " + (if (file.exists()) file.readText() else "no log"))
    }

    @Test
    fun broadcastRunsACommandScriptIntoTheSessionLog() {
        val log = broadcast("s1", "help?commonUtils.de\ncommonUtils.delay?5\ncommonUtils.appConfig")
        // help lists the channels whose names start with the query, each line tagged by its level
        assertTrue(log, log.contains("#I| \t\"commonUtils.debugUi\"\n#I| \t\"commonUtils.delay\""))
        assertTrue(log, log.contains("#D| delay: 5"))
        assertTrue(log, log.contains("#D| appConfig={\"packageName\":\"${app.packageName}\""))
        assertTrue(log, log.startsWith("start s1\n"))
    }

    @Test
    fun unknownChannelIsReportedAndEmptyQueryListsEveryChannel() {
        val log = broadcast("s2", "no.such?x")
        assertTrue(log, log.contains("#E| ERROR: Cannot find data with channel 'no.such?x' in DebugBus"))
        val help = broadcast("s3", "")
        assertTrue(help, help.contains("\"commonUtils.launchActivity\""))
        assertTrue(help, help.contains("\"help\""))
        // a session id may not leave the sessions folder
        val bus = DiGlobalModule.get<DebugBusTrigger>()
        assertEquals("Invalid session id: ../x", runCatching { bus.sessionManager.createSession("../x") }.exceptionOrNull()?.message)
    }

    @Test
    fun debugUiOpensTheConsoleWithItsQueryAndShowsTheRunsLog() {
        broadcast("s4", "commonUtils.debugUi?help")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DebugFragmentActivity::class.java, intent).setup().get()
        val view = activity.supportFragmentManager.fragments.single().requireView()
        val query = view.findViewById<SearchView>(R.id.debug_channel_query)!!
        val message = view.findViewById<TextView>(R.id.debug_channel_message)!!
        assertEquals("help", query.query.toString())
        // the channel list shows until a query is submitted
        assertEquals(View.VISIBLE, view.findViewById<ListView>(R.id.debug_channel_history)!!.visibility)
        assertEquals(View.GONE, message.visibility)
        // a submitted query runs in a session of its own, whose log takes the list's place
        query.setQuery("help?commonUtils.launch", true)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (message.text.contains("commonUtils.launchFragment")) break
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, message.visibility)
        assertTrue(message.text.toString(), message.text.contains("#I| \t\"commonUtils.launchActivity\"\n#I| \t\"commonUtils.launchDebugChannelFragment\""))
    }
}
