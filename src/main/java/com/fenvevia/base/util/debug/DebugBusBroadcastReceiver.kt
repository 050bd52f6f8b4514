package com.fenvevia.base.util.debug

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.ProcessUtil
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.HashCombiner

/**
 * DebugBus 的广播入口。
 *
 * 它的职责：
 * 1. 接收广播；
 * 2. 按 target process 判断当前 receiver 是否该处理；
 * 3. 解析 session_id 和 data；
 * 4. launch 后交给 [DebugBusTrigger.trigger]。
 */
class DebugBusBroadcastReceiver : BroadcastReceiver(), DiGlobalModule.Owner {

    private val logger = CommonUtils.log.withTag("DebugBusBroadcastReceiver")

    companion object {
        val registered = AtomicBoolean(false)
    }

    /**
     * 负责 session -> callback -> outputChannel 的真正执行。
     */
    private val debugBusTrigger by inject<DebugBusTrigger>()

    /**
     * receiver 专用 scope，onReceive 自身保持同步。
     */
    private val coroutineScope by inject<CoroutineScope>()

    override fun onReceive(context: Context, intent: Intent) {
        // 1. 先做 process 过滤，"." 表示所有进程都处理。
        val targetProcess = HashCombiner.combine(
            context.packageName,
            intent.getStringExtra("process").orEmpty()
        )

        val currentProcess = ProcessUtil.getProcessName(context)

        logger.debug("targetProcess=$targetProcess, currentProcess=$currentProcess")

        if (targetProcess != "." &&
            targetProcess != currentProcess
        ) {
            return
        }

        // 2. 目标 process 一致后，再把广播里的 session_id / data 提取出来。
        val sessionId = intent.getStringExtra("session_id").orEmpty()
        val content = intent.getStringExtra("data").orEmpty()

        logger.debug("sessionId=$sessionId, data=$content")

        // 3. 不在广播线程里等待执行，而是把 trigger 工作 launch 到 scope 里。
        coroutineScope.launch {
            debugBusTrigger.trigger(
                session = debugBusTrigger.sessionManager.createSession(sessionId),
                data = content
            )
        }
    }
}
