/*
 * On every focus change, the host state is refreshed first and the field's drawable tint is then
 * chosen. A focused field always gets the app colour. An unfocused field turns grey only when the
 * first entry of the adapter's numbers list is empty, and gets the app colour otherwise. The check
 * always uses index 0, not this holder's own row.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

/**
 * Tints a website input whenever its focus changes.
 */
public final class WebsiteFieldFocusListener implements View.OnFocusChangeListener {
    public final WebsiteAdapter adapter;
    public final WebsiteViewHolder holder;

    public WebsiteFieldFocusListener(WebsiteAdapter phoneNumberAdapter2, WebsiteViewHolder phoneNumberViewHolder2) {
        this.adapter = phoneNumberAdapter2;
        this.holder = phoneNumberViewHolder2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Runs on both gaining and losing focus, before any tint change.
        this.adapter.listener.host.refreshState();
        if (hasFocus) {
            WebsiteAdapter phoneNumberAdapter2 = this.adapter;
            m2_2.o(phoneNumberAdapter2.activity, R.color.app_color, (EditText) this.holder.binding.phoneInput);
            return;
        }
        // Needs numbers to hold at least one entry; a website row at any position takes its
        // unfocused tint from entry 0.
        if (((String) this.adapter.numbers.get(0)).isEmpty()) {
            ((EditText) this.holder.binding.phoneInput).setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
            return;
        }
        WebsiteAdapter phoneNumberAdapter22 = this.adapter;
        m2_2.o(phoneNumberAdapter22.activity, R.color.app_color, (EditText) this.holder.binding.phoneInput);
    }
}
