/*
 * Shows the call history for a contact name passed in the launching intent. onCreate inflates the
 * layout, checks that the required child views exist and wraps them in an AppDataHolder, then
 * loads a banner ad and gets or builds the shared Room database. It attaches the list adapter,
 * asks the view model to load entries for the name, and observes the view model's headers
 * LiveData, which drives the UI through a LiveDataObserver. Back presses go through an
 * interstitial ad call, and onDestroy tears down the banner AdView before the activity is
 * destroyed.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import listeners.AdapterClickListener;

import app.blocking.ContactSourcesViewModel;
import app.calls.actions.AppDataHolder;
import app.contacts.ui.MultiTypeAdapter;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialog.LiveDataObserver;
import app.dialog.MultiClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.AdView;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

public class ActivityCallHistory extends BaseLocaleActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts as "" but is overwritten by the "contactName" intent extra in onCreate, so it is null
     * when the extra is absent.
     */
    public String contactName = "";

    public ContactDatabase contactDatabase;
    public AppDataHolder binding;
    public MultiTypeAdapter callHistoryAdapter;
    public ContactSourcesViewModel contactSourcesViewModel;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here, so leaving the screen depends on the listener
        // handed to the interstitial call, which receives this activity.
        MyApplication.getInstance().showInterstitialAd(this, new AdapterClickListener(this, 19));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root is standalone until setContentView attaches it.
        View root = getLayoutInflater().inflate(R.layout.activity_call_history, null, false);
        // Holds the id currently being checked, so the exception at the end names the first view
        // not found; for example, if ivBack exists but ivDeleteAll does not, it holds ivDeleteAll.
        int missingId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.ivDeleteAll;
            // ivDeleteAll is only checked for presence and is not passed into the holder.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivDeleteAll) != null) {
                missingId = R.id.llNoData;
                LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llNoData);
                if (llNoData != null) {
                    missingId = R.id.rvHistory;
                    RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvHistory);
                    if (rvHistory != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new AppDataHolder(rootLayout, ivBack, llNoData, rvHistory, 19);
                        setContentView(rootLayout);

                        // Runs after setContentView, because findViewById can only find flBanner
                        // once the layout is attached.
                        MyApplication.getInstance().loadBannerAd(this, (ViewGroup) findViewById(R.id.flBanner));

                        contactName = getIntent().getStringExtra("contactName");

                        ((AppCompatImageView) binding.secondary).setOnClickListener(new MultiClickListener(this, 6));

                        // Scoped to this activity, so the same view model instance survives
                        // configuration changes.
                        contactSourcesViewModel = (ContactSourcesViewModel) new ViewModelProvider((ViewModelStoreOwner) this)
                                .get(ContactSourcesViewModel.class);

                        // Lazily create the shared database instance
                        ContactDatabase database = ContactDatabase.instance;
                        // Double-checked locking: the instance is read again inside the lock so
                        // that two callers racing here cannot both build a database. Destructive
                        // migration lets Room drop and recreate tables when the schema version
                        // changes without a migration.
                        if (database == null) {
                            synchronized (ContactDatabase.lock) {
                                database = ContactDatabase.instance;
                                if (database == null) {
                                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                                    builder.fallbackToDestructiveMigration();
                                    builder.allowMainThreadQueries();
                                    database = (ContactDatabase) builder.build();
                                    ContactDatabase.instance = database;
                                }
                            }
                        }
                        contactDatabase = database;

                        callHistoryAdapter = new MultiTypeAdapter(this);
                        ((RecyclerView) binding.quaternary).setLayoutManager(new LinearLayoutManager(this, 1, false));
                        ((RecyclerView) binding.quaternary).setAdapter(callHistoryAdapter);
                        // The observer is bound to this activity's lifecycle, so header updates
                        // arrive only while it is active and stop on destroy.
                        contactSourcesViewModel.loadContacts(contactDatabase, contactName);
                        contactSourcesViewModel.headers.observe(this, new LiveDataObserver(this, 7));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onDestroy() {
        // Only the first child of flBanner is checked, and only if it is an AdView; destroying it
        // releases the ad's resources before super.onDestroy.
        ViewGroup adContainer = findViewById(R.id.flBanner);
        if (adContainer != null && adContainer.getChildCount() > 0 && adContainer.getChildAt(0) instanceof AdView) {
            AdView adView = (AdView) adContainer.getChildAt(0);
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }
}
