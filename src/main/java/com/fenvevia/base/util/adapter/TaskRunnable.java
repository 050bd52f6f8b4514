/*
 * One Task class whose kind field selects a removal action on target, using argument. It can drop
 * a listener entry from an adapter, pass an observer to the owner's lifecycle b, or drop a debug
 * channel by its name. Kinds 1 and 2 differ only in how argument is cast.
 */
package com.fenvevia.base.util.adapter;

import actions.Task;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvevia.base.util.app.LifecycleDisposeObserver;
import com.fenvevia.base.util.debug.DebugBus;
import com.fenvevia.base.util.debug.DebugChannel;

import java.util.List;

public final class TaskRunnable implements Task {
    /**
     * The values 0, 1 and 2 select their own cases. Every other value, including negatives, falls
     * to the debug-bus case, so target and argument must have the types that kind implies or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target, argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DefaultDataAdapter adapter = (DefaultDataAdapter) target;
                ListenerEntry entry = (ListenerEntry) argument;

                // The removal happens under the adapter's lock, and a type's list is deleted once
                // it is empty, so listeners keeps no empty lists. A type with no list is a no-op.
                synchronized (adapter) {
                    List<ListenerEntry> entries = (List<ListenerEntry>) adapter.listeners.get(entry.type);
                    if (entries != null) {
                        entries.remove(entry);
                        if (entries.isEmpty()) {
                            adapter.listeners.remove(entry.type);
                        }
                    }
                }
                break;
            }
            case 1: {
                LifecycleOwner owner = (LifecycleOwner) target;
                LifecycleEventObserver observer = (LifecycleEventObserver) argument;
                owner.getLifecycle().b(observer);
                break;
            }
            case 2: {
                LifecycleOwner owner = (LifecycleOwner) target;
                LifecycleDisposeObserver observer = (LifecycleDisposeObserver) argument;
                owner.getLifecycle().b(observer);
                break;
            }
            default: {
                DebugBus bus = (DebugBus) target;
                DebugChannel channel = (DebugChannel) argument;
                // The bus is locked while its channel entry is removed by name.
                synchronized (bus) {
                    bus.channels.remove(channel.name);
                }
                break;
            }
        }
    }
}
