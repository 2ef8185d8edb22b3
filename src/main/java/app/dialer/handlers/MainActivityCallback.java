/*
 * Serves several MainActivity callbacks from one object. actionId picks the behavior for product
 * details and confirm dialogs; purchase updates and activity results ignore it. Purchase updates
 * acknowledge new purchases through the activity's BillingClient. Product details either launch
 * billing (id 5) or are stored on the activity. A confirmed dialog either deletes the selected
 * favorites or contacts through f5_2 helpers, or clears the whole call log. The instance holds
 * only the id and the activity, so one can be built per use, as MainMenuClickListener does with
 * ids 0 and 3.
 */
package app.dialer.handlers;

import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;
import android.widget.Toast;

import app.aftercall.ContactsFragment;
import app.aftercall.FavoriteContactFragment;
import app.aftercall.RecentCallsFragment;
import app.blocking.DebouncedTask;
import app.blocking.ContactHeaderViewModel;
import app.blocking.ContactsDataLoader;
import app.blocking.LiveDataUpdater;
import app.blocking.NoOpTask;
import app.dialog.ConfirmCallback;
import call.dialog.DeviceUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.qi0;
import com.google.android.gms.internal.measurement.f5_2;

import callbacks.AcknowledgeCallback;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Ref;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityCallback implements ActivityResultCallback, ConfirmCallback, PurchasesUpdatedListener, ProductDetailsResponseListener {

    /**
     * onProductDetailsResponse tests only for 5 and onConfirmed only for 3; every other value
     * takes the else path in each.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Only the first entry of result is used. An empty list changes nothing: no billing flow
     * starts and selectedProductDetails keeps its old value.
     */
    public void onProductDetailsResponse(BillingResult billingResult, List result) {
        // Id 5 starts the purchase flow at once; any other id only stores the details in
        // selectedProductDetails for later use.
        if (actionId == 5) {
            final MainActivity activity = this.activity;
            if (!result.isEmpty()) {
                activity.launchBillingFlow((ProductDetails) result.get(0));
            }

        } else {
            final MainActivity activity1 = this.activity;
            if (!result.isEmpty()) {
                activity1.selectedProductDetails = (ProductDetails) result.get(0);
            }

        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        final MainActivity activity = this.activity;
        // On response code 0, each purchase that is not yet acknowledged gets an acknowledge
        // request, and ones already acknowledged are only logged. A null list is skipped.
        if (billingResult.getResponseCode() == 0) {
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (!purchase.isAcknowledged()) {
                        BillingClient billingClient = activity.billingClient;
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        // The activity and the purchase are passed to the callback that receives
                        // the acknowledgement result.
                        AcknowledgeCallback listener = new AcknowledgeCallback(8, activity, purchase);
                        billingClient.acknowledgePurchase(params, listener);
                    } else {
                        System.out.println("handlePurchase :: isAcknowledged");
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 7) {
            // On response code 7, no purchases are processed; the premium-success message is
            // handed to PremiumGrantedTask on the UI thread.
            String successMessage = activity.getString(R.string.premium_purchase_successful);
            activity.runOnUiThread(new app.home.PremiumGrantedTask(activity, successMessage));
        }


    }

    @Override
    public void onActivityResult(Object result) {
        final Context that = this.activity;
        // The returned result object is ignored; the blocked-contacts screen opens only if the app
        // is now the default dialer.
        var success = DeviceUtils.isDefaultDialer(that);
        if (success) {
            that.startActivity(new Intent(that, BlockContactAct.class));
        }

    }



    @Override
    public void onConfirmed() {
        if (actionId == 3) {
            final MainActivity activity = this.activity;
            // Page 0 deletes from the favorites list and every other page from the contacts list;
            // in both cases, a fragment with no host activity does nothing.
            if (activity.binding.viewPager.getCurrentItem() == 0) {
                FavoriteContactFragment fragment = activity.favoriteFragment;
                final FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    ContactsDataLoader contactReloader = fragment.viewModel;
                    ArrayList selectedItems = fragment.adapter.selectedContacts;
                    
                    // One flag object is passed to both DebouncedTask and LiveDataUpdater, so they
                    // share its value across the launched work.
                    final Ref.BooleanRef loadStatus = new Ref.BooleanRef();
                    f5_2.q(ViewModelKt.getViewModelScope(contactReloader),
                            new NoOpTask(26),
                            new DebouncedTask(loadStatus, activity2, selectedItems, 4),
                            new LiveDataUpdater(contactReloader, loadStatus, 11));
                }
            } else {
                ContactsFragment contactsFragment = activity.contactsFragment;
                final FragmentActivity activity3 = contactsFragment.getActivity();
                if (activity3 != null) {
                    ContactHeaderViewModel contactViewModel = contactsFragment.viewModel;
                    ArrayList selectedItems = contactsFragment.contactAdapter.selectedContacts;
                    
                    // The same holder object is passed to both objects given to f5_2.p, so they
                    // share whatever it ends up holding.
                    final Ref.ObjectRef s = new Ref.ObjectRef();
                    f5_2.p(new androidx.fragment.app.c_2(s, activity3, selectedItems), new qi0(17, contactViewModel, s, false));
                }
            }

        } else {
            // Any id other than 3 clears the call log; delete with null selection and null
            // arguments removes every row the provider lets the app delete.
            RecentCallsFragment fragment = this.activity.recentFragment;
            if (fragment != null) {
                try {
                    // Skipped while the host activity is finishing or the fragment is not added.
                    // requireActivity throws when there is no host, and the outer catch swallows
                    // that and any other exception.
                    if (!fragment.requireActivity().isFinishing()) {
                        if (fragment.isAdded()) {
                            try {
                                int deleted = fragment.requireActivity().getContentResolver().delete(
                                        CallLog.Calls.CONTENT_URI,
                                        null,
                                        null
                                );

                                // delete returns the number of rows removed. Only a positive count
                                // clears the in-memory list and the adapter and shows the empty
                                // state; zero means the log was already empty.
                                if (deleted > 0) {
                                    // recentCalls is static, so clearing it affects every user of
                                    // that list, not only this fragment.
                                    RecentCallsFragment.recentCalls.clear();

                                    if (fragment.adapter != null) {
                                        fragment.adapter.replaceLogs(new ArrayList<>());
                                    }

                                    fragment.setNoDataVisible(true);

                                    Toast.makeText(
                                            fragment.requireActivity(),
                                            "History cleared",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                } else {
                                    Toast.makeText(
                                            fragment.requireActivity(),
                                            "No history found",
                                            Toast.LENGTH_SHORT
                                    ).show();
                                }

                            } catch (SecurityException e) {
                                // A provider call rejected for lack of call-log permission throws
                                // SecurityException; it is reported with a toast instead of ending
                                // the app.
                                Toast.makeText(
                                        fragment.requireActivity(),
                                        "Permission denied",
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

        }
    }
}
