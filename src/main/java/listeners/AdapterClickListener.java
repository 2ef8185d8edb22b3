package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.ActivityCloseListener;
import app.aftercall.ContactsFragment;
import app.aftercall.FavoriteContactFragment;
import app.aftercall.RecentCallsFragment;
import app.dialer.handlers.DefaultRoleCallback;
import call.dialog.BooleanCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefaultBlock;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import app.onboarding.TaggedDispatcher;
import versioning.ActionHandler;

/**
 * The app's merged callback lambda (index = call site): permission results, interstitial
 * close and contact clicks for the screen it was made for.
 */
public final class AdapterClickListener implements BooleanCallback, ActivityCloseListener {
    public final Object target;
    public final int index;

    public AdapterClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /** Permission result of FlagProvider.executeAsync. */
    @Override
    public void onResult(boolean granted) {
        switch (this.index) {
            case 10:
                // Contacts page, back from the app settings: load once both permissions are given.
                if (granted) {
                    ((ContactsFragment) this.target).loadContacts();
                }
                return;
            case 12:
                // Recent calls page, back from the app settings.
                recentCallsPermission((RecentCallsFragment) this.target, granted);
                return;
            case 22:
                // Set-as-default screen: same result handling as its own role callback.
                new DefaultRoleCallback((ActivitySetAsDefault) ((ActionHandler) this.target).target, 0).onResult(granted);
                return;
            case 23:
                // The block screen is done once the role and the permissions were asked for.
                ((ActivitySetAsDefaultBlock) ((TaggedDispatcher) this.target).target).finish();
                return;
            default:
                throw new IllegalStateException("AdapterClickListener: no permission step " + this.index);
        }
    }

    /** The interstitial shown on back press closed (or none was shown): leave the screen. */
    @Override
    public void onAdClosed() {
        switch (this.index) {
            case 19:
            case 20:
                ((Activity) this.target).finish();
                return;
            default:
                throw new IllegalStateException("AdapterClickListener: no close step " + this.index);
        }
    }

    /** A contact row was tapped (index 11: favourites page): open its details. */
    public void onContactClicked(Contact contact) {
        FavoriteContactFragment fragment = (FavoriteContactFragment) this.target;
        Activity activity = fragment.getActivity();
        if (activity != null && contact != null) {
            activity.startActivity(new Intent(activity, ActivityContactInformation.class).putExtra("selectedContact", contact));
        }
    }

    /** Loads the recent calls when allowed, otherwise shows the no-access view. */
    public static void recentCallsPermission(RecentCallsFragment fragment, boolean granted) {
        if (granted) {
            fragment.reload();
        } else {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.noAccessLayout.setVisibility(View.VISIBLE);
        }
    }
}
