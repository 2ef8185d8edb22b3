/*
 * Keeps process-wide state behind a static instance: one SharedPreferences file, flags for the
 * current call and for ads, and the cached ad objects. onCreate loads the preferences, applies the
 * stored dark mode, and raises recentCallsChanged on any call-log change. Unless PremiumPurchased
 * is stored, it also starts the ad SDK, the first interstitial load and the activity lifecycle
 * callbacks that drive the app-open ad. Every ad path reads its unit from the JSON stored under
 * ResponseData through getAdSettings, and each loader stops, or hides its slot, when the user is
 * premium, offline or that unit is missing.
 */
package com.zentarel.phonecontact.phonebook.dialer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import app.ads.ActivityCloseListener;
import app.ads.AppOpenAdManager;
import app.ads.ActivityAdLoader;
import app.ads.BannerAdFailListener;
import app.ads.InitializationListener;
import app.ads.InterstitialContentCallback;
import app.ads.InterstitialLoadCallback;

/**
 * The application: shared preferences, speed-dial store, current-call state and the ad helpers.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set by onCreate or by initialize, whichever runs first; the four static getters all return
     * it and give null before then.
     */
    private static MyApplication instance;

    /** The app-open ad, shown over the screen the app comes back to (nothing else starts it). */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Number of started, not yet stopped activities; it moves only when the callbacks are
     * registered, so it stays 0 for a user who was premium at start.
     */
    private int startedActivities;

    /** Set whenever the call log changes; the recent-calls page reloads and clears it. */
    public static volatile boolean recentCallsChanged = false;

    // One SharedPreferences under the names the callers use.
    public SharedPreferences prefs;
    /**
     * All three stay null until initialize runs, so they must not be read before it.
     */
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    /**
     * One Editor shared by every write in this class; each write calls apply() right after its put
     * or remove.
     */
    public SharedPreferences.Editor editor;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Set when an interstitial is shown; while true, showInterstitialAd shows nothing and runs the
     * listener at once.
     */
    public boolean isAdShowing = false;
    public boolean isDialScreenOpen = false;
    public boolean callAccepted = false;
    public boolean afterCallStarted = false;

    public InterstitialAd interstitialAd;
    public boolean isInterstitialLoading = false;
    public long lastInterstitialTime = 0;
    /** Run once when the shown interstitial closes (or fails to show). */
    public ActivityCloseListener closeListener;

    public NativeAd nativeAd;
    public NativeAd exitNativeAd;
    public boolean isNativeAdLoading = false;

    private AdSettings adSettings;
    /**
     * The JSON string adSettings was parsed from, compared on each read to tell whether the stored
     * config changed.
     */
    private String adSettingsJson;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getPrefs() {
        return instance;
    }

    public static MyApplication getPreferences() {
        return instance;
    }

    public static MyApplication getPreferenceManager() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before the dark-mode line, which reads prefs.
        initialize(this);
        // The dark mode switched in Settings (CheckedChangeListener stores IsDarkMode) holds from the first screen.
        AppCompatDelegate.setDefaultNightMode(prefs.getBoolean("IsDarkMode", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        try {
            // notifyForDescendants is true, so a change to any single call's URI also raises the
            // flag; the main-looper handler runs onChange on the main thread.
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true,
                    new ContentObserver(new Handler(Looper.getMainLooper())) {
                        @Override
                        public void onChange(boolean selfChange) {
                            recentCallsChanged = true;
                        }
                    });
        } catch (Exception e) {
            // A failed registration is only logged; the flag is then never raised by this
            // observer.
            e.printStackTrace();
        }
        // Premium is read once here; a user who buys later keeps the SDK started for this process,
        // but each ad method checks isPremium again.
        if (!isPremium()) {
            try {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                MobileAds.initialize(this, new InitializationListener());
                loadInterstitialAd();
                appOpenAdManager = new AppOpenAdManager(this);
                // Registered last in the block, so onActivityStarted only ever runs after
                // appOpenAdManager was created; if an earlier step throws, no callbacks are
                // registered.
                registerActivityLifecycleCallbacks(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Loads the preferences if not done yet (receivers may run before any screen). */
    public void initialize(Context context) {
        if (instance == null) {
            instance = this;
        }
        // Runs once; later calls with another context keep the preferences already loaded.
        if (prefs == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // The file is the package name plus "_preferences", the name PreferenceManager uses
            // for its default preferences, opened in private mode.
            prefs = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            preferences = prefs;
            sharedPreferences = prefs;
            editor = prefs.edit();
        }
    }

    /** True only after the billing flow stored a purchase. */
    public boolean isPremium() {
        // Also false before initialize has loaded the preferences.
        return prefs != null && prefs.getBoolean("PremiumPurchased", false);
    }

    // ---- speed dial -----------------------------------------------------------------------

    public Contact getSpeedDialContact(String key) {
        // Each slot has its own key: key "2" reads SpeedDial2.
        String json = prefs.getString("SpeedDial" + key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // Unreadable JSON gives null, the same as an empty slot.
            return new Gson().fromJson(json, Contact.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setSpeedDialContact(String key, Contact contact) {
        if (contact == null) {
            // A null contact removes the slot rather than storing JSON null.
            editor.remove("SpeedDial" + key).apply();
        } else {
            editor.putString("SpeedDial" + key, new Gson().toJson(contact)).apply();
        }
    }

    /** The last number dialled out, from the call log ("" when none or not readable). */
    public String getLastNumber() {
        try {
            // Reading the call log can throw without permission; that and a null number both give
            // "".
            String number = CallLog.Calls.getLastOutgoingCall(this);
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }

    // ---- current call ---------------------------------------------------------------------

    public void saveCurrentCallerName(String name) {
        editor.putString("CurrentCallerName", name).apply();
    }

    public void saveCurrentCallerNumber(String number) {
        editor.putString("CurrentCallerNumber", number).apply();
    }

    public void setCurrentCallName(String name) {
        saveCurrentCallerName(name);
    }

    public void setCurrentCallNumber(String number) {
        saveCurrentCallerNumber(number);
    }

    // ---- network --------------------------------------------------------------------------

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            // getActiveNetwork is null with no network, and getNetworkCapabilities(null) then
            // returns null, so offline gives false; any exception also gives false.
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Shows the consent (privacy options) form of the messaging platform. */
    public static void showPrivacyOptions(Activity activity) {
        // A form error is only logged; nothing is retried.
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                android.util.Log.w("MyApplication", formError.getMessage());
            }
        });
    }

    // ---- ad settings (the config stored by the splash under "ResponseData") ----------------

    public AdSettings getAdSettings() {
        if (prefs == null) {
            return null;
        }
        String json = prefs.getString("ResponseData", null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Parses only when there is no cached object or the stored string differs: two reads of
        // the same JSON parse once, and a new string from the splash parses again.
        if (adSettings == null || !json.equals(adSettingsJson)) {
            try {
                adSettings = new Gson().fromJson(json, AdSettings.class);
                adSettingsJson = json;
            } catch (Exception e) {
                e.printStackTrace();
                // On a parse failure the old cache stays but adSettingsJson no longer matches, so
                // the next call tries again and returns null meanwhile.
                return null;
            }
        }
        return adSettings;
    }

    public AdSettings getAdIds() {
        return getAdSettings();
    }

    public AdSettings getAdConfig() {
        return getAdSettings();
    }

    /** Ad units and switches of the remote config; field names are the JSON keys. */
    public static class AdSettings {
        public String gBTag;
        public String gITag;
        public String gNTag;
        public String gAoTag;
        public Integer appVersion;
        public Integer isDefault;

        public String getgBTag() {
            return gBTag;
        }

        public String getgITag() {
            return gITag;
        }

        public String getgNTag() {
            return gNTag;
        }

        public String getgAoTag() {
            return gAoTag;
        }

        public Integer getAppVersion() {
            // A missing key leaves the field null, which both Integer getters report as 0.
            return appVersion == null ? 0 : appVersion;
        }

        public Integer getIsDefault() {
            return isDefault == null ? 0 : isDefault;
        }
    }

    // ---- app-open ad: loaded on the first start, shown when the app comes back to the front ----

    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before the test, so 1 means this is the only started activity: a cold start
        // or a return from background shows the ad, but a second screen started while the first is
        // still started (count 2) does not.
        startedActivities++;
        AdSettings settings = getAdSettings();
        if (startedActivities == 1 && !isPremium() && settings != null && settings.getgAoTag() != null
                && isNetworkAvailable(activity)) {
            appOpenAdManager.showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    // ---- interstitial ---------------------------------------------------------------------

    public void loadInterstitialAd() {
        AdSettings settings = getAdSettings();
        // At most one load in flight and one cached ad; without a stored config or its unit
        // nothing loads.
        if (isPremium() || isInterstitialLoading || interstitialAd != null || settings == null
                || settings.getgITag() == null || !isNetworkAvailable(this)) {
            return;
        }
        isInterstitialLoading = true;
        // The outcome goes to InterstitialLoadCallback, which is given this application.
        InterstitialAd.load(this, settings.getgITag(), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }

    /**
     * Shows the loaded interstitial, then runs the listener when it closes; with no ad to show
     * (premium, none loaded, one already showing) the listener runs at once.
     */
    public void showInterstitialAd(Activity activity, ActivityCloseListener listener) {
        // On this path the listener is called exactly once, right away, and a reload is attempted
        // for next time.
        if (isPremium() || interstitialAd == null || isAdShowing) {
            if (!isPremium()) {
                loadInterstitialAd();
            }
            listener.onAdClosed();
            return;
        }
        InterstitialAd ad = interstitialAd;
        // The field is cleared before show so the same ad is never shown twice, and this also lets
        // loadInterstitialAd below start the next load.
        interstitialAd = null;
        // Kept for the content callback, which is handed this application.
        closeListener = listener;
        isAdShowing = true;
        ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
        ad.show(activity);
        loadInterstitialAd();
    }

    public void showInterstitial(Activity activity, ActivityCloseListener listener) {
        showInterstitialAd(activity, listener);
    }

    public void runWithCallback(Activity activity, ActivityCloseListener listener) {
        showInterstitialAd(activity, listener);
    }

    // ---- banner ---------------------------------------------------------------------------

    /** Adaptive banner size for the container's width (or the screen's when not laid out). */
    public AdSize getAdSize(Activity activity, ViewGroup container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float widthPixels = container != null && container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        // Converts to dp, truncating: a 1080 px container at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /** Loads a banner into the container; premium, offline or no config empties and hides it. */
    public void loadBannerAd(Activity activity, ViewGroup container) {
        if (container == null) {
            return;
        }
        try {
            AdSettings settings = getAdSettings();
            if (isNetworkAvailable(activity) && !isPremium() && settings != null && settings.getgBTag() != null) {
                container.setVisibility(View.VISIBLE);
                AdView adView = new AdView(activity);
                adView.setAdUnitId(settings.getgBTag());
                adView.setAdSize(getAdSize(activity, container));
                // Old views are removed first, so repeated calls leave a single AdView in the
                // slot.
                container.removeAllViews();
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the banner leaves the slot empty and hidden.
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void loadBanner(Activity activity, ViewGroup container) {
        loadBannerAd(activity, container);
    }

    public void showBanner(Activity activity, ViewGroup container) {
        loadBannerAd(activity, container);
    }

    // ---- native ---------------------------------------------------------------------------

    /** Loads a native ad that is shown in the activity's native slot once it arrives. */
    public void loadNativeAd(Activity activity) {
        AdSettings settings = getAdSettings();
        // isNativeAdLoading keeps a second load from starting; the ad goes to ActivityAdLoader
        // with this and the activity, and failures go to BannerAdFailListener.
        if (isPremium() || isNativeAdLoading || settings == null || settings.getgNTag() == null
                || !isNetworkAvailable(activity)) {
            return;
        }
        isNativeAdLoading = true;
        new AdLoader.Builder(activity, settings.getgNTag())
                .forNativeAd(new ActivityAdLoader(this, activity))
                .withAdListener(new BannerAdFailListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Puts the cached native ad into the activity's native slot (R.id.flNative). */
    public void displayNativeAd(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.flNative);
        // Nothing happens when the activity has no native slot, no ad is cached, or the user is
        // premium.
        if (container == null || nativeAd == null || isPremium()) {
            return;
        }
        // Inflated against the container for its layout params but not attached until addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_banner, container, false);
        populateNativeAdView(nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    /** Loads the next exit-dialog native ad into exitNativeAd. */
    public void loadExitNativeAd(Activity activity) {
        AdSettings settings = getAdSettings();
        // Unlike loadNativeAd there is no loading flag here, so each call starts a load and
        // whichever ad arrives last stays in exitNativeAd.
        if (isPremium() || settings == null || settings.getgNTag() == null || !isNetworkAvailable(activity)) {
            return;
        }
        new AdLoader.Builder(activity, settings.getgNTag())
                .forNativeAd(ad -> exitNativeAd = ad)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAd(NativeAd ad, NativeAdView adView) {
        populateNativeAdView(ad, adView);
    }

    /** Binds headline, body, call to action, icon and media of the ad to the view. */
    public static void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered only when the layout has ad_media, so small layouts still
        // bind.
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        bindTexts(ad, adView);
        // setNativeAd comes after every asset view is registered, the order the Mobile Ads SDK
        // expects.
        adView.setNativeAd(ad);
    }

    /** Same as populateNativeAdView without the media view. */
    public static void populateSmallNativeAdView(NativeAd ad, NativeAdView adView) {
        bindTexts(ad, adView);
        adView.setNativeAd(ad);
    }

    private static void bindTexts(NativeAd ad, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        // Every asset view is optional; a layout without one of these ids skips that asset.
        if (headline != null) {
            headline.setText(ad.getHeadline());
            adView.setHeadlineView(headline);
        }
        if (body != null) {
            // A missing body or call to action turns INVISIBLE and keeps its space, while a
            // missing icon goes GONE.
            body.setVisibility(ad.getBody() == null ? View.INVISIBLE : View.VISIBLE);
            body.setText(ad.getBody());
            adView.setBodyView(body);
        }
        if (callToAction != null) {
            callToAction.setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
            callToAction.setText(ad.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        if (icon != null) {
            if (ad.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(ad.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            }
            adView.setIconView(icon);
        }
    }
}
