/*
 * Shows three preset text options and a free-text field, and opens an SMS app addressed to
 * phoneNumber with the chosen text. onCreateView inflates the layout, finds each required child
 * and packs them into binding. onViewCreated then attaches MessageClickListener and
 * EditFocusListener instances to those views, so it relies on binding already being set. The
 * listeners either write selectedMode and call updateSelection, which recolors the options and
 * shows or hides their ImageViews, or hand text to sendMessage.
 */
package app.reminder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.g40;

import androidx.viewbinding.ViewBindings;

public class MessageFragment extends Fragment {
    /**
     * Assigned only in onCreateView; the methods below dereference it without a null check, so
     * they must run after the view has been created.
     */
    public g40 binding;
    /**
     * Starts as an empty string and nothing in this class assigns it; sendMessage places it
     * directly after the smsto: scheme.
     */
    public String phoneNumber = "";
    /**
     * 0, 1 and 2 pick a preset option and 3 focuses the text field; updateSelection leaves the
     * views untouched for any other value. It starts at 0, but nothing is repainted until a
     * listener calls updateSelection.
     */
    public int selectedMode;

    /**
     * Wires each view to a MessageClickListener whose index fixes its action. The three
     * LinearLayouts select modes 0 to 2, the ImageViews E, C and F send the text of w, s and y
     * (indices 3 to 5), and D with index 6 falls through to sending the EditText contents. Each
     * ImageView here is the one updateSelection makes visible when its matching TextView is
     * selected. The EditText gets an EditFocusListener built with index 3.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((LinearLayout) this.binding.v).setOnClickListener(new MessageClickListener(this, 0));
        ((LinearLayout) this.binding.r).setOnClickListener(new MessageClickListener(this, 1));
        ((LinearLayout) this.binding.x).setOnClickListener(new MessageClickListener(this, 2));
        ((ImageView) this.binding.E).setOnClickListener(new MessageClickListener(this, 3));
        ((ImageView) this.binding.C).setOnClickListener(new MessageClickListener(this, 4));
        ((ImageView) this.binding.F).setOnClickListener(new MessageClickListener(this, 5));
        ((AppCompatImageView) this.binding.D).setOnClickListener(new MessageClickListener(this, 6));
        ((EditText) this.binding.u).setOnFocusChangeListener(new EditFocusListener(this, 3));
    }

    /**
     * Builds an ACTION_SENDTO intent on an smsto: URI, puts the text in the sms_body extra, and
     * starts it only if some activity resolves it; otherwise it shows a toast. Any exception,
     * including the IllegalStateException requireContext throws when the fragment is not attached,
     * is printed and swallowed, so the caller gets no signal of failure.
     */
    public final void sendMessage(String message) {
        try {
            Uri uri = Uri.parse("smsto:" + this.phoneNumber);
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            intent.putExtra("sms_body", message);
            // resolveActivity returns null when no installed app handles the intent. Checking
            // first avoids the ActivityNotFoundException that startActivity would throw.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(getContext(), getString(R.string.no_app_found_hendle_this_event), 1).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repaints all options for the current selectedMode. The selected option's TextView takes
     * app_color, one of its ImageViews becomes visible and another shows ic_selected. The other
     * options are reset to black_and_white1, GONE and ic_unchecked, and binding.t is tinted
     * black_and_white1. Modes 0 to 2 also clear the EditText's focus, hide the keyboard and hide
     * binding.D. Mode 3 instead tints binding.t with app_color, shows binding.D, focuses the field
     * and asks for the keyboard.
     */
    public final void updateSelection() {
        // Fetches the InputMethodManager through the "input_method" service name. getContext
        // returns null once the fragment is detached, so calling this method then throws a
        // NullPointerException.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
        // Example: tapping the second LinearLayout sets selectedMode to 1. The branch below then
        // paints binding.s with app_color and shows binding.C, the ImageView whose click listener
        // (index 4) sends the text of binding.s.
        if (this.selectedMode == 0) {
            ((TextView) this.binding.w).setTextColor(getContext().getColor(R.color.app_color));
            ((ImageView) this.binding.E).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.A).setImageResource(R.drawable.ic_selected);

            ((TextView) this.binding.s).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.C).setVisibility(View.GONE);
            ((ImageView) this.binding.z).setImageResource(R.drawable.ic_unchecked);

            ((ImageView) this.binding.t).setColorFilter(getContext().getColor(R.color.black_and_white1));

            ((TextView) this.binding.y).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.F).setVisibility(View.GONE);
            ((ImageView) this.binding.B).setImageResource(R.drawable.ic_unchecked);

            ((EditText) this.binding.u).clearFocus();
            // Hiding needs the token of the window that holds the input, taken here from the
            // EditText; the flags value 0 passes no hide options.
            imm.hideSoftInputFromWindow(((EditText) this.binding.u).getWindowToken(), 0);
            ((AppCompatImageView) this.binding.D).setVisibility(View.GONE);
            ((AppCompatImageView) this.binding.D).setVisibility(View.GONE);

        } else if (this.selectedMode == 1) {
            ((TextView) this.binding.s).setTextColor(getContext().getColor(R.color.app_color));
            ((ImageView) this.binding.C).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.z).setImageResource(R.drawable.ic_selected);

