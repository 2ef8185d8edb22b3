/*
 * Holds the views of one call log row so RecentCallLogAdapter looks them up only once per row. The
 * constructor only hands the row view to RecyclerView.ViewHolder.
 * RecentCallLogAdapter.onCreateViewHolder assigns every public field right after construction, and
 * onBindViewHolder and RecentClickListener then read them. A holder used before that assignment
 * therefore has null fields.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CallLogViewHolder extends RecyclerView.ViewHolder {
    public ImageView addContactIcon;
    public LinearLayout callLayout;
    public ImageView callButton;
    public LinearLayout videoCallLayout;
    public TextView firstLetterText;
    public RelativeLayout profileLayout;
    public LinearLayout extraLayout;
    public LinearLayout infoLayout;
    public LinearLayout mainLayout;
    public TextView callTimeText;
    public LinearLayout saveLayout;
    public ImageView callTypeIcon;
    public TextView callTypeLabel;
    public TextView contactNameText;
    public CircleImageView thumbImage;
    public LinearLayout messageLayout;
    public AppCompatImageView deleteButton;
    public SwipeRevealLayout swipeLayout;

    public CallLogViewHolder(View view) {
        super(view);
    }
}
