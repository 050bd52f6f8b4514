package process;

import com.fenvevia.base.network.unsafe.ApmLogUtils;

/** This process's name (ApmLogUtils reads and caches it). */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName() {
        return ApmLogUtils.getProcessName();
    }
}
