package app.aftercall;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.b7_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * The more-options role (case 5) of the app's merged app.dialog.LiveDataObserver, under the name
 * MoreOptionFragment uses: the contact loaded for contactID turns the first row into "Edit
 * contact".
 */
public final class LiveDataObserver implements Observer {
    public final Object owner;
    public final int index;

    public LiveDataObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        Contact contact = (Contact) obj;
        // A null contact is ignored. With a null binding the contact is still stored, but the edit
        // icon and label are not set.
        if (contact != null) {
            MoreOptionFragment moreOptionFragment = (MoreOptionFragment) this.owner;
            moreOptionFragment.contact = contact;
            b7_2 moreBinding = moreOptionFragment.binding;
            if (moreBinding != null) {
                ((ImageView) moreBinding.t).setImageResource(R.drawable.ic_edit);
                ((TextView) moreOptionFragment.binding.u).setText(moreOptionFragment.requireContext().getString(R.string.edit_contact));
            }
        }
    }
}
