/*
 * Routes calls from many unrelated callback interfaces to one object, `target`, with the int
 * `kind` choosing behaviour wherever one method serves several roles. Each constructor fixes
 * `kind` and builds or stores the matching `target`. Each method then casts `target` to the type
 * its role expects. Covered roles include window-inset handling for several container views,
 * activity-result handling, analytics breadcrumbs, a one-shot latch, a change-merging map and a
 * pooled-entry deque. It also covers a file cache for downloaded network data: names are built
 * from keys, streams are written to temp files, and cached files are looked up by extension.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.aftercall.DialFragment;
import app.blocking.ContactHeaderViewModel;
import app.consent.BlockContactLoader;
import app.consent.ConfigHolder;
import app.consent.ConsentHost;
import app.consent.SuccessListener;
import app.consent.ViewInsetsListener;
import app.contacts.CallLogHeaderBinding;
import app.contacts.ui.NumberSelectionListener;
import app.dialer.handlers.ContactBlockObserver;
import app.dialog.AccountListDialog;
import app.dialog.ContactPickerFragment;
import app.dialog.ContactSelectListener;
import app.util.InsetsTypes;

import appcompat.ActionBarDelegate;

import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;

import chars.CharTable;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefaultBlock;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.appbar.AppBarLayout;

import listeners.AdapterClickListener;
import common.ContextFactory;

import compat.CallViewHolder;
import compat.InsetsApi21;
import compat.InsetsApi29;
import compat.InsetsApi30;
import compat.InsetsApi34;
import compat.InsetsBuilder;
import compat.InsetsHelper;
import compat.InsetsListener;
import compat.InsetsResult;
import compat.ValueProvider;
import compat.ViewInsetsHelper;
import compat.WindowInsetsCompat;

import inject.ProviderFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import material.InsetsDelegate;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.CallLogListener;

import reporting.EventLog;
import reporting.PhoneNumberFocusListener;
import reporting.PhoneNumberLoader;
import reporting.PhoneNumberState;
import reporting.PhoneNumberTask;


import scoping.DoubleCheck;

import store.StoreFactory;

import tasks.Callback;

import widget.CompletionCallback;
import widget.ReflectionCache;

/**
 * One class stands in for many listener types; only the members that match the constructor used
 * are meant to be called, since every other member casts `target` to a type it will not have.
 */
public final class TaggedDispatcher implements db.Factory, SuccessListener, ViewInsetsListener, InsetsListener, tasks.Supplier, tasks.CancelListener, tasks.FailureListener, actions.ActionListener, observers.ContentChangeListener, app.listeners.ItemSelectListener, NumberSelectionListener, events.Observer, analytics.Dispatcher, Callback, construct.Receiver, androidx.activity.result.ActivityResultCallback, CompletionCallback, ContactSelectListener {
    /**
     * Fixed at construction; `onApplyWindowInsets` and `onActivityResult` switch on it, and the
     * other methods ignore it.
     */
    public final int kind;
    /**
     * Held as `Object` and cast per method, so calling a method whose cast does not fit the
     * constructor's `target` throws `ClassCastException`; `attachListener` reassigns it after
     * construction.
     */
    public Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the object for one of the tag-driven roles, with the tag choosing what `target`
     * holds.
     */
    public TaggedDispatcher(int tag) {
        this.kind = tag;
        switch (tag) {
            // A latch with count 1 is released by the first of `signalDone`, `onSuccess` or
            // `signalFailure`; further count-downs leave it at zero.
            case 11:
                this.target = new CountDownLatch(1);
                return;
            // The map that `applyChange` merges change records into.
            case 12:
                this.target = new HashMap();
                return;
            // Tag 19 leaves `target` null until something assigns it.
            case 19:
                return;
            // Any other tag gets an empty deque, which grows as `releaseToPool` offers entries to
            // it.
            default: {
                char[] table = CharTable.TABLE;
                this.target = new ArrayDeque(0);
                return;
            }
        }
    }

    /**
     * Uses kind 21 with a `PhoneNumberLoader` as `target`, which `combineTasks` reads;
     * `companyName` is not stored.
     */
    public TaggedDispatcher(PhoneNumberLoader controller, String companyName) {
        this.kind = 21;
        this.target = controller;
    }

