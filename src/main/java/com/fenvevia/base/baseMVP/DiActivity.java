/*
 * Base activity for MVP screens whose final lifecycle methods run a fixed sequence: set the
 * layout, bind views through a reflectively built binding, style the status bar, then call the
 * subclass hooks createView, createPresenter, initView and initData, and optionally register on
 * the event bus. onStart and onStop share pageTracker: onStart opens a FootprintRecord with a
 * start time, and onStop stamps its duration and clears it. A request-code map routes permission
 * results to registered callbacks. Touch dispatch hides the soft keyboard when a touch-down lands
 * outside the focused EditText.
 */
package com.fenvevia.base.baseMVP;

import app.task.PermissionResultCallback;
import app.bridge.CallbackAdapter;
import content.ColorResolver;
import app.compat.CompatImpl;
import app.mqtt2.EventBus;
import app.mqtt2.Subscription;
import app.util.AppHelper;
import app.util.FootprintRecord;
import message.MessageEvent;
import page.PageInfoProvider;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import mvp.MvpPresenter;
import mvp.MvpView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * onCreate, onStart, onStop and onDestroy are final, so subclasses take part only through the
 * abstract methods, onViewCreated and the overridable PageInfoProvider methods.
 */
public abstract class DiActivity<V extends MvpView, P extends MvpPresenter> extends AppCompatActivity implements MvpView, PageInfoProvider {
    public Unbinder unbinder;
    public MvpView mvpView;
    /**
     * init immersionBar
     */
    public ImmersionBar mImmersionBar;
    /**
     * Assigned near the end of onCreate to this same instance, so it stays null until the binding
     * and status-bar setup are done.
     */
    public DiActivity<V, P> mActivity;
    public final boolean isImmersionEnabled = true;
    /**
     * Holds the pending FootprintRecord between onStart and onStop; it is null until onCreate has
     * run.
     */
    public CallbackAdapter pageTracker;
    /**
     * When true, a touch-down outside the focused EditText closes the keyboard.
     */
    public boolean isEnableHideSoftInputFromWindow = true;
    public WeakReference activityRef;
    /**
     * onCreate reads this after initData, so a subclass must set it by then to be registered;
     * onDestroy reads it again to decide whether to unregister.
     */
    public boolean registeredOnEventBus;
    /**
     * onStart resets this to false after seeing it set.
     */
    public boolean goToBackground;

    /**
     * Returns null unless overridden; the footprint helpers below read it.
     */
    @Override
    public String getPageId() {
        return null;
    }

    /**
     * set the mvp view
     */
    public abstract MvpView createView();

    /**
     * set the mvp presenter
     */
    public abstract MvpPresenter createPresenter();

