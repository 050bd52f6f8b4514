package process;

/** Whether this process has work in progress (the crash SDK's per-process flag). */
public final class ProcessState {
    public boolean active;
}
