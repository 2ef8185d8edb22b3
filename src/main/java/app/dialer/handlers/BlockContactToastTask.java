/*
 * Shows a short toast on the observer's block-contact screen when run. Kind 0 shows the block
 * confirmation message, and any other kind shows the block error message.
 */
package app.dialer.handlers;

import android.content.Context;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.R;

public final class BlockContactToastTask implements Runnable {
    public final int kind;
    public final ContactBlockObserver observer;

    public BlockContactToastTask(ContactBlockObserver contactBlockObserver, int i10) {
        this.kind = i10;
        this.observer = contactBlockObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context;
        int messageId;
        // Both branches cast the observer's activity to BlockContactAct, so it must be one.
        // Duration 0 is Toast.LENGTH_SHORT.
        switch (this.kind) {
            case 0:
                context = (BlockContactAct) this.observer.activity;
                messageId = R.string.toast_block_contact;
                Toast.makeText(context, context.getString(messageId), 0).show();
                return;
            default:
                context = (BlockContactAct) this.observer.activity;
                messageId = R.string.block_error_message;
                Toast.makeText(context, context.getString(messageId), 0).show();
                return;
        }
    }
}
