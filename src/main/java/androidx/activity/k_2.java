/*
 * Runs one of many unrelated short tasks, chosen by the integer kind p, on the object q that was
 * stored with it. Each branch casts q to the type it expects, so a kind paired with the wrong
 * object fails with a ClassCastException when run, not at construction. Some branches drain
 * pending work held on a shared holder, such as a draw executor's runnable or a marked keys
 * snapshot. Others drive lifecycle events, settle a side sheet, recreate an activity, set up the
 * banner and billing client, or start the paired token fetch for a server connection.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.l0_2;
import androidx.room.w0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import versioning.ActionHandler;
import adapter.AdapterClickListener;
import auth.TokenSource;
import app.consent.ResponseOptionsProvider;
import app.contacts.CallLogHeaderBinding;
import app.dialer.handlers.CallLogCleaner;
import app.dialer.handlers.ComponentBridge;
import app.dialer.handlers.ContactRefreshTask;
import app.dialer.handlers.MainActivityCallback;
import app.dialer.handlers.MultiCallbackAdapter;
import checks.StringUtils;
import compat.CompatUtils;
import connection.ConnectionState;
import connection.Reconnector;
import connection.ServerConnection;
import coroutines.Launcher;
import coroutines.ScopeHandle;
import delegate.UiDelegate;
import dispatch.ExecutorListener;
import dragging.DragHelper;
import executors.EventExecutor;
import fonts.FontInfo;
import app.aftercall.FavoriteContactFragment;
import functions.Action;
import handlers.TaskScheduler;
import handlers.TokenFailureListener;
import jobs.JobRunner;
import keys.KeysMap;
import keys.MetadataStore;
import metadata.EmojiMetadata;
import purchases.AcknowledgePurchaseClient;
import purchases.ExtendedPurchaseClient;
import recreate.ActivityRecreator;
import recreate.RecreationCallbacks;
import scheduling.RetryTask;
import scheduling.TokenProvider;
import scheduling.TokenResultListener;
import session.MetadataTarget;
import sidesheet.SettleRunnable;
import streams.StreamUtils;
import tasks.PendingResult;
import tasks.ResultSource;
import tasks.ResultSourceListener;
import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import tracing.TraceSupport;
import typeface.TypefaceHelper;

// Runnable that performs one of several small tasks, selected by p.
public final class k_2 implements Runnable {
    /**
     * Selects the branch in run(); any value not listed there, including values above 23, falls to
     * the reconnect default.
     */
    public final int p;
    /**
     * Target of the task; its runtime type must match what the branch for p casts it to.
     */
    public final Object q;

    /**
     * The target comes first and the kind second, the reverse of the order in which the fields are
     * declared.
     */
    public k_2(Object target, int kind) {
        this.p = kind;
        this.q = target;
    }

    // Pushes the pending keys snapshot to the metadata store when it has changed.
    private final void a() {
        androidx.room.x_2 holder = (androidx.room.x_2) this.q;
        AtomicReference pendingReference = (AtomicReference) holder.c;
        Map map = null;
        // The pending slot is cleared before the lock is taken and before the mark is read.
        pendingReference.set(null);
        synchronized (holder) {
            // The mark records unsaved changes; while it is clear no snapshot is taken and the
            // method writes nothing.
            if (((AtomicMarkableReference) holder.b).isMarked()) {
                KeysMap keysMap = (KeysMap) ((AtomicMarkableReference) holder.b).getReference();
                synchronized (keysMap) {
                    // The copy is taken under the map's own lock, so the write below works on a
                    // fixed, read-only copy even if entries change afterwards.
                    map = Collections.unmodifiableMap(new HashMap<>(keysMap.entries));
                }
                AtomicMarkableReference markedReference = (AtomicMarkableReference) holder.b;
                // Keeps the same map but clears the mark, so a second run with no new changes
                // finds it unmarked and writes nothing.
                markedReference.set((KeysMap) markedReference.getReference(), false);
            }
        }
        // The write happens after the holder lock is released, so storing does not hold that lock.
        if (map != null) {
            MetadataTarget target = (MetadataTarget) holder.d;
            ((MetadataStore) target.store).writeKeys((String) target.sessionId, map, holder.a);
        }
    }

    @Override
    public void run() {
        switch (this.p) {
            case 0:
                {
                    // Runs the draw executor's pending runnable once and clears it; l_2.execute
                    // posts this kind when its draw listener is not registered.
                    l_2 drawExecutor = (l_2) this.q;
                    Runnable currentRunnable = drawExecutor.q;
                    if (currentRunnable != null) {
                        currentRunnable.run();
                        drawExecutor.q = null;
                    }
                    return;
                }
            case 1:
                UiDelegate.runPending((UiDelegate) this.q);
                return;
            case 2:
                {
                    // Loads the emoji font, builds metadata from it and reports success or failure
                    // to the loader's callback w.
                    androidx.emoji2.text.r_2 loader = (androidx.emoji2.text.r_2) this.q;
                    synchronized (loader.s) {
                        // With no callback registered there is nobody to report to, so the font is
                        // not fetched at all.
                        if (loader.w == null) {
                            return;
                        }
                    }
                    Throwable error;
                    try {
                        FontInfo font = loader.c();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.s) {
                            }
                        }
                        // Any nonzero code, including 2, ends in the failure path with the code in
                        // the message.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            // Trace sections nest: buildTypeface outside, createFromFontInfo
                            // closed by its finally, and MetadataRepo.create inside; each catch
                            // ends its own section before rethrowing, so begins and ends stay
                            // paired on failure.
                            int traceVersion = TraceSupport.VERSION;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.p;
                            loader.r.getClass();
                            FontInfo[] fonts = {font};
                            CompatUtils.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceHelper.IMPL.createFromFontInfo(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            // Both the mapped buffer and the typeface must exist; either one null
                            // goes to the failure path.
                            MappedByteBuffer buffer = CompatUtils.mapFile(loader.p, font.uri);
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, h4_2.p(buffer));
                            } catch (Throwable th) {
                                int innerTraceVersion = TraceSupport.VERSION;
                                Trace.endSection();
                                throw th;
                            }
                            Trace.endSection();
                        } catch (Throwable th2) {
                            int outerTraceVersion = TraceSupport.VERSION;
                            Trace.endSection();
                            throw th2;
                        }
                        // Ends the outer buildTypeface section on the success path only; on
                        // failure the catch above has already ended it.
                        Trace.endSection();
                        // The callback is read under the lock that guards w, so one that was set
                        // to null meanwhile is not called.
                        synchronized (loader.s) {
                            b4_2 callback = loader.w;
                            if (callback != null) {
                                callback.p(metadata);
                            }
                        }
                        // loader.b() runs after both success and failure, always after the
                        // callback has been told.
                        loader.b();
                        return;
                    } catch (Throwable th3) {
                        // Any throwable from the fetch, the checks or the parse, including the
                        // RuntimeExceptions above, is passed to callback.m.
                        error = th3;
                    }
                    synchronized (loader.s) {
                        b4_2 callback = loader.w;
                        if (callback != null) {
                            callback.m(error);
                        }
                    }
                    loader.b();
                    return;
                }
            case 3:
                {
                    l0_2 owner = (l0_2) this.q;
                    StringUtils.checkParameterNotNull(owner, "this$0");
                    // When counter q is zero, the pause is recorded in r and ON_PAUSE is sent.
                    int resumedCount = owner.q;
                    androidx.lifecycle.w_2 registry = owner.u;
                    if (resumedCount == 0) {
                        owner.r = true;
                        registry.e(androidx.lifecycle.n_2.ON_PAUSE);
                    }
                    // ON_STOP needs counter p at zero and a recorded pause, so stop is never sent
                    // before pause; with q=0 and p=0 both events go out in that order.
                    if (owner.p == 0 && owner.r) {
                        registry.e(androidx.lifecycle.n_2.ON_STOP);
                        owner.s = true;
                    }
                    return;
                }
            case 4:
                {
                    androidx.room.a0_2 tracker = (androidx.room.a0_2) this.q;
                    // The observer count is read before the flag is flipped.
                    boolean hasObservers = tracker.c > 0;
                    // compareAndSet lets only one run move the flag from false to true, so at most
                    // one refresh starts until the flag is set back to false; the flag is set even
                    // when there are no observers, and then no refresh starts.
                    if (tracker.p.compareAndSet(false, true) && hasObservers) {
                        ScopeHandle coroutineScope = tracker.l.getCoroutineScope();
                        w0_2 refreshTask = new w0_2(tracker, null);
                        // The refresh task is launched with mode 2 on context tracker.s, in the
                        // scope obtained from tracker.l.
                        Launcher.launch(2, tracker.s, refreshTask, coroutineScope);
                    }
                    return;
                }
            case 5:
                {
                    RetryTask retryTask = (RetryTask) this.q;
                    retryTask.getClass();
                    // The retry task is not run here; it is wrapped as listener kind 4 and handed
                    // to its scheduler.
                    AdapterClickListener listener = new AdapterClickListener(retryTask, 4);
                    ((TaskScheduler) retryTask.scheduler).schedule(listener);
                    return;
                }
            case 6:
                ((com.google.android.material.timepicker.e) this.q).m();
                return;
            case 7:
                {
                    // Recreates the activity, relaunching it through the main thread on API 26/27.
                    Activity activity = (Activity) this.q;
                    // A finishing activity is not recreated.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28 the platform recreate() is used directly.
                        if (sdk >= 28) {
                            Class threadClass = ActivityRecreator.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class threadClass = ActivityRecreator.activityThreadClass;
                            boolean isOreo = sdk == 26 || sdk == 27;
                            Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                            // The reflective path needs requestRelaunch on API 26 and 27 and one
                            // of the two stop methods on any level below 28; otherwise it falls
                            // through to plain recreate().
                            if ((!isOreo || relaunchMethod != null)
                                    && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)) {
                                try {
                                    // A null token or main thread, or any reflection error, ends
                                    // at the plain recreate() below.
                                    Object token = ActivityRecreator.tokenField.get(activity);
                                    if (token != null) {
                                        Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                        if (mainThread != null) {
                                            Application application = activity.getApplication();
                                            RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = ActivityRecreator.mainHandler;
                                            // The token is set through a posted message, so the
                                            // callbacks receive it on the main handler after this
                                            // code returns.
                                            handler.post(() -> callbacks.currentlyRecreatingToken = token);
                                            try {
                                                if (isOreo) {
                                                    // The relaunch is requested on the main-thread
                                                    // object with the token and eight fixed arguments.
                                                    relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                // Unregistering is posted in finally, so it is
                                                // queued even if invoke throws, and runs after the
                                                // token message posted above.
                                                handler.post(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
                                            }
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            // Fallback for every case where the reflective path could not be used
                            // or failed.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 8:
                {
                    SettleRunnable settleRunnable = (SettleRunnable) this.q;
                    // Cleared first, so the reschedule call below is free to post this runnable
                    // again.
                    settleRunnable.posted = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                    DragHelper dragHelper = sideSheetBehavior.i;
                    // While the drag helper still reports settling, the runnable is posted again
                    // toward the same target state.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settleRunnable.reschedule(settleRunnable.targetState);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(settleRunnable.targetState);
                    }
                    return;
                }
            case 9:
                {
                    MultiCallbackAdapter adapter = ((FavoriteContactFragment) this.q).helper;
                    if (adapter != null) {
                        // Refreshes only when the fragment's helper is set.
                        adapter.refreshMain();
                    }
                    return;
                }
            case 10:
                ((ClearTextDelegate) this.q).animateIcon(true);
                return;
            case 11:
                {
                    DropdownDelegate dropdownDelegate = (DropdownDelegate) this.q;
                    // The icon is animated to match the popup state, and that state is then
                    // stored.
                    boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                    dropdownDelegate.animateIcon(isPopupShowing);
                    dropdownDelegate.popupShowing = isPopupShowing;
                    return;
                }
            case 12:
                ((Action) this.q).invoke();
                return;
            case 13:
                a();
                return;
            case 14:
                {
                    // Both this branch and the next reload the contact shown by the activity; they
                    // differ only in the wrapper type that holds it.
                    ActivityContactInformation activityContactInformation = ((ContactRefreshTask) this.q).activity;
                    activityContactInformation.contactLoader.reload(activityContactInformation, activityContactInformation.contact);
                    return;
                }
            case 15:
                {
                    ActivityContactInformation activityContactInformation = ((CallLogCleaner) this.q).activity;
                    activityContactInformation.contactLoader.reload(activityContactInformation, activityContactInformation.contact);
                    return;
                }
            // Hides the view; 8 is View.GONE.
            case 16:
                {
                    int unusedState = CallActivityNew.defaultState;
                    ((View) this.q).setVisibility(8);
                    return;
                }
            case 17:
                {
                    MainActivity mainActivity = (MainActivity) this.q;
                    int unusedFlag = MainActivity.INITIAL_VALUE;
                    mainActivity.getClass();
                    MyApplication application = MyApplication.getInstance();
                    ViewGroup viewGroup = (ViewGroup) mainActivity.findViewById(R.id.flBanner);
                    application.getClass();
                    try {
                        // The banner is shown only when the device is connected, the user is not
                        // premium and ad ids exist; in every other case the container is emptied
                        // and hidden.
                        if (MyApplication.isConnected(mainActivity) && !application.isPremium() && application.getAdIds() != null) {
                            // 0 is View.VISIBLE.
                            viewGroup.setVisibility(0);
                            AdView adView = new AdView(application);
                            adView.setAdUnitId(application.getAdIds().getgBTag());
                            adView.setAdSize(application.getAdSize(mainActivity, viewGroup));
                            adView.loadAd(new AdRequest.Builder().build());
                            adView.setAdListener(new app.ads.BannerAdListener(application, mainActivity, viewGroup, adView));
                        } else {
                            viewGroup.removeAllViews();
                            viewGroup.setVisibility(8);
                        }
                    } catch (Exception e) {
                        // Any exception during banner setup hides the container, and the billing
                        // setup below still runs.
                        e.printStackTrace();
                        viewGroup.removeAllViews();
                        viewGroup.setVisibility(8);
                    }
                    (mainActivity.billingManager = new app.update.AppUpdateHelper(mainActivity)).init();
                    // Pending purchases are enabled for one-time products.
                    com.android.billingclient.api.PendingPurchasesParams responseOptions = com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                    com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(mainActivity);
                    // Both builder parts are set before build(), which checks that a purchases
                    // listener and pending one-time purchases were given.
                    builder.enablePendingPurchases(responseOptions);
                    // MainActivityCallback kind 2 becomes the purchases listener.
                    builder.setListener(new MainActivityCallback(mainActivity, 2));
                    com.android.billingclient.api.BillingClient billingClient = builder.build();
                    // Stored on the activity; case 18 reads it, so this branch has to run before
                    // that one.
                    mainActivity.billingClient = billingClient;
                    // Asks the activity to show its ad once the banner and billing client are in
                    // place.
                    mainActivity.showAdIfReady();
                    return;
                }
            case 18:
                {
                    MainActivity mainActivity = (MainActivity) ((ActionHandler) this.q).target;
                    // Needs billingClient set by case 17, and shows the ad only while the client
                    // is not yet ready.
                    if (!mainActivity.billingClient.isReady()) {
                        mainActivity.showAdIfReady();
                    }
                    return;
                }
            case 19:
                ConstraintTrackingWorker.a((ConstraintTrackingWorker) this.q);
                return;
            case 20:
                ((MainCallActivity) this.q).finishAndRemoveTask();
                return;
            case 21:
                StreamUtils.release((ByteArrayInputStream) this.q);
                return;
            case 22:
                ((JobRunner) this.q).execute();
                return;
            case 23:
                {
                    ServerConnection connection = (ServerConnection) this.q;
                    ConnectionState state = connection.state;
                    // Precondition: the connection must be Disconnected; otherwise the check fails
                    // with a message naming the current state.
                    h4_2.k(state == ConnectionState.Disconnected, "Not in disconnected state: %s", state);
                    // The state moves to GettingToken before either request is sent.
                    connection.state = ConnectionState.GettingToken;
                    // Each fetch takes a new attempt number, which both result listeners below
                    // capture.
                    long attempt = connection.tokenAttempt + 1L;
                    connection.tokenAttempt = attempt;
                    PendingResult[] results = new PendingResult[2];
                    ResultSource authSource = new ResultSource();
                    Object[] noArgs = new Object[0];
                    CallLogHeaderBinding logger = connection.logger;
                    logger.log("Trying to fetch auth token", null, noArgs);
                    // The auth token request reports to authSource through listener kind 18,
                    // dispatched on the auth provider's executor.
                    ComponentBridge authListener = new ComponentBridge(authSource, 18);
                    TokenProvider authProvider = connection.authTokenProvider;
                    ExecutorListener authRequest = new ExecutorListener((EventExecutor) authProvider.executor, authListener);
                    ((TokenSource) authProvider.source).getToken(authRequest);
                    ResultSource appCheckSource = new ResultSource();
                    logger.log("Trying to fetch app check token", null);
                    ResultSourceListener appCheckListener = new ResultSourceListener(appCheckSource);
                    TokenProvider appCheckProvider = connection.appCheckTokenProvider;
                    // The app check request reports to its own source, dispatched on the app check
                    // provider's executor.
                    ExecutorListener appCheckRequest = new ExecutorListener((EventExecutor) appCheckProvider.executor, appCheckListener);
                    ((TokenSource) appCheckProvider.source).getToken(appCheckRequest);
                    // The two pending results are gathered only after both requests have started.
                    PendingResult authResult = results[0] = authSource.result;
                    PendingResult appCheckResult = results[1] = appCheckSource.result;
                    // The two results are passed as a list to d_2.O; the listeners below are added
                    // to its result.
                    PendingResult combined = com.bumptech.glide.d_2.O((List) Arrays.asList(results));
                    TokenResultListener successListener = new TokenResultListener(connection, attempt, authResult, appCheckResult);
                    EventExecutor executor = connection.executor;
                    // Both listeners run on the connection's executor and carry this attempt
                    // number.
                    combined.addSuccessListener(executor, successListener);
                    combined.addFailureListener(executor, new TokenFailureListener(connection, attempt));
                    return;
                }
            // Every kind not matched above reconnects.
            default:
                ((Reconnector) this.q).reconnect();
                return;
        }
    }

    /**
     * Always uses kind 23; both flags are ignored.
     */
    public k_2(ServerConnection connection, boolean firstFlag, boolean secondFlag) {
        this.p = 23;
        this.q = connection;
    }
}
