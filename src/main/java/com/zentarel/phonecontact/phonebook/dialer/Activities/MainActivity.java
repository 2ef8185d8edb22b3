/*
 * Hosts the dialer's home screen. It builds a view binding that throws if any required view is
 * missing, then fills a four-page ViewPager2 with favourites, recents, contacts and keypad
 * fragments, in that order. It also creates the shared Room database, registers a receiver for the
 * "state" action and forwards tel: launch data to ActivityDial. Toolbar, drawer and popup clicks
 * go to listener objects built from this activity and an integer code. Fields such as binding,
 * drawerMenu and the fragment references are set in initViews and read by setupListeners, onResume
 * and onBackPressed, so initViews must run before the others, as onActivityResult does for request
 * 432. Lifetime in-app purchase, in-app update checks and exit-dialog native ads are wired in here
 * as well.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.PremiumGrantedTask;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.room.Room;
import androidx.viewpager2.widget.ViewPager2;

import app.aftercall.ContactsFragment;
import app.aftercall.DialFragment;
import app.aftercall.FavoriteContactFragment;
import app.aftercall.RecentCallsFragment;
import app.ads.ExitNativeAdLoader;
import app.update.AppUpdateHelper;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ContactsTabAdapter;
import app.contacts.ui.PagerFragmentAdapter;
import app.dialer.handlers.DefaultDialerActivity;
import app.dialer.handlers.MainActivityCallback;
import app.dialer.handlers.MainMenuClickListener;
import app.home.HomePageCallback;
import app.dialer.handlers.PopupMenuClickListener;
import app.dialog.SearchTextWatcher;
import app.ui.binding.DrawerBinding;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import call.dialog.ResolutionSuccessListener;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import callbacks.ResultCallback;
import listeners.CallLogListener;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import kotlin.text.StringsKt;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.collections.CollectionsKt;
import versioning.ActionHandler;
import view.ViewProvider;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DialerCode.recievers.CallStateReceiver;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Locale;
import androidx.room.RoomDatabase;
import java.util.List;
import call.dialog.DeviceUtils;

public class MainActivity extends DefaultDialerActivity {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set in initViews from binding.llAdBanner; setupListeners dereferences it, so setupListeners
     * must not run before initViews.
     */
    public lc_2 drawerMenu;
    /**
     * Pager pages in order: 0 favourites, 1 recents, 2 contacts, 3 keypad. onResume's page checks
     * rely on this order. initViews clears and refills it on every run.
     */
    public final ArrayList fragmentList = new ArrayList<>();
    // ViewPager fragment references
    public FavoriteContactFragment favoriteFragment;
    public RecentCallsFragment recentFragment;
    public ContactsFragment contactsFragment;
    public DialFragment dialFragment;
    /** The "state" receiver initViews registered last; onDestroy unregisters it. */
    private CallStateReceiver callStateReceiver;

    public final List dispatcher = CollectionsKt.emptyList();
    public String searchQuery = "";
    /**
     * Read by onBackPressed to decide whether a back press only ends search. resetSearch clears
     * it, including through the activities held by the two list adapters.
     */
    public boolean isSearchActive;
    public DrawerBinding binding;
    // ── IAB fields ────────────────────────────────────────────────────────────────
    public BillingClient billingClient;
    /**
     * Despite its name, it holds the in-app update manager and its install-state listener.
     * onResume, onDestroy and onActivityResult read it.
     */
    public AppUpdateHelper billingManager;
    public ActivityResultLauncher permissionLauncher;
    /**
     * When non-null, startPurchase launches the billing flow directly instead of querying the
     * product first.
     */
    public ProductDetails selectedProductDetails = null;
    /**
     * One-shot guard for showAdIfReady; once true, it stays true for the life of this instance.
     */
    public boolean interstitialShown = false;
    public final ActivityResultLauncher activityLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registering in the constructor runs before onCreate, which the Activity Result API
        // needs, since registering after the lifecycle reaches STARTED throws.
        activityLauncher = registerForActivityResult(contract, new ResultCallback(19));
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // View binding
    // ─────────────────────────────────────────────────────────────────────────────

    @Override
    public final ViewProvider getBinding() {
        // Inflated without a parent, so the layout root becomes the binding root, and the activity
        // attaches it later as its content.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the exact
        // view that failed. For example, a layout without btnShare ends with the message "Missing
        // required view with ID: <package>:id/btnShare".
        missingId:
        {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnClose == null) break missingId;
            id = R.id.btnDeleteContacts;
            AppCompatImageView btnDeleteContacts = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnDeleteContacts == null) break missingId;
            id = R.id.btnDial;
            AppCompatImageView btnDial = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnDial == null) break missingId;
            id = R.id.btnDrawer;
            AppCompatImageView btnDrawer = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnDrawer == null) break missingId;
            id = R.id.btnSetDefaultNow;
            TextView btnSetDefaultNow = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSetDefaultNow == null) break missingId;
            id = R.id.btnShare;
            AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnShare == null) break missingId;
            // The layout root must be a DrawerLayout or this cast throws ClassCastException. The
            // same object is passed twice to DrawerBinding, once as the root and once as the
            // drawer.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.drawerMenu;
            // The drawer menu is an included layout, so its children are searched inside
            // drawerMenuView and not the whole tree, which keeps ids from other parts of the
            // layout from matching.
            View drawerMenuView = ViewBindings.findChildViewById(view, id);
            if (drawerMenuView == null) break missingId;

            // The drawer menu is looked up inside its own view
            int menuId;
            // Failures inside the menu break this inner label and are reported through menuId
            // against the menu's resources. The top-level lookups after lc_2 is built still break
            // the outer label, skipping the menu message.
            missingMenuId:
            {
                menuId = R.id.ivSelectedAccount;
                if ((AppCompatImageView) ViewBindings.findChildViewById(drawerMenuView, menuId) == null) break missingMenuId;
                menuId = R.id.layoutFeedback;
                LinearLayout layoutFeedback = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (layoutFeedback == null) break missingMenuId;
                menuId = R.id.layoutPrivacyPolicy;
                LinearLayout layoutPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (layoutPrivacyPolicy == null) break missingMenuId;
                menuId = R.id.layoutRateUs;
                LinearLayout layoutRateUs = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (layoutRateUs == null) break missingMenuId;
                menuId = R.id.layoutSettings;
                LinearLayout layoutSettings = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (layoutSettings == null) break missingMenuId;
                menuId = R.id.layoutShare;
                LinearLayout layoutShare = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (layoutShare == null) break missingMenuId;
                menuId = R.id.llBlockContact;
                LinearLayout llBlockContact = (LinearLayout) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (llBlockContact == null) break missingMenuId;
                menuId = R.id.tvContactCount;
                TextView tvContactCount = (TextView) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (tvContactCount == null) break missingMenuId;
                menuId = R.id.tvSelectedAccountName;
                TextView tvSelectedAccountName = (TextView) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (tvSelectedAccountName == null) break missingMenuId;
                menuId = R.id.tvVersion;
                TextView tvVersion = (TextView) ViewBindings.findChildViewById(drawerMenuView, menuId);
                if (tvVersion == null) break missingMenuId;
                // The menu's root must be a LinearLayout for this cast to work.
                lc_2 menu = new lc_2((LinearLayout) drawerMenuView,
                        layoutFeedback, layoutPrivacyPolicy, layoutRateUs, layoutSettings,
                        layoutShare, llBlockContact, tvContactCount, tvSelectedAccountName, tvVersion);

                id = R.id.etSearchContact;
                AppCompatEditText etSearchContact = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                if (etSearchContact == null) break missingId;
                id = R.id.ivAddContact;
                AppCompatImageView ivAddContact = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivAddContact == null) break missingId;
                id = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose == null) break missingId;
                id = R.id.ivContacts;
                AppCompatImageView ivContacts = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivContacts == null) break missingId;
                id = R.id.ivDial;
                AppCompatImageView ivDial = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivDial == null) break missingId;
                id = R.id.ivFavorite;
                AppCompatImageView ivFavorite = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivFavorite == null) break missingId;
                id = R.id.ivFilter;
                AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivFilter == null) break missingId;
                id = R.id.ivMore;
                AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivMore == null) break missingId;
                id = R.id.ivPremium;
                AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivPremium == null) break missingId;
                id = R.id.ivRecent;
                AppCompatImageView ivRecent = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivRecent == null) break missingId;
                id = R.id.ivSearch;
                AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivSearch == null) break missingId;
                id = R.id.layoutContacts;
                LinearLayout layoutContacts = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutContacts == null) break missingId;
                id = R.id.layoutDial;
                LinearLayout layoutDial = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutDial == null) break missingId;
                id = R.id.layoutFavoriteContacts;
                LinearLayout layoutFavoriteContacts = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutFavoriteContacts == null) break missingId;
                id = R.id.layoutHistory;
                LinearLayout layoutHistory = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutHistory == null) break missingId;
                id = R.id.linSetDefault;
                LinearLayout linSetDefault = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linSetDefault == null) break missingId;
                id = R.id.llIcons;
                LinearLayout llIcons = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llIcons == null) break missingId;
                id = R.id.llToolbar;
                LinearLayout llToolbar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llToolbar == null) break missingId;
                id = R.id.navigationView;
                if ((NavigationView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar == null) break missingId;
                id = R.id.searchLayout;
                LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (searchLayout == null) break missingId;
                id = R.id.selectionLayout;
                LinearLayout selectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (selectionLayout == null) break missingId;
                id = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCancel == null) break missingId;
                id = R.id.tvContacts;
                TextView tvContacts = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvContacts == null) break missingId;
                id = R.id.tvDial;
                TextView tvDial = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvDial == null) break missingId;
                id = R.id.tvFavorite;
                TextView tvFavorite = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvFavorite == null) break missingId;
                id = R.id.tvRecent;
                TextView tvRecent = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvRecent == null) break missingId;
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle == null) break missingId;
                id = R.id.tvTotalSelected;
                TextView tvTotalSelected = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTotalSelected == null) break missingId;
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager == null) break missingId;
                // Assigning the field as well as returning it lets initViews, setupListeners and
                // the other methods reach the views through binding.
                return binding = new DrawerBinding(drawerLayout, btnClose, btnDeleteContacts, btnDial,
                        btnDrawer, btnSetDefaultNow, btnShare, drawerLayout, menu, etSearchContact,
                        ivAddContact, ivClose, ivContacts, ivDial, ivFavorite,
                        ivFilter, ivMore, ivPremium, ivRecent, ivSearch,
                        layoutContacts, layoutDial, layoutFavoriteContacts, layoutHistory,
                        linSetDefault, llIcons, llToolbar, progressBar,
                        searchLayout, selectionLayout, tvCancel, tvContacts,
                        tvDial, tvFavorite, tvRecent, tvTitle, tvTotalSelected,
                        viewPager);
            }
            // Reached only when a drawer-menu child is missing. getResourceName turns the numeric
            // id into "package:id/name" for the message.
            String resourceName = drawerMenuView.getResources().getResourceName(menuId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Data loading & IAB init
    // ─────────────────────────────────────────────────────────────────────────────

    @Override
    public final void loadData() {
        // registerForActivityResult throws IllegalStateException once the lifecycle has reached
        // STARTED. The catch prints the error and leaves permissionLauncher null.
        try {
            // The null check keeps repeat runs from request 432 from registering a second
            // launcher.
            if (permissionLauncher == null) {
                ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                permissionLauncher =
                        registerForActivityResult(
                                contract,
                                new MainActivityCallback(this, 1));
            }
        }catch(IllegalStateException e){
            e.printStackTrace();
        }
    }

    @Override
    public final void initViews() {

        runOnUiThread(new app.home.HomeStartTask(this));
        ((TextView) binding.llAdBanner.y).setText("v 2.5");

// call states
        CallStateReceiver receiver = new CallStateReceiver();
        // initViews also runs again from onActivityResult with request 432. Each call registers
        // a new CallStateReceiver for the "state" action, so the one of an earlier call is unregistered first.
        if (callStateReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // field only holds a registered receiver, because onDestroy sets it back to null.
            unregisterReceiver(callStateReceiver);
        }
        callStateReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("state");
        if (Build.VERSION.SDK_INT >= 26) {
            // ContextCompat passes the exported flag that newer platform levels require for
            // receivers registered at runtime. It is used from API 26 up.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        //for dialer intente
        if (getIntent() != null && getIntent().getData() != null) {
            // When the activity was started with data, for example by a dial intent, the number is
            // handed to ActivityDial as the "phone_number" extra.
            Intent intent = new Intent(this, ActivityDial.class);
            String number = String.valueOf(getIntent().getData());
            // Every "tel:" is removed, matched case-sensitively, so "tel:5551234" becomes
            // "5551234". A "TEL:" prefix would stay.
            number = StringsKt.replace(number, "tel:", "", false);
            intent.putExtra("phone_number", number);
            startActivity(intent);
        }
        // Double-checked singleton. The outer check avoids taking the lock once the instance
        // exists, and the inner check stops two threads that both saw null from building two
        // databases.
        if (ContactDatabase.instance == null) {
            synchronized (ContactDatabase.lock) {
                if (ContactDatabase.instance == null) {

                    RoomDatabase.Builder<ContactDatabase> dbbuilder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");

                    // When the schema version changes and no migration path exists, Room drops and
                    // recreates the tables instead of throwing, so stored contact data is lost.
                    dbbuilder.fallbackToDestructiveMigration();

                    // Without this, Room throws IllegalStateException on queries run on the main
                    // thread.
                    dbbuilder.allowMainThreadQueries();

                    ContactDatabase.instance = (ContactDatabase) dbbuilder.build();
                }
            }
        }
        // Lets content draw behind the system bars.
        androidx.activity.EdgeToEdge.enable(this);

         FragmentManager fragFm = getSupportFragmentManager();
        PagerFragmentAdapter fragAdapter =
                new PagerFragmentAdapter(fragFm, getLifecycle());

        // ── Set up ViewPager fragments ──────────────────────────────────────
        ArrayList frags = new ArrayList<>();
        // The adapter keeps a reference to this list, which is filled further down, so
        // notifyDataSetChanged below is what makes the pages appear.
        fragAdapter.fragments = frags;
        drawerMenu = binding.llAdBanner;

        // The contacts page starts with an empty list and dataLoaded false until its data arrives.
        ContactsFragment contacts = new ContactsFragment(0);
        contacts.contactList = CollectionsKt.emptyList();
        contacts.dataLoaded = false;
        contactsFragment = contacts;
        dialFragment     = new DialFragment();

        favoriteFragment = new FavoriteContactFragment();
        recentFragment = new RecentCallsFragment();
        // After a recreation the pager shows the pages that the fragment manager restored (tags f0 to f3),
        // so the fields point at those. A repeat run (request 432) finds the adapter set and makes new pages.
        if (binding.viewPager.getAdapter() == null) {
            favoriteFragment = restoredPage(fragFm, 0, favoriteFragment);
            recentFragment = restoredPage(fragFm, 1, recentFragment);
            contactsFragment = restoredPage(fragFm, 2, contactsFragment);
            dialFragment = restoredPage(fragFm, 3, dialFragment);
        }
        // A repeat run (request 432) rebuilds the four pages instead of adding four more.
        fragmentList.clear();
        fragmentList.add(favoriteFragment);
        fragmentList.add(recentFragment);
        fragmentList.add(contactsFragment);
        fragmentList.add(dialFragment);

        // Set here and again as mainActivityRef in setupListeners, each time with code 0.
        contactsFragment.pendingActivityRef = new MainActivityCallback(this, 0);

        frags.clear();
        frags.addAll(fragmentList);
        fragAdapter.notifyDataSetChanged();

        // Swiping is off, so pages change only through setCurrentItem calls made in code.
        binding.viewPager.setUserInputEnabled(false);

       // A limit of 4 keeps pages on both sides of the current one alive, so all four fragments
       // stay created.
       binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(fragAdapter);
        // Opens on page 1, the recents page.
        binding.viewPager.setCurrentItem(1);

    }

    @Override
    public final void setupListeners() {
        // The toolbar row is hidden when this app already holds the default dialer role and shown
        // otherwise.
        binding.llMainToolbar.setVisibility(DeviceUtils.isDefaultDialer(this)?View.GONE:View.VISIBLE);
        // Codes 0 to 23 are each used once by MainMenuClickListener across this method and
        // onBackPressed (19). The code number is all that tells two listeners apart.
        binding.tvAppName.setOnClickListener(new MainMenuClickListener(this,20));
        binding.ivClose.setOnClickListener(new MainMenuClickListener(this,6));
        binding.ivMenu.setOnClickListener(new MainMenuClickListener(this,11));
        binding.ivMore.setOnClickListener(new MainMenuClickListener(this,12));
        binding.llSearchRow.setOnClickListener(new MainMenuClickListener(this,13));
        binding.llTitleRow.setOnClickListener(new MainMenuClickListener(this,14));
        binding.llHeader.setOnClickListener(new MainMenuClickListener(this,15));
        binding.llToolbar.setOnClickListener(new MainMenuClickListener(this,16));
        binding.etClearButton.setOnClickListener(new MainMenuClickListener(this,17));
        binding.ivHeading.setOnClickListener(new MainMenuClickListener(this,18));
        binding.ivSettings.setOnClickListener(new MainMenuClickListener(this,21));
        binding.tvHeading.setOnClickListener(new MainMenuClickListener(this,22));
        binding.ivList.setOnClickListener(new MainMenuClickListener(this,23));

        // Relies on initViews having set contactsFragment and favoriteFragment; both are null
        // before that.
        ContactsFragment contacts = contactsFragment;
        contacts.mainActivityRef = new MainActivityCallback(this, 0);
        contacts.deleteCallback = new CallLogListener(this, 25);

        favoriteFragment.callbackAdapter = new CallLogListener(this, 25);

        binding.adsBlocker.setOnClickListener(new MainMenuClickListener(this,0));
        binding.ivBackArrow.setOnClickListener(new MainMenuClickListener(this,1));
        binding.ads_place.setOnClickListener(new MainMenuClickListener(this,2));
        ViewPager2 pager = binding.viewPager;
        // Registered on every run of setupListeners, so a repeat run for request 432 adds another
        // HomePageCallback to the same pager.
        HomePageCallback pageCallback = new HomePageCallback(this);
        pager.registerOnPageChangeCallback(pageCallback);
        binding.etSearchInput.addTextChangedListener(new SearchTextWatcher(this,7));
        binding.drawerToggle.setOnClickListener(new MainMenuClickListener(this,3));

        // The drawer entry is shown only when ad settings exist, their app version equals 16 and
        // their isDefault flag equals 1. Any other case hides it, but it still gets its click
        // listener below.
        if (MyApplication.getInstance().getAdSettings() != null
                && 16 == MyApplication.getInstance().getAdSettings().getAppVersion().intValue()
                && MyApplication.getInstance().getAdSettings().getIsDefault().intValue() == 1) {
            ((LinearLayout) drawerMenu.w).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) drawerMenu.w).setVisibility(View.GONE);
        }

        ((LinearLayout) drawerMenu.w).setOnClickListener(new  MainMenuClickListener(this,4));
        ((LinearLayout) drawerMenu.v_3).setOnClickListener(new  MainMenuClickListener(this,5));
        ((LinearLayout) drawerMenu.u).setOnClickListener(new  MainMenuClickListener(this,7));
        ((LinearLayout) drawerMenu.q).setOnClickListener(new  MainMenuClickListener(this,8));
        ((LinearLayout) drawerMenu.s).setOnClickListener(new  MainMenuClickListener(this,9));
        ((LinearLayout) drawerMenu.t).setOnClickListener(new  MainMenuClickListener(this,10));

    }

    /**
     * Fetches the details of the one-time product. The result arrives asynchronously in
     * MainActivityCallback with code 5, not in the return value.
     */
    public final void queryLifetimeProduct() {
        ArrayList productList = new ArrayList<>();

        QueryProductDetailsParams.Product.Builder p = QueryProductDetailsParams.Product.newBuilder();
        // The ID and the "inapp" type must match the product as registered with Play Billing;
        // "inapp" marks a one-time product, not a subscription.
        p.setProductId("contatcs_lifetime");
        p.setProductType("inapp");
        productList.add(p.build());
        // query lifetime product
        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(productList);
        QueryProductDetailsParams queryProductDetailsParams = builder.build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,  new MainActivityCallback(this, 5));
    }

    /**
     * launch the billing flow for selected products
     *
     * @param product the product to buy
     */
    public final void launchBillingFlow(ProductDetails product) {
        // product must be non-null. getSubscriptionOfferDetails() dereferences it before the
        // builder's own ProductDetails check.
        ArrayList<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        // For an "inapp" product, getSubscriptionOfferDetails returns null, so no offer token is
        // set. For a subscription, the first offer's token is used.
        BillingFlowParams.ProductDetailsParams.Builder q = BillingFlowParams.ProductDetailsParams.newBuilder();  q.setProductDetails(product);
        // The offer token is copied only when offer details exist and carry a non-null token.
        // Otherwise the builder keeps no offer token.
        if (product.getSubscriptionOfferDetails() != null) {

            String oerDetailsToken = product.getSubscriptionOfferDetails().get(0).getOfferToken();
            if (oerDetailsToken != null) {

                q.setOfferToken(oerDetailsToken);
            }
        }

        // The params list holds exactly this one product.
        list.add(q.build());

        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>(list);

        boolean containsEmptyProductDetails = productDetailsParamsList.isEmpty();

        if (containsEmptyProductDetails) {
            throw new IllegalArgumentException(
                    "Details of the products must be provided.");
        }

        for ( BillingFlowParams.ProductDetailsParams productDetailsParams :productDetailsParamsList) {
            if (productDetailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
        }

        // BillingClient.launchBillingFlow shows the purchase screen on top of this activity and
        // reports the outcome to the client's purchase listener, not here.
        BillingFlowParams p = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();

        // Launch the billing flow
        billingClient.launchBillingFlow(MainActivity.this, p);
    }

    /**
     * Starts a purchase unless the user is already premium, in which case a PremiumGrantedTask
     * with the success message is posted to the UI thread and nothing else runs.
     */
    public final void startPurchase() {
        if (   MyApplication.getInstance().isPremium()){
            final String message = getString(R.string.premium_purchase_successful);

            runOnUiThread(new PremiumGrantedTask(this, message));

            return;
        }

        // Any exception, such as billingClient still being null when queryLifetimeProduct
        // dereferences it, is printed and no purchase starts.
        try {
            ProductDetails selectedProductDetails = this.selectedProductDetails;
            if (selectedProductDetails != null) {
                launchBillingFlow(selectedProductDetails);
            } else {
                // No cached details yet, so this only starts the query. The user must trigger
                // startPurchase again once details are available.
                queryLifetimeProduct();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Reset search / selection
    // ─────────────────────────────────────────────────────────────────────────────
    public final void resetSearch() {
        // Restores the idle header: the voice search row and tabs hidden, the search container
        // shown.
        binding.llVoiceSearch.setVisibility(View.GONE);
        binding.llTabs.setVisibility(View.GONE);
        binding.llSearchContainer.setVisibility(View.VISIBLE);
        isSearchActive = false;

        // Each adapter may be null if its fragment has not built its list yet; that adapter is
        // then skipped.
        ContactListAdapter fav = this.favoriteFragment.adapter;
        if (fav != null) {
            // In favourites mode the adapter's owner is the host activity (activity holds the
            // ContactViewModel, see FavoriteContactFragment).
            ((MainActivity) fav.owner).isSearchActive = false;
            fav.selectedContacts.clear();
            // Rebinding every row from 0 to size clears the selection marks on screen. With an
            // empty list, the count is 0 and nothing rebinds.
            fav.notifyItemRangeChanged(0, fav.items.size());
        }
        // Casting the adapter's context to MainActivity throws ClassCastException if it was built
        // with any other context.
        ContactsTabAdapter con = this.contactsFragment.contactAdapter;
        if (con != null) {
            ((MainActivity) con.context).isSearchActive = false;
            con.selectedContacts.clear();
            con.notifyItemRangeChanged(0, con.items.size());
        }
    }

    /**
     * Despite the name, this only starts a billing connection. It runs when a client exists that
     * is not yet ready. The flag is set before startConnection(), so later calls do nothing even if that
     * connection fails.
     */
    public final void showAdIfReady() {
        // The guard is checked first, so once a connection attempt has started, later calls return
        // at once even if the client is replaced.
        if (interstitialShown) {
            return;
        }
        // Returns when there is no client yet or it is already connected.
        if (billingClient == null || billingClient.isReady()) {
            return;
        }
        interstitialShown = true;
        billingClient.startConnection(new ActionHandler(
                        this,
                        29));

        }

    /**
     * Reset all toolbar buttons to their default outline icons and reset bottom nav labels.
     */
    public final void resetTabIcons() {
        // Pairs by page: 0 ivStartVersion and tvSearchPlaceholder, 1 ivFilter and tvToday, 2
        // ivSearch and tvNoCall, 3 ivSort and tvNoCallTitle. onResume calls this and then marks
        // only the current page's pair as selected.
        binding.ivStartVersion.setImageResource(R.drawable.home_icon_fav_unsel);
        binding.ivFilter.setImageResource(R.drawable.home_icon_recent_unsel);
        binding.ivSearch.setImageResource(R.drawable.home_icon_contacts_unsel);
        binding.ivSort.setImageResource(R.drawable.home_icon_dial_tab_unsel);
        binding.tvSearchPlaceholder.setTextColor(getColor(R.color.home_op_text_color));
        binding.tvToday.setTextColor(getColor(R.color.home_op_text_color));
        binding.tvNoCall.setTextColor(getColor(R.color.home_op_text_color));
        binding.tvNoCallTitle.setTextColor(getColor(R.color.home_op_text_color));

    }

    /**
     * true gives the search container and tabs the contact header colour and hides tvTodayDate and
     * llScreenshot; false restores the background colour and shows both.
     */
    public final void setHeaderHighlight(boolean on) {
        if (on) {
            binding.llSearchContainer.setBackgroundColor(getColor(R.color.contact_header_bg));
            binding.llTabs.setBackgroundColor(getColor(R.color.contact_header_bg));
            binding.tvTodayDate.setVisibility(View.GONE);
            binding.llScreenshot.setVisibility(View.GONE);

        } else {
            binding.llSearchContainer.setBackgroundColor(getColor(R.color.background));
            binding.llTabs.setBackgroundColor(getColor(R.color.background));
            binding.tvTodayDate.setVisibility(View.VISIBLE);
            binding.llScreenshot.setVisibility(View.VISIBLE);
        }
    }

    public void showContactPopup(View anchor) {
        LayoutInflater inflater = (LayoutInflater) anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View popupView = inflater.inflate(R.layout.popup_home_contacts, null);

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A focusable popup takes key focus, so the back key dismisses it before reaching
        // onBackPressed.
        boolean focusable = true;

        // The y offset of -50 is in pixels, not dp, so the popup overlaps the anchor's bottom by
        // 50 px, and by a different visual amount on each screen density.
        @SuppressLint("WrongConstant") PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // Show the popup
        popupWindow.showAsDropDown(anchor, 0, -50);

        // Click listener for Settings
        View tvSettings = popupView.findViewById(R.id.tvSettings);
        // The listener gets the window as well as its code.
        tvSettings.setOnClickListener(new PopupMenuClickListener(this, popupWindow, 0));
    }

     public void showRecentPopup(View anchor) {
        LayoutInflater inflater = (LayoutInflater) anchor.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.popup_home_recent, null);

        @SuppressLint("WrongConstant") int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        @SuppressLint("WrongConstant") PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // Show at the left/below the button
        popupWindow.showAsDropDown(anchor, 0, -50); // offsets to position

        // Set click listeners
        popupView.findViewById(R.id.tvClearHistory).setOnClickListener(new PopupMenuClickListener(this,popupWindow, 1));
        // Codes 1 and 2 tell the recent popup's two entries apart; code 0 belongs to the contacts
        // popup.
        popupView.findViewById(R.id.tvSettings).setOnClickListener(new PopupMenuClickListener(this,popupWindow, 2));
    }

    /**
     * Each press handles one level, in this order: close voice search, end search mode, close the
     * drawer, then show the exit sheet. super.onBackPressed is never called, so leaving from here
     * depends on the sheet's tvYes listener.
     */
    @Override
    public final void onBackPressed() {
        // Check if the search layout is currently visible
        if (binding.llVoiceSearch.getVisibility() == View.VISIBLE) {
            // 1. Clear the search input text
            binding.etSearchInput.setText("");
            // 2. Hide the search layout
            binding.llVoiceSearch.setVisibility(View.GONE);
            // Clearing the text first also fires the search TextWatcher with an empty query before
            // the rows are swapped back.
            binding.llTabs.setVisibility(View.GONE);
            binding.llSearchContainer.setVisibility(View.VISIBLE);
        } else if (isSearchActive) {
            // Reached when search mode is on but the voice search row is not showing.
            resetSearch();
        } else {
            // 8388611 = Gravity.START
            if (binding.drawerLayout.isDrawerOpen(8388611)) {
                // Only the start-side drawer is checked.
                binding.drawerLayout.closeDrawers();
            } else {
                // Created before the isFinishing check, so when the activity is finishing it is
                // built but never shown.
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
                if (!isFinishing()) {
                    @SuppressLint("InflateParams") View content = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null, false);
                    int i = R.id.tvYes;
                    TextView yBtn = (TextView) ViewBindings.findChildViewById(
                            content,
                            i);
                    // tvYes is required; a layout without it throws with the view's resource name,
                    // as in getBinding.
                    if (yBtn == null) {
                        String missingId = content.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    dialog.setContentView((RelativeLayout) content);
                    // A touch outside the sheet does not close it.
                    dialog.setCanceledOnTouchOutside(false);

                    MyApplication application = MyApplication.getInstance();

                    // Looked up through the dialog after setContentView, since before that the
                    // dialog has no content to search.
                    ViewGroup adSlot = (ViewGroup) dialog.findViewById(R.id.flNative);
                    try {

                        // The ad slot is used only when the network is up, the user is not premium
                        // and ad settings exist; otherwise it is emptied and hidden.
                        if (MyApplication.isNetworkAvailable(this) && !application.isPremium()
                                && application.getAdSettings() != null) {

                            adSlot.setVisibility(View.VISIBLE);

                            if (application.exitNativeAd != null) {
                                // Ad already loaded – populate immediately

                                NativeAdView adView = (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_native_exit, adSlot, false);
                                // Uses the ad cached on the application, then calls
                                // loadExitNativeAd so another ad is fetched for the next time the
                                // sheet opens.
                                MyApplication.populateNativeAd(application.exitNativeAd, adView);
                                adSlot.removeAllViews();
                                adSlot.addView(adView);
                                application.loadExitNativeAd(this);

                            } else {
                                // No ad yet – start a background load
                                AdLoader.Builder builder =
                                        new AdLoader.Builder(this, application.getAdSettings().getgNTag());

                                // With no cached ad, a fresh load starts using the unit from
                                // getgNTag. ExitNativeAdLoader receives the slot so the ad can be
                                // placed into it when it loads.
                                builder.forNativeAd(new ExitNativeAdLoader(application, this, adSlot));

                                // Video in the native ad starts muted.
                                @SuppressLint("WrongConstant") VideoOptions videoOptions = new VideoOptions.Builder()
                                        .setStartMuted(true)
                                        .build();
                                NativeAdOptions adOptions =
                                        new NativeAdOptions.Builder()
                                                .setVideoOptions(videoOptions)
                                                .build();
                                builder.withNativeAdOptions(adOptions);

                                // z70 with code 3 is attached as the ad listener, alongside this
                                // activity and the application.
                                AdLoader adLoader =
                                        builder.withAdListener(new z70(3, application, this))
                                                .build();
                                adLoader.loadAd(new AdRequest.Builder().build());
                            }
                        } else {
                            // Empties and hides the slot so the sheet shows no blank ad area.
                            adSlot.removeAllViews();
                            adSlot.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // If setup throws, the slot is cleared and hidden and the sheet is still
                        // shown without an ad.
                        e.printStackTrace();
                        adSlot.removeAllViews();
                        adSlot.setVisibility(View.GONE);
                    }
                    // Attached after the ad setup, so the button works whether or not the ad step
                    // succeeded.
                    yBtn.setOnClickListener(new MainMenuClickListener(this, 19));
                    dialog.show();
                }
            }
        }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Asks for the default dialer role on every creation while the app does not yet hold it.
        if (!DeviceUtils.isDefaultDialer(this)) {
            requestDefaultDialerRole();
        }
    }

    /** The pager's restored fragment for page, when it is of made's class; else made. */
    @SuppressWarnings("unchecked")
    private static <T> T restoredPage(FragmentManager fragFm, int page, T made) {
        // Looks up the tag "f" plus the page number, so page 2 searches for "f2". A missing
        // fragment gives null.
        Object restored = fragFm.findFragmentByTag("f" + page);
        // isInstance is false for null or for a fragment of another class, so in both cases the
        // new instance is kept. For example, a RecentCallsFragment found at "f2" would not replace
        // a ContactsFragment.
        return made.getClass().isInstance(restored) ? (T) restored : made;
    }

    @Override
    public final void onDestroy() {
        // Destroy banner ad view
        ViewGroup adSlot = findViewById(R.id.flBanner);
        // Only the first child of flBanner is checked; destroying an AdView releases its
        // resources.
        if (adSlot != null && adSlot.getChildCount() > 0) {
            View adView = adSlot.getChildAt(0);
            if (adView instanceof AdView) ((AdView) adView).destroy();
        }

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // Ends the billing connection; showAdIfReady will not reconnect it, since its guard
            // stays set.
            billingClient.endConnection();
        }
        if (callStateReceiver != null) {
            unregisterReceiver(callStateReceiver);
            // Nulling the field lets a later initViews run skip the unregister step.
            callStateReceiver = null;
        }

        // The update listener is removed after super.onDestroy, so it can still fire until this
        // point.
        super.onDestroy();

        // Unregister the update state listener
        AppUpdateHelper billingManager = this.billingManager;
        // Dereferences billingManager without a null check, unlike onResume.
        AppUpdateManager updateManager = (AppUpdateManager) billingManager.updateManager;
        if (updateManager != null) {
            InstallStateUpdatedListener stateListener = (InstallStateUpdatedListener) billingManager.stateListener;
            updateManager.unregisterListener(stateListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUpdateHelper billingManager = this.billingManager;
        if (billingManager != null){
            AppUpdateManager updateManager = (AppUpdateManager) billingManager.updateManager;
            if (updateManager != null) {
                // Each resume asks the update manager for fresh update info.
                // ResolutionSuccessListener handles the result on the main thread.
                Task task = updateManager.getAppUpdateInfo();
                ResolutionSuccessListener listener = new ResolutionSuccessListener(billingManager, 0);
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
        // Clearing the box on every resume also fires the SearchTextWatcher, and the emptiness
        // check right after then picks the enabling branch.
        binding.etSearchInput.setText("");
        if (binding.etSearchInput.getText().toString().toLowerCase(Locale.ROOT).isEmpty()) {
            binding.etClearButton.setEnabled(true);
            binding.llSearchRow.setEnabled(true);
            binding.llTitleRow.setEnabled(true);
            binding.llHeader.setEnabled(true);
            binding.llToolbar.setEnabled(true);
        } else {
            binding.etClearButton.setEnabled(false);
            binding.llSearchRow.setEnabled(false);
            binding.llTitleRow.setEnabled(false);
            binding.llHeader.setEnabled(false);
            binding.llToolbar.setEnabled(false);
        }

        // Re-apply the active page state when returning from other activities
        int currentPage = binding.viewPager.getCurrentItem();
        // Restores the header title, the selected tab's icon and label colour, and page-specific
        // content for the page the pager currently shows.
        if (currentPage == 0) {
            binding.tvTodayDate.setText(getString(R.string.home_favorite));
            resetTabIcons();
            binding.ivStartVersion.setImageResource(R.drawable.home_icon_fav_sel);
            binding.tvSearchPlaceholder.setTextColor(this.getColor(R.color.app_color));
            this.favoriteFragment.filterContacts("");
        } else if (currentPage == 1) {
            binding.tvTodayDate.setText(getString(R.string.home_recent));
            resetTabIcons();
            binding.ivFilter.setImageResource(R.drawable.home_icon_recent_sel);
            binding.tvToday.setTextColor(this.getColor(R.color.app_color));
        } else if (currentPage == 2) {
            binding.tvTodayDate.setText(getString(R.string.home_contacts));
            try {
                     resetTabIcons();
                    binding.ivSearch.setImageResource(R.drawable.home_icon_contacts_sel);
                    binding.tvNoCall.setTextColor(this.getColor(R.color.app_color));
                    this.contactsFragment.filterContacts("");

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.tvTodayDate.setText(getString(R.string.home_keypad));
            resetTabIcons();
            binding.ivSort.setImageResource(R.drawable.home_icon_dial_tab_sel);
            binding.tvNoCallTitle.setTextColor(this.getColor(R.color.app_color));
            // Acts as a tap on tvHeading, running its MainMenuClickListener with code 22.
            binding.tvHeading.performClick();
            // The else branch covers page 3, the keypad, and any index other than 0 to 2.
            this.dialFragment.loadContacts();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppUpdateHelper billingManager = this.billingManager;
        // Update flow ended with a result other than OK or canceled
        if (requestCode == 500 && resultCode != 0 && resultCode != -1) {
            // Result 0 is RESULT_CANCELED and -1 is RESULT_OK; any other code for request 500,
            // such as 1, triggers a retry of the update.
            billingManager.retryUpdate();
        }

        // Reruns setup in this order because setupListeners reads drawerMenu and the fragment
        // fields that initViews sets.
        if (requestCode == 432) {
            initViews();
            setupListeners();
            loadData();

        }
    }

}
