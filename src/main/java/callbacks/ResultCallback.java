package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of MainActivity's add-contact launcher (MainMenuClickListener 18). It captures
 * nothing but its kind (19): the contacts list refreshes through its ContentObserver, so the
 * returned result needs no handling here.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