            ((TextView) this.binding.y).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.F).setVisibility(View.GONE);
            ((ImageView) this.binding.B).setImageResource(R.drawable.ic_unchecked);

            ((ImageView) this.binding.t).setColorFilter(getContext().getColor(R.color.black_and_white1));

            ((TextView) this.binding.w).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.E).setVisibility(View.GONE);
            ((ImageView) this.binding.A).setImageResource(R.drawable.ic_unchecked);

            ((EditText) this.binding.u).clearFocus();
            // Focus is cleared from the text field before hiding the keyboard.
            imm.hideSoftInputFromWindow(((EditText) this.binding.u).getWindowToken(), 0);
            ((AppCompatImageView) this.binding.D).setVisibility(View.GONE);

        } else if (this.selectedMode == 2) {
            ((TextView) this.binding.y).setTextColor(getContext().getColor(R.color.app_color));
            ((ImageView) this.binding.F).setVisibility(View.VISIBLE);
            ((ImageView) this.binding.B).setImageResource(R.drawable.ic_selected);

            ((TextView) this.binding.w).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.E).setVisibility(View.GONE);
            ((ImageView) this.binding.A).setImageResource(R.drawable.ic_unchecked);

            ((ImageView) this.binding.t).setColorFilter(getContext().getColor(R.color.black_and_white1));

            ((TextView) this.binding.s).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.C).setVisibility(View.GONE);
            ((ImageView) this.binding.z).setImageResource(R.drawable.ic_unchecked);

            ((EditText) this.binding.u).clearFocus();
            // Same order as the branches above: focus is dropped, then the keyboard is hidden
            // through the field's window token.
            imm.hideSoftInputFromWindow(((EditText) this.binding.u).getWindowToken(), 0);

            ((AppCompatImageView) this.binding.D).setVisibility(View.GONE);
            ((AppCompatImageView) this.binding.D).setVisibility(View.GONE);
        } else if (this.selectedMode == 3) {
            ((ImageView) this.binding.t).setColorFilter(getContext().getColor(R.color.app_color));

            ((TextView) this.binding.y).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.F).setVisibility(View.GONE);
            ((ImageView) this.binding.B).setImageResource(R.drawable.ic_unchecked);

            ((TextView) this.binding.w).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.E).setVisibility(View.GONE);
            ((ImageView) this.binding.A).setImageResource(R.drawable.ic_unchecked);

            ((TextView) this.binding.s).setTextColor(getContext().getColor(R.color.black_and_white1));
            ((ImageView) this.binding.C).setVisibility(View.GONE);
            ((ImageView) this.binding.z).setImageResource(R.drawable.ic_unchecked);

            ((AppCompatImageView) this.binding.D).setVisibility(View.VISIBLE);

            ((EditText) this.binding.u).requestFocus();
            // requestFocus runs first because showSoftInput acts on the view that should hold
            // input focus; the 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput((EditText) this.binding.u, 1);

        }

    }

    /**
     * Inflates fragment_message_cdo and finds each required child by ID in a fixed order, nesting
     * one null check per lookup. If every view is found, the root and the views are passed to a
     * new g40 stored in binding, and the root is returned. If any lookup fails, control skips to
     * the throw at the end. li_main and sendLayout are only checked for presence and are not kept.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_message_cdo, container, false);
        // Before each lookup, i is set to the ID being checked. When a lookup fails, i still names
        // that view, so the exception message names the view that failed.
        int i = R.id.callLaterLayout;
        // ViewBindings.findChildViewById searches the inflated tree and returns null when the ID
        // is absent, which each nested if tests.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.callLaterLayout);
        if (linearLayout != null) {
            i = R.id.callLaterText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.callLaterText);
            if (textView != null) {
                i = R.id.img_message;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_message);
                if (imageView != null) {
                    i = R.id.li_main;
                    // Presence check only; the view is not stored.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.li_main)) != null) {
                        i = R.id.messageText;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.messageText);
                        if (editText != null) {
                            i = R.id.notTalkLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.notTalkLayout);
                            if (linearLayout2 != null) {
                                i = R.id.notTalkText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.notTalkText);
                                if (textView2 != null) {
                                    i = R.id.onWayLayout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.onWayLayout);
                                    if (linearLayout3 != null) {
                                        i = R.id.onWayText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.onWayText);
                                        if (textView3 != null) {
                                            i = R.id.selectCallLater;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectCallLater);
                                            if (imageView2 != null) {
                                                i = R.id.selectNotTalk;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectNotTalk);
                                                if (imageView3 != null) {
                                                    i = R.id.selectOnWay;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectOnWay);
                                                    if (imageView4 != null) {
                                                        i = R.id.sendCallLaterText;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sendCallLaterText);
                                                        if (imageView5 != null) {
                                                            i = R.id.sendLayout;
                                                            // Like li_main, sendLayout must exist but is not
                                                            // passed into binding.
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sendLayout)) != null) {
                                                                i = R.id.sendMesssage;
                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.sendMesssage);
                                                                if (appCompatImageView != null) {
                                                                    i = R.id.sendNotTalkText;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sendNotTalkText);
                                                                    if (imageView6 != null) {
                                                                        i = R.id.sendOnWayText;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sendOnWayText);
                                                                        if (imageView7 != null) {
                                                                            // The arguments are positional. Many share a type,
                                                                            // so swapping two of the same type would still
                                                                            // compile but put the wrong view behind a binding
                                                                            // field.
                                                                            this.binding = new g40((NestedScrollView) inflate, linearLayout, textView, imageView, editText, linearLayout2, textView2, linearLayout3, textView3, imageView2, imageView3, imageView4, imageView5, appCompatImageView, imageView6, imageView7, 4);
                                                                            // The cast assumes the layout's root is a
                                                                            // NestedScrollView; any other root type throws
                                                                            // ClassCastException here.
                                                                            return (NestedScrollView) inflate;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
