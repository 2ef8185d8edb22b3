/*
 * Inflates activity_speed_dial with no parent and looks up the back icon plus one row and one name
 * label for each key from 2 to 9, once, in the constructor. Callers then read plain final fields
 * instead of calling findViewById again. The private constructor leaves inflate as the only way to
 * build an instance, and getRoot returns the inflated LinearLayout to whatever shows it.
 */
package app.speeddial;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * View binding of activity_speed_dial (ActivitySpeedDial): the back icon and, per key 2-9, its row
 * (llSpeedDialN) and the name label (tvSpeedDialN) of the contact stored under it.
 */
public final class SpeedDialBinding implements ViewBinding {
    /**
     * The inflated view itself; every other field is a descendant found under it.
     */
    public final LinearLayout root;
    public final ImageView ivBack;
    public final LinearLayout llSpeedDial2;
    public final TextView tvSpeedDial2;
    public final LinearLayout llSpeedDial3;
    public final TextView tvSpeedDial3;
    public final LinearLayout llSpeedDial4;
    public final TextView tvSpeedDial4;
    public final LinearLayout llSpeedDial5;
    public final TextView tvSpeedDial5;
    public final LinearLayout llSpeedDial6;
    public final TextView tvSpeedDial6;
    public final LinearLayout llSpeedDial7;
    public final TextView tvSpeedDial7;
    public final LinearLayout llSpeedDial8;
    public final TextView tvSpeedDial8;
    public final LinearLayout llSpeedDial9;
    public final TextView tvSpeedDial9;

    /**
     * findViewById returns null when an id is not in the layout, and nothing here checks for that,
     * so a missing view fails at its first use rather than here. The generic return type is
     * inferred from each field, so a view of another widget type under the same id throws
     * ClassCastException on assignment.
     */
    private SpeedDialBinding(LinearLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.llSpeedDial2 = root.findViewById(R.id.llSpeedDial2);
        this.tvSpeedDial2 = root.findViewById(R.id.tvSpeedDial2);
        this.llSpeedDial3 = root.findViewById(R.id.llSpeedDial3);
        this.tvSpeedDial3 = root.findViewById(R.id.tvSpeedDial3);
        this.llSpeedDial4 = root.findViewById(R.id.llSpeedDial4);
        this.tvSpeedDial4 = root.findViewById(R.id.tvSpeedDial4);
        this.llSpeedDial5 = root.findViewById(R.id.llSpeedDial5);
        this.tvSpeedDial5 = root.findViewById(R.id.tvSpeedDial5);
        this.llSpeedDial6 = root.findViewById(R.id.llSpeedDial6);
        this.tvSpeedDial6 = root.findViewById(R.id.tvSpeedDial6);
        this.llSpeedDial7 = root.findViewById(R.id.llSpeedDial7);
        this.tvSpeedDial7 = root.findViewById(R.id.tvSpeedDial7);
        this.llSpeedDial8 = root.findViewById(R.id.llSpeedDial8);
        this.tvSpeedDial8 = root.findViewById(R.id.tvSpeedDial8);
        this.llSpeedDial9 = root.findViewById(R.id.llSpeedDial9);
        this.tvSpeedDial9 = root.findViewById(R.id.tvSpeedDial9);
    }

    /**
     * The cast requires the layout's top element to be a LinearLayout. With a null parent and
     * attachToRoot false, the root's layout_ attributes get no LayoutParams here; the container it
     * is later added to supplies them.
     */
    public static SpeedDialBinding inflate(LayoutInflater inflater) {
        return new SpeedDialBinding((LinearLayout) inflater.inflate(R.layout.activity_speed_dial, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same root on every call; nothing is re-inflated.
        return root;
    }
}
