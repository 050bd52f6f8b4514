/*
 * Two checks. A crash callback registered on a freshly initialised monitor receives an uncaught
 * exception from a plain thread. The duplicate-log table keeps only the first of two records saved
 * for one folder path.
 */
package app.vehicle

import android.app.Application
import app.report.DuplicateLogManager
import calladapter.ResponseCallAdapter
import com.apm.insight.CrashType
import com.apm.insight.MonitorCrash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import state.LoggerState
import util.bitset.BitSetNode

/** The crash monitor, set up as MyApp does, hands a crash to CrashLogCallback; an uploaded log folder is recorded once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportingTest {

    @Test
    fun aCrashOnAnyThreadReachesTheCrashCallback() {
        val monitor = MonitorCrash.init(RuntimeEnvironment.getApplication())
        val callback = CrashLogCallback()
        monitor.registerCrashCallback(callback, CrashType.ALL)
        LoggerState.instance = null // the log is not open yet: the callback writes to logcat
        val worker = Thread({ throw IllegalStateException("boom") }, "worker")
        worker.start()
        // The uncaught-exception handler runs on the dying thread, so after join the callback has
        // already logged.
        worker.join()
        // Unregistering means this callback sees no later crash.
        monitor.unregisterCrashCallback(callback, CrashType.ALL)
        val logged = ShadowLog.getLogsForTag("ApmLog").map { it.msg }
        // The message must name the crash type, the exception and the thread name.
        assertTrue(logged.toString(), logged.any { it.startsWith("crashCallback : crashType=JAVA java.lang.IllegalStateException: boom") && it.contains("worker") })
    }

    @Test
    fun anUploadedLogFolderIsRecordedOnce() {
        val adapter = ResponseCallAdapter.getInstance()
        adapter.open(RuntimeEnvironment.getApplication())
        // The same path is saved twice, with insert times 1 and 2.
        for (time in longArrayOf(1L, 2L)) {
            adapter.manager!!.saveRecord(adapter.database, BitSetNode(0).apply { linked = "/logs/crash_1"; bits = time })
        }
        assertTrue(DuplicateLogManager.getInstance().isDuplicate(adapter.database, "/logs/crash_1"))
        adapter.database!!.rawQuery("select insert_time from duplicatelog where path = ?", arrayOf("/logs/crash_1")).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // There is one row, and it holds the first time: the second save did not overwrite it.
            assertEquals(1L, it.getLong(0))
        }
    }
}