    public P getPresenter() {
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public Context getContext() {
        return this;
    }

    public void setMvpView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void setPresenter(P mvpPresenter) {

    }

    /**
     * Unchecked cast of whatever createView stored.
     */
    public V getMvpView() {
        return (V) mvpView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        CompatImpl.getInstance();

        if (activityRef.get() instanceof PageInfoProvider) {
            pageTracker = new CallbackAdapter((PageInfoProvider) activityRef.get());
        }

        // The layout must be in place before binding, because the binding resolves views from the
        // decor view.
        setContentView(getLayoutId());
        // bind the views through the generated ButterKnife binding
        View decorView = getWindow().getDecorView();
        Constructor constructor = ButterKnife.a(getClass());
        Unbinder binding;
        // When no binding constructor is found for this class, the empty Unbinder is used and no
        // views are bound.
        if (constructor == null) {
            binding = Unbinder.EMPTY;
        } else {
            try {
                binding = (Unbinder) constructor.newInstance(this, decorView);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            } catch (InvocationTargetException e) {
                // Runtime exceptions and errors thrown inside the binding constructor are rethrown
                // unchanged; only checked causes are wrapped.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            }
        }
        unbinder = binding;
        CompatImpl.getInstance();
        if (activityRef != null) {
            mImmersionBar = ImmersionBar.with((Activity) activityRef.get());
            // status bar color
            mImmersionBar.n.d = ColorResolver.getColor(mImmersionBar.d, 2131034160);
            mImmersionBar.n.g = isImmersionEnabled;
            if (isImmersionEnabled && !OSUtils.isMIUI6Later()) {
                OSUtils.isFlymeOS4Later();
            }
            mImmersionBar.e();
        }
        mActivity = (DiActivity<V, P>) activityRef.get();
        // Runs before initView, so mvpView is already set when the subclass builds its views.
        onViewCreated();
        initView();
        initData();
        // Registration comes last, after the subclass hooks have had a chance to set the flag.
        if (registeredOnEventBus) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * The createView result is stored, but the results of getPresenter and createPresenter are not
     * kept here.
     */
    public void onViewCreated() {
        CompatImpl.getInstance();
        mvpView = createView();
        getPresenter();
        createPresenter();

    }

    @Override
    public final void onStart() {
        super.onStart();
        // record the page footprint start  time
        if (null != pageTracker && null == (FootprintRecord) pageTracker.footprintRecord) {
            PageInfoProvider provider = (PageInfoProvider) pageTracker.pageInfoProvider;
            provider.getPageId();
            provider.getPageId();
            // The refs attribute comes from getRefsId, which is null unless overridden.
            String refsId = provider.getRefsId();
            FootprintRecord record = new FootprintRecord();
            record.startTime = System.currentTimeMillis();
            record.addAttribute("refs", refsId);
            pageTracker.footprintRecord = record;
        }

        if (goToBackground) {
            goToBackground = false;
            CompatImpl.getInstance();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (pageTracker != null) {

            FootprintRecord tempStatisticsCollector = (FootprintRecord) pageTracker.footprintRecord;
            if (tempStatisticsCollector != null) {
                // The provider may return a different record; the duration is written onto the
                // returned one.
                tempStatisticsCollector = ((PageInfoProvider) pageTracker.pageInfoProvider).onFootPrint(tempStatisticsCollector);

                // record the page footprint end time
                tempStatisticsCollector.addAttribute("dura", Long.toString(System.currentTimeMillis() - tempStatisticsCollector.startTime));

                AppHelper.getInstance();
                // Clearing the record lets the next onStart open a fresh one.
                pageTracker.footprintRecord = null;
            }


        }

        CompatImpl.getInstance();
    }

    @Override
    public final void onDestroy() {
        CompatImpl.getInstance();
        if (registeredOnEventBus) {
            EventBus eventBus = EventBus.getDefault();
            // The bus instance is the lock for its subscriber maps, so they are read and changed
            // only inside this block.
            synchronized (eventBus) {
                List subscribedTypes = (List) eventBus.typesBySubscriber.get(this);
                if (subscribedTypes != null) {
                    for (Class eventType : (List<Class>) subscribedTypes) {
                        List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                        if (subscriptions != null) {
                            int size = subscriptions.size();
                            for (int i = 0; i < size; i++) {
                                Subscription subscription = (Subscription) subscriptions.get(i);
                                if (subscription.subscriber == this) {
                                    subscription.active = false;
                                    // After a removal, i and size are both decremented so the
                                    // element that shifted into index i is checked next; with
                                    // [this, other, this], index 0 is removed, other is then seen
                                    // at 0, and the last entry at 1.
                                    subscriptions.remove(i);
                                    i--;
                                    size--;
                                }
                            }
                        }
                    }
                    eventBus.typesBySubscriber.remove(this);
                } else {
                    // Reached when the flag was set but this activity has no entry in
                    // typesBySubscriber.
                    eventBus.logger.log(Level.WARNING,
                            "Subscriber to unregister was not registered before: " + getClass());
                }
            }
        }
        if (unbinder != null) {
            unbinder = null;
        }
        setPresenter(null);
        setMvpView(null);
        CompatImpl.getInstance();
        super.onDestroy();
    }

    /**
     * Only an EditText can trigger hiding, and a null view also returns false. The bounds use
     * strict comparisons, so a touch exactly on an edge counts as outside. For a field at
     * (100,200) that is 300 by 50, the touch is inside only when 100 < x < 400 and 200 < y < 250;
     * a touch at (50,220) returns true.
     */
    public boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            // input box
            int[] leftTop = {0, 0};

            // target the input box in the position
            v.getLocationInWindow(leftTop);

            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, so moves and lifts never close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isEnableHideSoftInputFromWindow) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // hide softInput
                    if (im != null) {
                        im.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
        // An IllegalArgumentException from normal dispatch is printed and the event is reported as
        // not consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void back(View view) {
        finish();
    }

    /**
     * Runs on the main thread for each MessageEvent; it is empty here and meant to be overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    public void recordClickEventFootprint(int code) {
        // The code is passed on as decimal text, so 42 becomes "42".
        recordClickEventFootprint(code + "");
    }

    public void recordClickEventFootprint(String code) {

        if (TextUtils.isEmpty(code)) {
            return;
        }

        getPageId();
        AppHelper.getInstance();

    }

    public void recordClickEventFootprintOnlySingleAttrs(String code, String attrKey, String attrValue) {
        // Nothing is recorded unless the code, key and value are all non-empty.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(attrKey) || TextUtils.isEmpty(attrValue)) {
            return;
        }


        String registryId = getPageId();


        JSONObject attributes = null;

        try {
            attributes = new JSONObject();
            attributes.put(attrKey, attrValue);
        } catch (Exception e) {

        }

        AppHelper.getInstance();

    }

    public void recordClickEventFootprintHasManyAttrs(String code, HashMap<String, String> attributesParam) {

        // A null or empty map, or an empty code, returns before any work is done.
        if (TextUtils.isEmpty(code) || null == attributesParam || attributesParam.isEmpty()) {
            return;
        }


        String registryId = getPageId();

        JSONObject attributes = null;
        String key;
        String value;
        for (Map.Entry<String, String> param : attributesParam.entrySet()) {
            key = param.getKey();
            value = param.getValue();
            // Entries with an empty key or value are skipped, so {"a":"1","b":""} yields only "a".
            // If every entry is skipped, attributes stays null.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                if (attributes == null) {
                    attributes = new JSONObject();
                }
                attributes.put(key, value);
            } catch (Exception e) {

            }

        }

        AppHelper.getInstance();

    }

    @Override
    public FootprintRecord onFootPrint(FootprintRecord collector) {
        return collector;
    }

    /**
     * Registers only when typesBySubscriber has no entry for this activity, and sets the flag so
     * onDestroy later unregisters it.
     */
    public  void  forceRegister(){

        // force register subscribers
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.typesBySubscriber.containsKey(this);
        }
        if (!registered) {
            registeredOnEventBus = true;
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public String getRefsId() {
        return null;
    }

    /**
     * If the requested code is taken, the next integer is tried recursively: with 100 and 101
     * registered, a request for 100 returns 102, and the caller must use that returned code when
     * asking for permissions.
     */
    public int registerRequestPermissionsResultCallback(int requestCode, PermissionResultCallback callback) {

        // to prevent conflict between  requestCode, specify requestCode which do not exist in map
        if (permissionCallbacks.containsKey(requestCode)) {
            return registerRequestPermissionsResultCallback(requestCode + 1, callback);
        }
        permissionCallbacks.put(requestCode, callback);


        return requestCode;
    }

    /**
     * Entries are removed once a result for their code arrives.
     */
    public final HashMap<Integer, PermissionResultCallback> permissionCallbacks = new HashMap<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // The matching callback, if it is non-null, is invoked once; the entry is then removed
        // whether or not a match was found.
        for (Integer id : permissionCallbacks.keySet()) {
            if (requestCode == id) {
                if (permissionCallbacks.get(id) != null) {
                    permissionCallbacks.get(id).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            }
        }

        permissionCallbacks.remove(requestCode);
    }

    /**
     * The coroutine scope follows this activity's lifecycle.
     */
    public LifecycleCoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public Resources getResources() {
        // The resources from the superclass are returned unchanged.
        Resources resources = super.getResources();
        CompatImpl.getInstance();
        return resources;
    }




}
