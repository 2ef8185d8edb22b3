/*
 * Bundles many unrelated callback roles into one class: the int type fixed at construction picks
 * the role, and target holds the object that role acts on, which each method casts to the class it
 * expects. The constructors fill target for each type with a migration map, a list, a set, a
 * Delegate, an EventHandlerService or any passed object. The roles include collecting Room
 * migrations, timing cascading-popup hovers, saving the splash config, dialing, handling activity
 * results and confirmations, setting up Play Billing for the main screen, starting sessions that
 * log events through a ConsentHost, and building a Gson EnumMap. A method called on an instance
 * built for another role fails its cast with ClassCastException.
 */
package versioning;

import android.app.ActivityManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import app.tasks.TaskRunnable;

import app.consent.ConsentPreferences;
import app.consent.ConsentState;
import app.consent.EventHandlerService;
import app.consent.ConsentStates;
import app.consent.AppContext;
import app.consent.ConsentSession;
import app.consent.PendingAction;
import app.consent.ConsentHost;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactHistory;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySplash;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.gms.internal.play_billing.zze;

import app.dialog.ConfirmCallback;
import app.dialog.ContactSearchFragment;

import delegate.ContactSelectViewHolder;

import app.aftercall.ContactsFragment;
import app.aftercall.FavoriteContactFragment;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.PopupInfo;
import menu.CascadingPopup;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuCallbacks;

import app.dialer.handlers.MainActivityCallback;
import app.dialer.handlers.BaseLocaleActivity;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.ui.NumberSelectionListener;

import app.blocking.ContactHeaderViewModel;
import app.blocking.ContactSourcesViewModel;

import app.bridge.Delegate;


import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;


import listeners.AdapterClickListener;

import listeners.CallLogListener;


import androidx.activity.result.ActivityResultCallback;

import remote.ResponseListener;

import config.ConfigResponse;


import providers.ValueProvider;

import kotlin.jvm.internal.Ref;

import events.CompletionListener;

import observers.ContentChangeListener;

import androidx.room.migration.Migration;

import clock.WallClock;

public final class ActionHandler implements ValueProvider, MenuPresenter.Callback, ObjectConstructor, MenuItemHoverListener, ActivityResultCallback, ResponseListener, MenuBuilder.Callback, ConfirmCallback, NumberSelectionListener, CompletionListener, ContentChangeListener, BillingClientStateListener {
    public static volatile ActionHandler instance;
    // Selects which of the merged callback roles this instance plays.
    public final int type;
    /**
     * The object the current role works on; each method casts it to its own expected class, so its
     * runtime class must match the role chosen by type.
     */
    public Object target;

