/*
 * Holds references to the views of a contact list screen rooted in a CoordinatorLayout so that
 * callers reach them as fields. Nothing here looks views up or checks them for null, because the
 * constructor stores whatever it receives. The code that creates it therefore decides which view
 * fills each slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

import androidx.viewbinding.ViewBinding;

public final class ContactListBinding implements ViewBinding {
    /**
     * Returned by getRoot, and this is the view to attach or use as content.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerFastScroller fastScroller;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final LinearLayout headerLayout;
    public final LinearLayout extraLayout;
    public final RecyclerView recyclerView;
    public final TextView headerText;
    public final TextView secondText;

    /**
     * Argument order matters because several slots share a type, four AppCompatImageView and three
     * LinearLayout parameters among them. Swapping two of these would still compile but would bind
     * the wrong views, and null arguments are stored without any check.
     */
    public ContactListBinding(CoordinatorLayout root, AppBarLayout appBar, RecyclerFastScroller fastScroller, AppCompatImageView clearButton, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, LinearLayout emptyLayout, ProgressBar progressBar, LinearLayout headerLayout, LinearLayout extraLayout, RecyclerView recyclerView, TextView headerText, TextView secondText) {
        this.root = root;
        this.appBar = appBar;
        this.fastScroller = fastScroller;
        this.clearButton = clearButton;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.extraLayout = extraLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.secondText = secondText;
    }

    /**
     * Always returns the CoordinatorLayout given to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
