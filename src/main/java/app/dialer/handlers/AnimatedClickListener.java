/*
 * Starts the caller-id activity's slideDown animation on its binding.code layout when a view is
 * clicked. The action value from the constructor is switched on, but action 0 and every other
 * value run the same steps. The listener therefore behaves the same whatever action it was built
 * with. It holds no state beyond the activity and action captured at construction.
 */
package app.dialer.handlers;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallerId;
import com.zentarel.phonecontact.phonebook.dialer.DialerCode.recievers.CallStateReceiver;

/**
 * A single {@link View.OnClickListener} class used as the click action for buttons on
 * the caller-id screen. Both actions start the activity's exit animation on its content
 * layout.
 */
public final class AnimatedClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityCallerId activity;

    public AnimatedClickListener(ActivityCallerId activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Animation animation = null;
        ActivityCallerId a = this.activity;
        // Case 0 and the default branch are identical: each reads CallStateReceiver.incomingNumber
        // and the layout, then hands slideDown to startAnimation.
        switch (action) {
            case 0:
                a.getClass();
                String str = CallStateReceiver.incomingNumber;
                LinearLayout linearLayout = (LinearLayout) a.binding.code;
                Animation animation2 = a.slideDown;
                if (animation2 != null) {
                    animation = animation2;
                }
                linearLayout.startAnimation(animation);
                break;
            default:
                a.getClass();
                String str2 = CallStateReceiver.incomingNumber;
                LinearLayout linearLayout2 = (LinearLayout) a.binding.code;
                Animation animation3 = a.slideDown;
                if (animation3 != null) {
                    animation = animation3;
                }
                linearLayout2.startAnimation(animation);
                break;
        }
    }
}
