/*
 * Routes clicks on the message screen's views to MessageFragment by a fixed index. Indices 0 to 2
 * set the fragment's selectedMode and redraw the selection. Indices 3 to 5 send the text of one
 * preset TextView. Any other index sends what is typed in the EditText.
 * MessageFragment.onViewCreated makes one instance per view, so the index passed there decides
 * what each view does.
 */
package app.reminder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class MessageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the switch in onClick reads it on every click.
     */
    public final int index;
    public final MessageFragment fragment;

    public MessageClickListener(MessageFragment messageFragment, int i) {
        this.index = i;
        this.fragment = messageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Modes 0 to 2 only set state and repaint; they do not send anything.
        switch (this.index) {
            case 0:
                MessageFragment messageFragment = this.fragment;
                messageFragment.selectedMode = 0;
                messageFragment.updateSelection();
                return;
            case 1:
                MessageFragment messageFragment2 = this.fragment;
                messageFragment2.selectedMode = 1;
                messageFragment2.updateSelection();
                return;
            case 2:
                MessageFragment messageFragment3 = this.fragment;
                messageFragment3.selectedMode = 2;
                messageFragment3.updateSelection();
                return;
            case 3:
                this.fragment.sendMessage(((TextView) this.fragment.binding.w).getText().toString());
                return;
            case 4:
                this.fragment.sendMessage(((TextView) this.fragment.binding.s).getText().toString());
                return;
            case 5:
                this.fragment.sendMessage(((TextView) this.fragment.binding.y).getText().toString());
                return;
            // Index 6, and any other value outside 0 to 5, lands here and sends the EditText's
            // current contents, even when it is empty.
            default:
                this.fragment.sendMessage(((EditText) this.fragment.binding.u).getText().toString());
                return;
        }
    }
}
