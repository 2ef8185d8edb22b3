/*
 * Click handler for the audio files dialog: mode 0 dismisses the owning dialog, and every other
 * mode empties the EditText held in the owner's binding.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

public final class AudioFilesClickListener implements View.OnClickListener {
    public final int mode;
    public final AudioFilesFragment owner;

    public AudioFilesClickListener(AudioFilesFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.dismiss();
                return;
            default:
                ((EditText) owner.binding.r).setText("");
                return;
        }
    }
}
