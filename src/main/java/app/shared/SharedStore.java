/*
 * Holds one process-wide ListStore, created with an empty entries list when the class loads.
 */
package app.shared;

import store.ListStore;

import java.util.ArrayList;

public abstract class SharedStore {
    public static final ListStore store;

    static {
        ListStore listStore = new ListStore();
        listStore.entries = new ArrayList<>();
        store = listStore;
    }
}