    /**
     * Copies every bundle key and value into a nested JSON object. For example, name "call" with a
     * bundle holding count=2 yields {"name":"call","parameters":{"count":2}}, though key order in
     * the string is not fixed.
     */
    public static String bundleToEventJson(String name, Bundle parameters) throws JSONException {
        JSONObject paramsJsonObject = new JSONObject();
        for (String key : parameters.keySet()) {
            Object parametersObj = parameters.get(key);
            paramsJsonObject.put(key, parametersObj);
        }
        JSONObject eventJsonObject = new JSONObject();
        eventJsonObject.put("name", name);
        eventJsonObject.put("parameters", paramsJsonObject);
        return eventJsonObject.toString();
    }

    /**
     * Builds the file name used by `findCachedFile` and `writeStreamToCache`. A temp name puts
     * ".temp" before the type's extension, so a temp file never matches the final name that is
     * looked up.
     */
    public static String buildCacheFileName(String cacheKey, CacheFileType cacheFileType, boolean isTemp) {
        String fileExtension = cacheFileType.extension;
        if (isTemp) {
            fileExtension = ".temp" + fileExtension;
        }
        String str = cacheKey.replaceAll("\\W+", "");
        // The budget left for the key after the extension. For example, a 5-character extension
        // leaves 237 characters, and 232 once ".temp" is added.
        int maxFileNameLength = 242 - fileExtension.length();
        if (str.length() > maxFileNameLength) {
            // Keys too long for a file name are replaced by their hex digest.
            try {
                // An MD5 digest printed as two hex digits per byte always gives 32 characters,
                // well under the limit.
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(str.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                str = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to the limit instead, so two long keys with the same
                // prefix share one file name.
                str = str.substring(0, maxFileNameLength);
            }
        }
        // Joins the fixed "lottie_cache_" prefix, the cleaned key and the extension.
        return m2_2.j("lottie_cache_", str, fileExtension);
    }

    @Override
    public void attachListener(PhoneNumberFocusListener eventListener) {
        // `logEvent` reads the listener stored here; an instance built with a different `target`
        // loses it.
        this.target = eventListener;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int tag = this.kind;
        WindowInsetsCompat result = windowInsetsCompat;
        switch (tag) {
            // Acts only when the insets differ from the last ones stored, so repeated identical
            // dispatches cause no relayout.
            case 7:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
                    coordinatorLayout.mLastInsets = windowInsetsCompat;
                    // A positive top inset turns on drawing the status-bar background.
                    boolean hasTopInset = windowInsetsCompat.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
                    // Drawing stays off only when there is neither a top inset nor a background,
                    // so the view skips `onDraw` in that case.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    InsetsResult insetsImpl = windowInsetsCompat.mImpl;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            View childAt = coordinatorLayout.getChildAt(childIndex);
                            WeakHashMap viewMap = InsetsHelper.viewMap;
                            if (childAt.getFitsSystemWindows() && ((coordinator.ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
            // Copies only the bottom, left and right insets into the delegate; the top inset is
            // not used here.
            case 15:
                InsetsDelegate insetsDelegate = (InsetsDelegate) this.target;
                insetsDelegate.bottomInset = windowInsetsCompat.getSystemWindowInsetBottom();
                insetsDelegate.leftInset = windowInsetsCompat.getSystemWindowInsetLeft();
                insetsDelegate.rightInset = windowInsetsCompat.getSystemWindowInsetRight();
                insetsDelegate.applyInsets();
                return windowInsetsCompat;
            // Places the action-mode view and a status guard view below the status bar. The guard
            // may consume the top inset, and the adjusted insets are then passed on to the view.
            case 16: {
                int originalTop = windowInsetsCompat.getSystemWindowInsetTop();
                ActionBarDelegate supportActionBar = (ActionBarDelegate) this.target;
                int newTop = windowInsetsCompat.getSystemWindowInsetTop();
                View actionModeView = supportActionBar.actionModeView;
                boolean showStatusGuard;
                // The guard logic runs only when the action-mode view exists and has margin layout
                // params; otherwise the guard is hidden.
                if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) supportActionBar.actionModeView.getLayoutParams();
                    boolean marginsChanged = false;
                    // While the action-mode view is visible its margins follow the insets; once
                    // hidden, only a non-zero top margin is reset to 0.
                    if (supportActionBar.actionModeView.isShown()) {
                        if (supportActionBar.tempRect1 == null) {
                            supportActionBar.tempRect1 = new Rect();
                            supportActionBar.tempRect2 = new Rect();
                        }
                        Rect rect = supportActionBar.tempRect1;
                        Rect rect2 = supportActionBar.tempRect2;
                        rect.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                        ViewGroup viewGroup = supportActionBar.subDecor;
                        // When the reflective method is present, `subDecor` may adjust `rect` in
                        // place; when it is absent or throws, `rect` keeps the raw inset values.
                        Method method = ReflectionCache.computeFitSystemWindows;
                        if (method != null) {
                            try {
                                method.invoke(viewGroup, rect, rect2);
                            } catch (Exception e2) {
                            }
                        }
                        int guardTop = rect.top;
                        int guardLeft = rect.left;
                        int guardRight = rect.right;
                        ViewGroup subDecor = supportActionBar.subDecor;
                        WeakHashMap viewMap2 = InsetsHelper.viewMap;
                        WindowInsetsCompat rootInsets = CallViewHolder.getRootInsets(subDecor);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        // Layout params are written back only when a margin actually changed,
                        // which avoids a needless relayout.
                        if (marginLayoutParams.topMargin != guardTop || marginLayoutParams.leftMargin != guardLeft || marginLayoutParams.rightMargin != guardRight) {
                            marginLayoutParams.topMargin = guardTop;
                            marginLayoutParams.leftMargin = guardLeft;
                            marginLayoutParams.rightMargin = guardRight;
                            marginsChanged = true;
                        }
                        Context context = supportActionBar.context;
                        // A new guard is created only for a positive top and when none exists yet;
                        // an existing guard is resized to the current top margin and the root's
                        // left and right insets.
                        if (guardTop <= 0 || supportActionBar.statusGuard != null) {
                            View existingGuard = supportActionBar.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                if (guardLayoutParams.height != marginLayoutParams.topMargin || guardLayoutParams.leftMargin != rootLeft || guardLayoutParams.rightMargin != rootRight) {
                                    guardLayoutParams.height = marginLayoutParams.topMargin;
                                    guardLayoutParams.leftMargin = rootLeft;
                                    guardLayoutParams.rightMargin = rootRight;
                                    supportActionBar.statusGuard.setLayoutParams(guardLayoutParams);
                                }
                            }
                        } else {
                            // The guard starts as `GONE` (8); its final visibility is set once the
                            // show decision is made below.
                            supportActionBar.statusGuard = new View(context);
                            supportActionBar.statusGuard.setVisibility(8);
                            // Full width (-1 is `MATCH_PARENT`), as tall as the top margin, pinned
                            // top-left (51 is `Gravity.TOP | Gravity.LEFT`).
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            supportActionBar.subDecor.addView(supportActionBar.statusGuard, -1, layoutParams);
                        }
                        View guard = supportActionBar.statusGuard;
                        showStatusGuard = guard != null;
                        // Colour is chosen only while the guard is not yet `VISIBLE` (0). Flag
                        // 8192 is the light-status-bar flag, which picks the light guard colour.
                        if (showStatusGuard && guard.getVisibility() != 0) {
                            View guardView = supportActionBar.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                        }
                        // Without overlay action mode, the guard covers the status-bar area, so
                        // the top inset passed downward becomes 0.
                        if (!supportActionBar.overlayActionMode && showStatusGuard) {
                            newTop = 0;
                        }
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        showStatusGuard = false;
                        marginsChanged = true;
                    } else {
                        showStatusGuard = false;
                    }
                    if (marginsChanged) {
                        supportActionBar.actionModeView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showStatusGuard = false;
                }
                View statusBarView = supportActionBar.statusGuard;
                if (statusBarView != null) {
                    statusBarView.setVisibility(showStatusGuard ? 0 : 8);
                }
                // Insets are rebuilt only when the top was consumed. The builder class follows the
                // SDK level (34, 30, 29, or older) and keeps the other three sides unchanged.
                if (originalTop != newTop) {
                    int left = windowInsetsCompat.getSystemWindowInsetLeft();
                    int right = windowInsetsCompat.getSystemWindowInsetRight();
                    int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
                    int sdkInt = Build.VERSION.SDK_INT;
                    InsetsBuilder builder = sdkInt >= 34 ? new InsetsApi34(windowInsetsCompat) : sdkInt >= 30 ? new InsetsApi30(windowInsetsCompat) : sdkInt >= 29 ? new InsetsApi29(windowInsetsCompat) : new InsetsApi21(windowInsetsCompat);
                    builder.setSystemWindowInsets(InsetsTypes.of(left, newTop, right, bottom));
                    result = builder.build();
                }
                WeakHashMap viewMap3 = InsetsHelper.viewMap;
                // A null platform form skips dispatch, and `result` is returned as built.
                WindowInsets windowInsets = result.toWindowInsets();
                if (windowInsets != null) {
                    WindowInsets dispatchedInsets = ViewInsetsHelper.dispatchApply(view, windowInsets);
                    if (!dispatchedInsets.equals(windowInsets)) {
                        result = WindowInsetsCompat.toWindowInsetsCompat(view, dispatchedInsets);
                    }
                }
                return result;
            }
            // `AppBarLayout` role. Without `fitsSystemWindows` the stored insets become null, so a
            // later switch to fitting always counts as a change.
            default:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WeakHashMap viewMap4 = InsetsHelper.viewMap;
                if (!appBarLayout.getFitsSystemWindows()) {
                    result = null;
                }
                // A foreground is drawn only when a status-bar foreground is set and the top inset
                // is positive; the incoming insets are returned unchanged either way.
                if (!Objects.equals(appBarLayout.lastInsets, result)) {
                    appBarLayout.lastInsets = result;
                    boolean drawsForeground = false;
                    if (appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0) {
                        drawsForeground = true;
                    }
                    appBarLayout.setWillNotDraw(!drawsForeground);
                    appBarLayout.requestLayout();
                }
                return windowInsetsCompat;
        }
    }

    @Override
    public void signalDone() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Records an analytics event as a breadcrumb. Nothing happens until a listener is attached,
     * and events whose bundle cannot be turned into JSON are dropped.
     */
    @Override
    public void logEvent(String eventName, Bundle params) {
        PhoneNumberFocusListener analyticsConnector = (PhoneNumberFocusListener) this.target;
        boolean hasAnalyticsConnector = analyticsConnector != null;
        if (hasAnalyticsConnector) {
            try {
                // "$A$:" marks the breadcrumb as an analytics event, followed by the JSON from
                // `bundleToEventJson`.
                String breadcrumb = "$A$:" + bundleToEventJson(eventName, params);
                EventLog log = analyticsConnector.log;
                // The timestamp is the time elapsed since the log's `startTime`, not wall-clock
                // time. The task is posted to the log worker's queue rather than written on the
                // calling thread.
                long elapsed = System.currentTimeMillis() - log.startTime;
                log.worker.queue.post(new PhoneNumberTask(log, elapsed, breadcrumb, 0));
            } catch (JSONException e2) {
            }
        }
    }

    /**
     * Clears the dialpad field before placing the call, so the entered digits do not remain after
     * dialing.
     */
    @Override
    public void onNumberSelected(String number) {
        DialFragment fragment = (DialFragment) this.target;
        ((EditText) fragment.binding.dialpad4Holder).setText("");
        DeviceUtils.placeCall(fragment.requireActivity(), number, "");
    }

    /**
     * Passes every argument unchanged to `ConfigHolder.handleResponse`.
     */
    @Override
    public void onNetworkFailure(String url, int statusCode, IOException exception, byte[] body, Map headers) {
        ((ConfigHolder) this.target).handleResponse(url, statusCode, exception, body, headers);
    }

    @Override
    public void onActivityResult(Object object) {
        switch (this.kind) {
            // The response code comes from the result intent, and the code plus the intent's
            // extras go to the stored `ResultReceiver` when one is set. The activity finishes
            // whatever the outcome.
            case 23:
                ActivityResult activityResult = (ActivityResult) object;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                Intent intent = activityResult.getData();
                int responseCode = zze.zzf(intent, "ProxyBillingActivityV2").getResponseCode();
                ResultReceiver resultReceiver2 = proxyBillingActivityV2.M;
                if (resultReceiver2 != null) {
                    resultReceiver2.send(responseCode, intent == null ? null : intent.getExtras());
                }
                // A result other than `RESULT_OK` (-1), or a non-zero response code, only triggers
                // a log-level check.
                if (activityResult.getResultCode() != -1 || responseCode != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                proxyBillingActivityV2.finish();
                return;
            // Returning from the overlay settings screen gives no usable result code, so the
            // permission is checked again directly.
            case 26:
                ActivityResult permissionResult = (ActivityResult) object;
                ActivityPermission activityPermission = (ActivityPermission) this.target;
                if (Settings.canDrawOverlays(activityPermission)) {
                    activityPermission.onOverlayPermissionGranted();
                    return;
                }
                return;
            // Once the app is the default, requests these five contact, call-log and phone-state
            // permissions asynchronously. `AdapterClickListener` with tag 23 gets the outcome.
            case 27:
                ActivityResult defaultAppResult = (ActivityResult) object;
                ActivitySetAsDefaultBlock activitySetAsDefaultBlock = (ActivitySetAsDefaultBlock) this.target;
                if (DeviceUtils.isDefaultApp(activitySetAsDefaultBlock)) {
                    String[] strArr = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"};
                    FlagProvider.executeAsync(activitySetAsDefaultBlock, strArr, new AdapterClickListener(this, 23));
                    return;
                }
                return;
            // The settings screen is rebuilt only when the launched screen returned `RESULT_OK`
            // (-1).
            default:
                if (((ActivityResult) object).getResultCode() == -1) {
                    ((ActivitySettings) this.target).recreate();
                }
                return;
        }
    }

    /**
     * Accepts only an empty or null event name. It logs params as the "_err" event from origin
     * "auto" and throws for any non-empty name.
     */
    @Override
    public void logErrorEvent(String eventName, Bundle params, String source) {
        boolean empty = TextUtils.isEmpty(eventName);
        ConsentHost host = (ConsentHost) this.target;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        host.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Builds the store from the held context on each call; nothing is cached here.
     */
    @Override
    public Object get() {
        Context appContext = (Context) ((db.ContextHolder) this.target).context;
        return StoreFactory.create(new ValueProvider(common.AppContextProvider.INSTANCE), new ContextFactory(appContext, 0));
    }

    /**
     * Calls the stored no-arg constructor and turns its checked exceptions into
     * `RuntimeException`.
     */
    @Override
    public Object newInstanceOrThrow() {
        try {
            return ((Constructor) this.target).newInstance((Object[]) null);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionUtils.describe((Constructor) this.target) + "' with no args", e2);
        } catch (InvocationTargetException e3) {
            // Unwraps the exception so the cause reported is the one the constructor threw, not
            // the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionUtils.describe((Constructor) this.target) + "' with no args", e3.getCause());
        } catch (IllegalAccessException e4) {
            com.bumptech.glide.d_2 accessor = reflection.ReflectionUtils.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
        }
    }

    /**
     * Reloads contacts only once the fragment's view model exists; before that a refresh does
     * nothing.
     */
    @Override
    public void onRefresh() {
        ContactPickerFragment fragment = (ContactPickerFragment) this.target;
        ContactHeaderViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.loadContacts(fragment.requireContext(), fragment.database);
        }
    }

    /**
     * With null settings it returns the task from `d_2.m(null)`. Otherwise it combines two tasks
     * via `d_2.O`: one from flushing the loader state's pending work, and one submitted to the
     * state's coordinator on the worker executor.
     */
    @Override
    public tasks.Task combineTasks(Object maybeNull) {
        tasks.Task task;
        if ((settings.AppSettings) maybeNull == null) {
            task = com.bumptech.glide.d_2.m(null);
        } else {
            tasks.Task[] taskArr = new tasks.Task[2];
            PhoneNumberLoader controller = (PhoneNumberLoader) this.target;
            taskArr[0] = PhoneNumberState.flushPending(controller.state);
            PhoneNumberState state = controller.state;
            taskArr[1] = state.coordinator.submit(state.workers.executor, null);
            task = com.bumptech.glide.d_2.O((List) Arrays.asList(taskArr));
        }
        return task;
    }

    /**
     * Position 0 only closes the dialog. Any other position saves that source's name as the
     * default account for new contacts and shows it on the settings screen.
     */
    @Override
    public void onItemSelected(int position) {
        AccountListDialog accountListDialog = (AccountListDialog) this.target;
        if (position == 0) {
            accountListDialog.dismiss();
            return;
        }
        CallLogListener callLogListener = accountListDialog.handler;
        String accountName = ((ContactSource) ((List) accountListDialog.sources).get(position)).getName();
        ActivitySettings activitySettings = (ActivitySettings) callLogListener.activity;
        SharedPreferences.Editor edit = DeviceUtils.getPreferences(activitySettings).edit();
        if (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class).equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
            edit.putString("KeyDefaultAccountForNewContact", accountName);
        }
        // `commit` writes synchronously, so the preference is stored before the text and dialog
        // update.
        edit.commit();
        ((TextView) activitySettings.binding.defaultAccountText).setText(accountName);
        accountListDialog.dismiss();
    }

    /**
     * Blocks every number of the chosen contact. A contact with no loaded numbers has them fetched
     * first, and `ContactBlockObserver` continues once they arrive.
     */
    @Override
    public void onContactSelected(Contact contact) {
        int requestCode = BlockContactAct.REQUEST_CODE;
        BlockContactAct activity = (BlockContactAct) this.target;
        if (contact.getContactNumber().isEmpty()) {
            activity.viewModel.loadNumbers(activity, contact.getContactId());
            activity.viewModel.numbers.observe(activity, new ContactBlockObserver(activity, contact, 1));
        } else if (contact.getContactNumber() != null && contact.getContactNumber().size() > 0) {
            for (int index = 0; index < contact.getContactNumber().size(); index++) {
                String number = ((PhoneNumber) contact.getContactNumber().get(index)).getValue();
                // The block list is reloaded for every number, so numbers added earlier in this
                // loop are included in the check.
                ArrayList blockedContacts = new BlockContactLoader(activity, 6).load();
                if (blockedContacts.size() > 0) {
                    for (int blockedIndex = 0; blockedIndex < blockedContacts.size(); blockedIndex++) {
                        // Compares formatted numbers using the "IN" region, both as stored and
                        // with "+91" removed. A stored "+91…" entry therefore matches the same
                        // number saved without the prefix.
                        if (PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(number, "IN")) || PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(number.replace("+91", "").trim(), "IN"))) {
                            // An already blocked number ends the whole operation.
                            Toast.makeText(activity, R.string.toast_number_already_blocked, 0).show();
                            return;
                        }
                    }
                }
                // Numbers before a duplicate stay blocked, because the early return above does not
                // undo them.
                activity.blockHelper.addBlockedNumber(activity, ((PhoneNumber) contact.getContactNumber().get(index)).getValue());
            }
            // Runs only after all numbers were added with no duplicate found.
            activity.runOnUiThread(new androidx.lifecycle.TaskRunnable(activity, 22));
        }
    }

    /**
     * Looks for a finished cache file for the key, trying the JSON, ZIP and GZIP names in that
     * order and returning the first that exists, or null. Temp files are never matched.
     */
    public File findCachedFile(String cacheKey) {
        File rawCachedFile = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.JSON, false));
        boolean exists = rawCachedFile.exists();
        if (exists) {
            return rawCachedFile;
        }
        File zipCachedFile = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.ZIP, false));
        boolean exists2 = zipCachedFile.exists();
        if (exists2) {
            return zipCachedFile;
        }
        File gzipCachedFile = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.GZIP, false));
        boolean exists3 = gzipCachedFile.exists();
        if (exists3) {
            return gzipCachedFile;
        }
        return null;
    }

    /**
     * Returns the cache subdirectory, creating it when missing.
     */
    public File getNetworkCacheDir() {
        androidx.work.impl.c_2 context = (androidx.work.impl.c_2) this.target;
        File dir = new File(context.p.getCacheDir(), "lottie_network_cache");
        // A plain file holding the directory's name is deleted so that `mkdirs` can create the
        // directory.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public void onSuccess(Object maybeNull) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Merges a change into the map by key, so each key keeps one combined record. A first change
     * is stored as is, and later ones combine with the stored record by type.
     */
    public void applyChange(sync.ChangeRecord change) {
        int changeType = change.type;
        char[] digits = encoding.HexChars.DIGITS;
        model.ObjectKey targetId = change.key;
        model.ObjectKey emptyKey = model.ObjectKey.EMPTY;
        targetId.equals(emptyKey);
        HashMap hashMap = (HashMap) this.target;
        if (hashMap.containsKey(targetId)) {
            sync.ChangeRecord change2 = (sync.ChangeRecord) hashMap.get(targetId);
            int previousType = change2.type;
            model.ChangeValue oldValue = change.document;
            // Type 2 after type 1 becomes type 4, with the new document and the stored document
            // kept as the previous value.
            if (changeType == 2 && previousType == 1) {
                hashMap.put(targetId, new sync.ChangeRecord(4, oldValue, targetId, change2.document));
            } else if (changeType == 1 && previousType == 2) {
                hashMap.remove(targetId);
            } else {
                model.ChangeValue oldChange = change2.previous;
                // Type 1 after type 4 becomes type 1, carrying the stored record's previous value.
                if (changeType == 1 && previousType == 4) {
                    hashMap.put(targetId, new sync.ChangeRecord(1, oldChange, targetId, null));
                } else if (changeType == 4 && previousType == 2) {
                    hashMap.put(targetId, new sync.ChangeRecord(2, oldValue, targetId, null));
                } else if (changeType != 4 || previousType != 4) {
                    throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after " + change2);
                } else {
                    hashMap.put(targetId, new sync.ChangeRecord(4, oldValue, targetId, oldChange));
                }
            }
        } else {
            hashMap.put(targetId, change);
        }
    }

    @Override
    public void signalFailure(Exception e2) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Clears `key` and `value` so pooled entries hold no references, then returns the entry to the
     * deque. `synchronized` guards concurrent releases.
     */
    public synchronized void releaseToPool(pool.PoolEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    /**
     * Copies the stream into the temp-named cache file in 1024-byte chunks. Both streams are
     * closed even when reading or writing fails, and the temp file is returned without being
     * renamed.
     */
    public File writeStreamToCache(String cacheKey, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        String tempCacheFileName = buildCacheFileName(cacheKey, cacheFileType, true);
        File tempFile = new File(getNetworkCacheDir(), tempCacheFileName);
        try {
            OutputStream output = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = inputStream.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    output.write(buffer, 0, count);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return tempFile;
    }

    /**
     * Fails at construction if the host is null, rather than at first use.
     */
    public TaggedDispatcher(ConsentHost dispatchingAndroidActivityInjector) {
        this.kind = 5;
        this.target = Objects.requireNonNull(dispatchingAndroidActivityInjector);
    }

    /**
     * Builds a chain of providers, each wrapped by `DoubleCheck.provider` and fed the earlier
     * ones, and keeps the last as `target`.
     */
    public TaggedDispatcher(inject.ComponentConfig module) {
        this.kind = 24;
        versioning.ActionHandler sessionHeartbeatModule = new versioning.ActionHandler(module, 19);
        scoping.Provider double_check2 = DoubleCheck.provider(new ProviderFactory(sessionHeartbeatModule, 1));
        scoping.Provider double_check3 = DoubleCheck.provider(new ew0(15, sessionHeartbeatModule, double_check2));
        scoping.Provider double_check4 = DoubleCheck.provider(new ProviderFactory(sessionHeartbeatModule, 0));
        scoping.Provider double_check5 = DoubleCheck.provider(new CallLogHeaderBinding(double_check3, double_check4, sessionHeartbeatModule, 13, false));
        this.target = DoubleCheck.provider(new Delegate(double_check5, 26));
    }

    /**
     * Copies the source map into a new `HashMap` and wraps it read-only, so later changes to the
     * source do not reach `target`.
     */
    public TaggedDispatcher(com.bumptech.glide.f_2 immutableList) {
        this.kind = 8;
        this.target = Collections.unmodifiableMap(new HashMap(immutableList.a));
    }

    /**
     * Wraps the view in a `TextViewHolder`.
     */
    public TaggedDispatcher(TextView mock) {
        this.kind = 10;
        this.target = new text.TextViewHolder(mock);
    }
}
