package app.home;

import android.view.View;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * Marks the app premium and tells the user (the app case 15 of the R8-merged androidx.activity.p_2):
 * saves PremiumPurchased, shows the message and hides the premium button and the banner.
 */
public final class PremiumGrantedTask implements Runnable {
    public final MainActivity mainActivity;
    public final String message;

    public PremiumGrantedTask(MainActivity mainActivity, String message) {
        this.mainActivity = mainActivity;
        this.message = message;
    }

    @Override
    public void run() {
        // The premium flag is saved before the UI is hidden.
        MyApplication.getPreferences().editor.putBoolean("PremiumPurchased", true).apply();
        Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
        mainActivity.binding.ivMore.setVisibility(View.GONE);
        mainActivity.findViewById(R.id.flBanner).setVisibility(View.GONE);
    }
}