    /**
     * Builds the default container for the role: type 1 gets the LinkedHashMap that addMigration
     * fills, type 4 stays null, type 5 gets a list, type 7 a Delegate, and every other type a
     * HashSet.
     */
    public ActionHandler(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.target = new LinkedHashMap();
                return;
            case 4:
                this.target = null;
                return;
            case 5:
                this.target = new ArrayList();
                return;
            case 7:
                this.target = new Delegate(11, (byte) 0);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Leaves target null, so the caller must assign it before any method that casts target runs.
     */
    public ActionHandler(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 17 shares the list held by the delegate's target instead of creating a new one, so
     * changes through either object are seen by both.
     */
    public ActionHandler(Delegate delegate) {
        this.type = 17;
        this.target = (java.util.List) delegate.target;
    }

    /**
     * Type 3 is the session role; checkAppForeground, onSessionCheck and startSession all cast
     * target back to this service.
     */
    public ActionHandler(EventHandlerService eventHandlerService) {
        this.type = 3;
        Objects.requireNonNull(eventHandlerService);
        this.target = eventHandlerService;
    }

    public ActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Only a one-character string is mapped through ConsentStates.fromChar; null, "" or a longer
     * string such as "ab" all give UNINITIALIZED. The result is wrapped as type 2.
     */
    public static ActionHandler ofString(String str) {
        ConsentState state = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentStates.fromChar(str.charAt(0)) : ConsentState.UNINITIALIZED;
        return new ActionHandler(state, 2);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        ((ContactSelectViewHolder) this.target).onMenuClosed(menu);
    }

    /**
     * Indexes migrations first by start version and then by end version, so a lookup can find
     * every path leaving a given schema version. For example, migrations 1→2 and 1→3 share one
     * inner TreeMap under key 1, ordered by end version. A second migration with the same start
     * and end replaces the first.
     */
    public void addMigration(Migration migration) {
        Intrinsics.checkNotNullParameter(migration, "migration");
        int i = migration.startVersion;
        int i2 = migration.endVersion;
        LinkedHashMap<Integer, TreeMap<Integer, Migration>> linkedHashMap =
                (LinkedHashMap) this.target;
        TreeMap treeMap = (TreeMap) linkedHashMap.get(Integer.valueOf(i));
        if (treeMap == null) {
            treeMap = new TreeMap();
            linkedHashMap.put(Integer.valueOf(i), treeMap);
        }
        if (treeMap.containsKey(Integer.valueOf(i2))) {
            Objects.toString(treeMap.get(Integer.valueOf(i2)));
            migration.toString();
        }
        treeMap.put(Integer.valueOf(i2), migration);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // Every pending hover action is cancelled first, whatever menu it was posted for, so only
        // the newest hover can fire.
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList<PopupInfo> arrayList = popup.showingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            // The scan falls through to -1 when the hovered menu is not among the showing popups;
            // in that case nothing is posted.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == arrayList.get(i).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            // The popup after the hovered one is passed on, or null when the hovered menu is the
            // last one. With three popups showing, a hover on index 1 passes index 2, and a hover
            // on index 2 passes null.
            PopupInfo next = i2 < arrayList.size() ? arrayList.get(i2) : null;
            PendingAction pendingAction = new PendingAction(this, next, item, menu, 9);
            // The action is posted 200 ms ahead with the menu as its token, so onItemHoverExit can
            // cancel it for that menu alone.
            popup.handler.postAtTime(pendingAction, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void onResponse(ConfigResponse response) {
        ActivitySplash activitySplash = (ActivitySplash) this.target;
        try {
            // The decoded config is re-encoded and stored under "ResponseData". A
            // JsonParseException skips the save but still proceeds, so the splash moves on in
            // both cases.
            Object obj = new Gson().fromJson(response.payload.getValue(), Object.class);
            String json = new Gson().toJson(obj);
            MyApplication.getInstance().editor.putString("ResponseData", json).apply();
            activitySplash.proceed();
        } catch (JsonParseException e) {
            e.printStackTrace();
            activitySplash.proceed();
        }
    }

    @Override
    public void onNumberSelected(String str) {
        // Clears the dial input before the call is placed, so the typed digits do not remain once
        // the call screen returns.
        ActivityDial activityDial = (ActivityDial) this.target;
        EditText editText = (EditText) activityDial.binding.s;
        editText.setText("");
        DeviceUtils.placeCall(activityDial, str, "");
    }


    @Override
    public void onComplete() {
        ((ActivitySplash) this.target).proceed();
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 18:
                ActivityResult activityResult = (ActivityResult) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                proxyBillingActivityV2.getClass();
                Intent intent = activityResult.getData();
                int i2;
                Bundle extras = intent == null ? null : intent.getExtras();
                int i3 = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; any other result code adds an error reason and a
                // details message to the extras, creating a Bundle when the result carried none.
                if (i3 != -1) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    int logLevel = zze.zza;
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i3);
                }
                i2 = zze.zzf(intent, "ProxyBillingActivityV2").getResponseCode();
                // The library keeps this receiver in a private field; it is the one the proxy's
                // intent carries under "external_payment_dialog_result_receiver".
                ResultReceiver resultReceiver = proxyBillingActivityV2.getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
                // With no receiver in the proxy's intent the result and its extras are dropped;
                // the proxy finishes in every branch.
                if (resultReceiver == null) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                } else {
                    resultReceiver.send(i2, extras);
                }
                if (i2 != 0) {
                    Log.isLoggable("ProxyBillingActivityV2", 5);
                }
                proxyBillingActivityV2.finish();
                return;
            case 25:
                // Only an accepted role request proceeds; any other result code leaves the screen
                // as it is.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    ActivitySetAsDefault activitySetAsDefault = (ActivitySetAsDefault) this.target;
                    // When opened from settings the screen just closes. Otherwise the five
                    // contact, call-log and phone-state permissions are requested next, with a
                    // type 22 listener handling the outcome.
                    if (activitySetAsDefault.isFromSettings) {
                        activitySetAsDefault.finish();
                        return;
                    } else {
                        FlagProvider.executeAsync(activitySetAsDefault, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"}, new AdapterClickListener(this, 22));
                        return;
                    }
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ActivitySettings activitySettings = (ActivitySettings) this.target;
                // Whatever the result, the default-dialer row is hidden (8 is View.GONE) only if
                // the app now holds the dialer role.
                if (DeviceUtils.isDefaultDialer(activitySettings)) {
                    ((LinearLayout) activitySettings.binding.defaultDialerLayout).setVisibility(8);
                    return;
                }
                return;
        }
    }


    @Override
    public void onConfirmed() {
        switch (this.type) {
            case 22:
                ActivityContactHistory activityContactHistory = (ActivityContactHistory) this.target;
                ((ProgressBar) activityContactHistory.binding.A).setVisibility(0);
                ContactSourcesViewModel contactViewModel = activityContactHistory.contactViewModel;
                ArrayList arrayList = activityContactHistory.selectedContacts;
                ContactDatabase contactDatabase = activityContactHistory.database;
                contactViewModel.getClass();
                f5_2.p(new androidx.fragment.app.c_2(arrayList, activityContactHistory, contactDatabase, 14, false), new TaskRunnable(contactViewModel, 24));
                return;
            default:
                // The dialer role request is only made on Android Q and later, and only when the
                // role exists and is not already held; otherwise confirming does nothing.
                if (DeviceUtils.isAtLeastQ()) {
                    ActivityContactInformation activityContactInformation = (ActivityContactInformation) this.target;
                    RoleManager roleManager = activityContactInformation.getSystemService(RoleManager.class);
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                        activityContactInformation.roleRequestLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
        ContactHeaderViewModel viewModel = contactSearchFragment.viewModel;
        // A fragment whose view model is not yet set skips the reload.
        if (viewModel != null) {
            viewModel.loadContacts(contactSearchFragment.requireContext(), contactSearchFragment.database);
        }
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Opening the submenu is reported to the window callback when one exists; the method
        // returns true either way.
        Window.Callback callback = ((ContactSelectViewHolder) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    /**
     * Clears the interstitial flag, then after 5000 ms on the main thread shows an ad only if the
     * billing client still is not ready.
     */
    public void resetAfterDelay() {
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.interstitialShown = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (!mainActivity.billingClient.isReady()) mainActivity.showAdIfReady(); }, 5000);
    }

    /** Type 29, MainActivity's billing connection: set up -> query the lifetime product. */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        queryLifetimeProduct(billingResult);
    }

    /** Type 29: the billing service went away -> the delayed ad check. */
    @Override
    public void onBillingServiceDisconnected() {
        resetAfterDelay();
    }

    public void queryLifetimeProduct(BillingResult billingResult) {
        MainActivity mainActivity = (MainActivity) this.target;
        // The interstitial flag is cleared whatever the result code.
        mainActivity.interstitialShown = false;
        int i = BaseLocaleActivity.INITIAL_VALUE;
        int i2 = billingResult.getResponseCode();
        // Only response code 0 (BillingResponseCode.OK) queries products; any other code ends here
        // without a query.
        if (i2 == 0) {
            ArrayList arrayList = new ArrayList();
            // The query holds a single one-time ("inapp") product, and its details are delivered
            // asynchronously to a MainActivityCallback of type 6.
            QueryProductDetailsParams.Product.Builder vj = QueryProductDetailsParams.Product.newBuilder();
            vj.setProductId("contatcs_lifetime");
            vj.setProductType("inapp");
            arrayList.add(vj.build());
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            builder.setProductList(arrayList);
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams params = builder.build();
            mainActivity.billingClient.queryProductDetailsAsync(params, new MainActivityCallback(mainActivity, 6));
        }
    }

    public void updateSelectionCount(int i) {
        switch (this.type) {
            // Type 12 reads the callback from ContactsFragment and every other type reads it from
            // FavoriteContactFragment; both switch the main screen into selection mode by hiding
            // the search bars, showing the tabs and showing the count. A count of 3 shows "3 "
            // followed by the select string. A null callback changes nothing.
            case 12:
                CallLogListener deleteCallback = ((ContactsFragment) this.target).deleteCallback;
                if (deleteCallback != null) {
                    MainActivity mainActivity = (MainActivity) deleteCallback.activity;
                    mainActivity.isSearchActive = true;
                    mainActivity.binding.llSearchContainer.setVisibility(8);
                    mainActivity.binding.llVoiceSearch.setVisibility(8);
                    mainActivity.binding.llTabs.setVisibility(0);
                    mainActivity.binding.tvVersion.setText(i + " " + mainActivity.getString(R.string.select));
                }
                return;
            default:
                CallLogListener helper = ((FavoriteContactFragment) this.target).callbackAdapter;
                if (helper != null) {
                    MainActivity hostActivity = (MainActivity) helper.activity;
                    hostActivity.isSearchActive = true;
                    r1_2.l(hostActivity.binding.llSearchContainer);
                    hostActivity.binding.llTabs.setVisibility(0);
                    r1_2.l(hostActivity.binding.llVoiceSearch);
                    hostActivity.binding.tvVersion.setText(i + " " + hostActivity.getString(R.string.select));
                }
                return;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener listener = MenuCallbacks.itemClickListener((ActionMenuView) this.target);
        if (listener != null) {
            // The toolbar's listener offers the item to its menu providers; when none takes it
            // the selection is not consumed here.
            return listener.onMenuItemClick(menuItem);
        }
        // Without a listener the item is left unhandled.
        return false;
    }

    public void checkAppForeground() {
        EventHandlerService eventHandlerService = (EventHandlerService) this.target;
        eventHandlerService.checkOnWorker();
        AppContext appContext = (AppContext) eventHandlerService.app;
        ConsentPreferences preferences = appContext.preferences;
        AppContext.ensureInitialized(preferences);
        WallClock clock = appContext.clock;
        clock.getClass();
        // The timeout is checked against the current wall-clock time. A timed-out session is
        // always marked pending, but it starts here only when the process importance is 100
        // (IMPORTANCE_FOREGROUND); otherwise it stays pending until onSessionCheck starts it.
        if (preferences.isSessionTimedOut(System.currentTimeMillis())) {
            ConsentPreferences currentPreferences = appContext.preferences;
            AppContext.ensureInitialized(currentPreferences);
            currentPreferences.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ConsentSession logger = appContext.logger;
                AppContext.ensureLoggerInitialized(logger);
                logger.debug.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * The boolean argument is not read. The last-active time is always moved to j, and then a
     * session starts whenever one is pending, whether it just timed out or was left pending by
     * checkAppForeground.
     */
    public void onSessionCheck(boolean z, long j) {
        EventHandlerService eventHandlerService = (EventHandlerService) this.target;
        eventHandlerService.checkOnWorker();
        eventHandlerService.ensureHandler();
        AppContext appContext = (AppContext) eventHandlerService.app;
        ConsentPreferences preferences = appContext.preferences;
        AppContext.ensureInitialized(preferences);
        boolean timedOut = preferences.isSessionTimedOut(j);
        ConsentPreferences currentPreferences = appContext.preferences;
        if (timedOut) {
            AppContext.ensureInitialized(currentPreferences);
            currentPreferences.sessionPending.set(true);
            // The tracker is told about the expiry before the new session starts further down.
            appContext.getSessionTracker().onSessionExpired();
        }
        AppContext.ensureInitialized(currentPreferences);
        currentPreferences.lastActiveTime.update(j);
        if (currentPreferences.sessionPending.get()) {
            startSession(j);
        }
    }

    @Override
    public Object construct() {
        // Gson needs the key enum class to build an EnumMap. For EnumMap<Color, String> the first
        // type argument is Color.class, so new EnumMap(Color.class) is returned. A raw EnumMap, or
        // a key given as a wildcard or type variable, raises JsonIOException.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }

    public void startSession(long j) {
        EventHandlerService eventHandlerService = (EventHandlerService) this.target;
        eventHandlerService.checkOnWorker();
        AppContext appContext = (AppContext) eventHandlerService.app;
        // Nothing is recorded while the app context is disabled, so any pending flag stays set for
        // a later attempt.
        if (appContext.isEnabled()) {
            ConsentPreferences preferences = appContext.preferences;
            AppContext.ensureInitialized(preferences);
            preferences.lastActiveTime.update(j);
            appContext.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ConsentSession logger = appContext.logger;
            AppContext.ensureLoggerInitialized(logger);
            logger.debug.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is j in whole seconds: j = 5432100 ms gives 5432. That value becomes
            // the "_sid" user property, the stored session id and the payload of the "_s" event.
            long j2 = j / 1000;
            Long valueOf = Long.valueOf(j2);
            ConsentHost consentHost = appContext.consentHost;
            AppContext.ensureHostInitialized(consentHost);
            consentHost.setUserProperty(j, valueOf, "auto", "_sid");
            AppContext.ensureInitialized(preferences);
            preferences.sessionId.update(j2);
            // The pending flag is cleared before the events are logged, so a later onSessionCheck
            // will not start this session a second time.
            preferences.sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            AppContext.ensureHostInitialized(consentHost);
            consentHost.logEvent(j, bundle, "auto", "_s");
            String rollouts = preferences.rolloutFlags.read();
            // The "_ssr" event is logged only when rollout flags are stored; an empty value skips
            // it.
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", rollouts);
                AppContext.ensureHostInitialized(consentHost);
                consentHost.logEvent(j, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback delegate = MenuCallbacks.menuBuilderCallback((ActionMenuView) this.target);
        // The mode change is forwarded only when the view has a MenuBuilder callback; otherwise it
        // is ignored.
        if (delegate != null) {
            delegate.onMenuModeChange(menu);
        }
    }

    @Override
    public Object provide() {
        // Reads the reference when called rather than at construction, so a value assigned to the
        // ref later is the one returned.
        return ((Ref.ObjectRef) this.target).element;
    }
}
