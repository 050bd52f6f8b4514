/*
 * Wraps a single untyped value whose real type depends on how the holder was made, and each method
 * casts value to the type it needs: a StatusLine, String, SharedPreferences, View or Context, or
 * the executor or list chosen by the int constructor. Calling a method that expects a different
 * type from the one stored throws ClassCastException. LogXManager keeps one holder in
 * sharedInstance and uses its value as the single-thread executor.
 */
package app.logging;

import app.task2.ConnectListener;

import app.engine.StatusLine;

import app.loader.AdapterFactory;
import app.loader.ContextModelAdapter;
import app.loader.DebugBusTrigger;
import app.loader.ModelAdapter;
import com.fenvevia.dlc.cloud.SceneLabsFeatureValueOrBuilder;

import app.value.StringValueProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.l_2;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.diagnostics.ComponentSet;

public class ValueHolder implements AdapterFactory, StringValueProvider {
    /**
     * Assigned only by LogXManager.execute, which reads it under double-checked locking.
     */
    public static volatile ValueHolder sharedInstance;
    public Object value;

    public Object a() {
        // Needs value to be a StatusLine; its engineProvider and listener go into the new i_2.
        StatusLine statusLine = (StatusLine) this.value;
        return new i_2((l_2) statusLine.engineProvider, (ConnectListener) statusLine.listener);
    }

    @Override
    public String getStringValue() {
        return (String) this.value;
    }

    // Reads the OAID record cached as JSON in the preferences.
    public ComponentSet readOaidInfo() {
        // A missing key yields the empty string, which skips parsing and returns null.
        String string = ((SharedPreferences) this.value).getString("oaid", "");
        boolean empty = TextUtils.isEmpty(string);
        ComponentSet componentSet = null;
        if (!empty) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                String id = jsonObject.optString("id", null);
                String reqId = jsonObject.optString("req_id", null);
                // Absent keys become null; a present key whose value cannot be read as a number
                // yields -1 through the opt defaults.
                Boolean trackLimited = jsonObject.has("is_track_limited")
                        ? Boolean.valueOf(jsonObject.optBoolean("is_track_limited")) : null;
                Long takeMs = jsonObject.has("take_ms") ? Long.valueOf(jsonObject.optLong("take_ms", -1L)) : null;
                Long time = jsonObject.has("time") ? Long.valueOf(jsonObject.optLong("time", -1L)) : null;
                Integer queryTimes = jsonObject.has("query_times")
                        ? Integer.valueOf(jsonObject.optInt("query_times", -1)) : null;
                Long versionCode = jsonObject.has("hw_id_version_code")
                        ? Long.valueOf(jsonObject.optLong("hw_id_version_code", -1L)) : null;
                componentSet = new ComponentSet(id, reqId, trackLimited, takeMs, time, queryTimes, versionCode);
            } catch (JSONException e) {
                // Malformed JSON is only printed, and the method returns null as it does for an
                // empty record.
                e.printStackTrace();
            }
        }
        return componentSet;
    }

    public void hideKeyboard() {
        View view = (View) this.value;
        // A null view is ignored; the window token ties the hide request to that view's window.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View focused = null;
        // An editor view takes focus itself; any other view defers to whatever already holds focus
        // in its window, falling back to the content root.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The keyboard is requested only when that view's window has focus, and the request is
        // posted to the view's queue so it runs after the current work.
        if (focused != null && focused.hasWindowFocus()) {
            final View target = focused;
            focused.post(() -> ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 0));
        }
    }

    @Override
    public ModelAdapter createAdapter(SceneLabsFeatureValueOrBuilder source) {
        // Ignores source; every adapter wraps the stored Context with the constant 2.
        return new ContextModelAdapter((Context) this.value, 2);
    }

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    /**
     * Selects what value holds: 3 leaves it null, 4 a DebugBusTrigger(500), 8 an ArrayList, and
     * any other number a one-thread pool (LogXManager.execute passes 0).
     */
    public ValueHolder(int i) {
        if (i == 3) {
            return;
        }
        if (i == 4) {
            this.value = new DebugBusTrigger(500L);
        } else if (i != 8) {
            this.value = Executors.newFixedThreadPool(1);
        } else {
            this.value = new ArrayList();
        }
    }

    /**
     * Leaves value null until a caller assigns it.
     */
    public ValueHolder() {
    }
}
