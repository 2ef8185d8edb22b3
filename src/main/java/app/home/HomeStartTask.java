/*
 * Sets up the home screen. It shows a banner ad only when the device is connected, the user is not
 * premium and ad ids are loaded. Otherwise, or on any error, it empties and hides the banner
 * container. It then creates and initializes the update helper, builds the billing client and
 * stores it on the activity, and finally calls showAdIfReady().
 */
package app.home;

import android.view.ViewGroup;

import app.dialer.handlers.MainActivityCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * The home screen's start step posted by MainActivity.initViews (the app case 17 of the R8-merged
 * androidx.activity.k_2): the banner ad, the in-app update helper and the billing client.
 */
public final class HomeStartTask implements Runnable {
    public final MainActivity mainActivity;

    public HomeStartTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        MainActivity mainActivity = this.mainActivity;
        MyApplication application = MyApplication.getInstance();
        ViewGroup viewGroup = (ViewGroup) mainActivity.findViewById(R.id.flBanner);
        // An exception anywhere in the ad setup is handled like the no-ad case: the container is
        // emptied and hidden.
        try {
            if (MyApplication.isConnected(mainActivity) && !application.isPremium() && application.getAdIds() != null) {
                viewGroup.setVisibility(0);
                AdView adView = new AdView(application);
                adView.setAdUnitId(application.getAdIds().getgBTag());
                adView.setAdSize(application.getAdSize(mainActivity, viewGroup));
                adView.loadAd(new AdRequest.Builder().build());
                // The ad view is not added to flBanner here. The listener receives the
                // application, activity, container and ad view.
                adView.setAdListener(new app.ads.BannerAdListener(application, mainActivity, viewGroup, adView));
            } else {
                viewGroup.removeAllViews();
                viewGroup.setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewGroup.removeAllViews();
            viewGroup.setVisibility(8);
        }
        (mainActivity.billingManager = new app.update.AppUpdateHelper(mainActivity)).init();
        BillingClient.Builder builder = BillingClient.newBuilder(mainActivity);
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        // MainActivityCallback with action id 2 receives the billing client's purchase updates.
        builder.setListener(new MainActivityCallback(mainActivity, 2));
        mainActivity.billingClient = builder.build();
        // The connect step runs after the billing client is assigned.
        mainActivity.showAdIfReady();
    }
}
