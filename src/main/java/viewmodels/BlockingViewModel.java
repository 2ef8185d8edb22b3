package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the dial pads (DialFragment, ActivityDial): contactsLiveData gets every contact of
 * the Room database, recentLiveData the call-log entries as contacts.
 */
public final class BlockingViewModel extends ViewModel {
    public final MutableLiveData contactsLiveData = new MutableLiveData();
    public final MutableLiveData recentLiveData = new MutableLiveData();
    /** Filled by the background BlockingLoader step, published by the post step. */
    public List loadedContacts = new ArrayList();
}
