/*
 * Builds, once at class load, a single shared BleCenterImpl holding a LinkedList, a HashMap, a
 * DataHolder and two EventHandler objects. Each handler is stored in its own field, appended to
 * the list and mapped under a class key. DefaultConfig reads this registry's extras, so loading
 * DefaultConfig loads this class first.
 */
package app.core;

import app.ble.impl.BleCenterImpl;
import data.model.LocalLog;
import data.model.LocalLogRecord;
import event.EventHandler;
import holder.DataHolder;

import java.util.HashMap;
import java.util.LinkedList;

public abstract class ComponentRegistry {
    public static final BleCenterImpl registry;

    static {
        BleCenterImpl instance = new BleCenterImpl();
        LinkedList linkedList = new LinkedList();
        instance.httpState = linkedList;
        HashMap hashMap = new HashMap();
        instance.powerState = hashMap;
        instance.extras = new DataHolder();
        EventHandler peripheralHandler = new EventHandler(1);
        instance.peripherals = peripheralHandler;
        // The list keeps insertion order, so the peripheral handler comes before the callback
        // handler.
        linkedList.add(peripheralHandler);
        hashMap.put(LocalLog.class, peripheralHandler);
        EventHandler callbackHandler = new EventHandler(0);
        instance.callbacks = callbackHandler;
        linkedList.add(callbackHandler);
        hashMap.put(LocalLogRecord.class, callbackHandler);
        registry = instance;
    }
}
