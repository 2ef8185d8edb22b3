package app.dialer.handlers;

import android.view.animation.Animation;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallerId;

/**
 * An Animation.AnimationListener class that finishes the caller-id activity and removes
 * its task when the animation ends.
 */
public final class AnimationEndFinisher implements Animation.AnimationListener {

    public final ActivityCallerId activity;

    public AnimationEndFinisher(ActivityCallerId activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // finishAndRemoveTask also drops the task from recents, so the caller-id screen does not
        // linger in the task list.
        activity.finishAndRemoveTask();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
