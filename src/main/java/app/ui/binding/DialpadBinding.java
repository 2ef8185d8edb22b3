/*
 * Wraps a dialpad layout whose root is a LinearLayout and exposes one holder view per key, so that
 * callers can attach handlers without searching the tree. bind looks up twenty child ids in a
 * fixed order, stops at the first null, and otherwise builds the binding with the all-LinearLayout
 * constructor, which sets variant to 0. A second constructor takes a different mix of objects and
 * sets variant to 1, which is why most fields are declared as View, ViewGroup or Object rather
 * than LinearLayout. Code that reads a field must cast it to the type the chosen constructor
 * stored there.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialpadBinding implements ViewBinding {
    // Tells which of the two constructors built this binding
    public final int variant;
    /**
     * Both constructors set this field, so getRoot never has to choose between fields.
     */
    public final LinearLayout root;
    /**
     * dialpad0Holder and dialpad1Holder are LinearLayout under both constructors, so reading them
     * needs no cast.
     */
    public final LinearLayout dialpad0Holder;
    public final LinearLayout dialpad1Holder;
    /**
     * Declared as View because variant 0 stores a LinearLayout and variant 1 an ImageView, and the
     * same split applies to holders 3, 6, 7, 8 and 9.
     */
    public final View dialpad2Holder;
    public final View dialpad3Holder;
    /**
     * Holds a LinearLayout in variant 0 but an EditText in variant 1, so a cast to LinearLayout
     * fails on variant 1 bindings.
     */
    public final View dialpad4Holder;
    /**
     * Declared as Object because variant 1 stores another DialpadBinding here rather than a view,
     * while variant 0 stores a LinearLayout. Check variant before casting.
     */
    public final Object dialpad5Holder;
    public final View dialpad6Holder;
    public final View dialpad7Holder;
    public final View dialpad8Holder;
    public final View dialpad9Holder;
    /**
     * ViewGroup covers both the LinearLayout stored by variant 0 and the RecyclerView stored by
     * variant 1.
     */
    public final ViewGroup dialpadAsteriskHolder;
    /**
     * A LinearLayout in variant 0 and a TextView in variant 1, which is why it is declared only as
     * View.
     */
    public final View dialpadHashtagHolder;

    @Override
    public final View getRoot() {
        // Both variants keep their root in the same field, so every branch returns root.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Sets variant 1. Parameter order differs from the other constructor: dialpad0Holder and
     * dialpad1Holder come after the ImageView parameters, and slot 5 takes a DialpadBinding.
     * Several slots share the ImageView type, so a reordered call compiles but stores views under
     * the wrong fields.
     */
    public DialpadBinding(LinearLayout root, ImageView dialpad2Holder, ImageView dialpad3Holder, EditText dialpad4Holder, DialpadBinding dialpad5Holder, ImageView dialpad6Holder, ImageView dialpad7Holder, ImageView dialpad8Holder, ImageView dialpad9Holder, LinearLayout dialpad0Holder, LinearLayout dialpad1Holder, RecyclerView dialpadAsteriskHolder, TextView dialpadHashtagHolder) {
        this.variant = 1;
        this.root = root;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpad0Holder = dialpad0Holder;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpadHashtagHolder = dialpadHashtagHolder;
    }

    /**
     * Sets variant 0, and every slot is a LinearLayout in the same 0-to-9, asterisk, hashtag order
     * that bind passes them.
     */
    public DialpadBinding(LinearLayout root, LinearLayout dialpad0Holder, LinearLayout dialpad1Holder, LinearLayout dialpad2Holder, LinearLayout dialpad3Holder, LinearLayout dialpad4Holder, LinearLayout dialpad5Holder, LinearLayout dialpad6Holder, LinearLayout dialpad7Holder, LinearLayout dialpad8Holder, LinearLayout dialpad9Holder, LinearLayout dialpadAsteriskHolder, LinearLayout dialpadHashtagHolder) {
        this.variant = 0;
        this.root = root;
        this.dialpad0Holder = dialpad0Holder;
        this.dialpad1Holder = dialpad1Holder;
        this.dialpad2Holder = dialpad2Holder;
        this.dialpad3Holder = dialpad3Holder;
        this.dialpad4Holder = dialpad4Holder;
        this.dialpad5Holder = dialpad5Holder;
        this.dialpad6Holder = dialpad6Holder;
        this.dialpad7Holder = dialpad7Holder;
        this.dialpad8Holder = dialpad8Holder;
        this.dialpad9Holder = dialpad9Holder;
        this.dialpadAsteriskHolder = dialpadAsteriskHolder;
        this.dialpadHashtagHolder = dialpadHashtagHolder;
    }

    /**
     * bind does not inflate anything: rootView must already be the dialpad layout. Its root is
     * cast to LinearLayout only after all lookups pass, so a different root type throws
     * ClassCastException at that point rather than the missing-view exception.
     */
    public static DialpadBinding bind(View rootView) {
        int id;

        // findChildViewById searches the views below rootView. The lookups run from key 0 through
        // the hashtag holder, and the nesting means no later lookup happens once one returns null.
        LinearLayout dialpad0Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_0_holder);
        if (dialpad0Holder != null) {
            LinearLayout dialpad1Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_1_holder);
            if (dialpad1Holder != null) {
                LinearLayout dialpad2Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_2_holder);
                if (dialpad2Holder != null) {
                    // For keys 2 through 9 the letters TextView must be present, but it is checked
                    // only for existence and never passed to the constructor.
                    TextView dialpad2Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_2_letters);
                    if (dialpad2Letters != null) {
                        LinearLayout dialpad3Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_3_holder);
                        if (dialpad3Holder != null) {
                            TextView dialpad3Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_3_letters);
                            if (dialpad3Letters != null) {
                                LinearLayout dialpad4Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_4_holder);
                                if (dialpad4Holder != null) {
                                    TextView dialpad4Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_4_letters);
                                    if (dialpad4Letters != null) {
                                        LinearLayout dialpad5Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_5_holder);
                                        if (dialpad5Holder != null) {
                                            TextView dialpad5Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_5_letters);
                                            if (dialpad5Letters != null) {
                                                LinearLayout dialpad6Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_6_holder);
                                                if (dialpad6Holder != null) {
                                                    TextView dialpad6Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_6_letters);
                                                    if (dialpad6Letters != null) {
                                                        LinearLayout dialpad7Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_7_holder);
                                                        if (dialpad7Holder != null) {
                                                            TextView dialpad7Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_7_letters);
                                                            if (dialpad7Letters != null) {
                                                                LinearLayout dialpad8Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_8_holder);
                                                                if (dialpad8Holder != null) {
                                                                    TextView dialpad8Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_8_letters);
                                                                    if (dialpad8Letters != null) {
                                                                        LinearLayout dialpad9Holder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_9_holder);
                                                                        if (dialpad9Holder != null) {
                                                                            TextView dialpad9Letters = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialpad_9_letters);
                                                                            if (dialpad9Letters != null) {
                                                                                LinearLayout dialpadAsteriskHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_asterisk_holder);
                                                                                if (dialpadAsteriskHolder != null) {
                                                                                    LinearLayout dialpadHashtagHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dialpad_hashtag_holder);
                                                                                    if (dialpadHashtagHolder != null) {
                                                                                        // Reached only when all twenty lookups found a view.
                                                                                        // The constructor gets the root plus twelve holders,
                                                                                        // thirteen arguments in all, and none of the eight
                                                                                        // letters views.
                                                                                        return new DialpadBinding((LinearLayout) rootView, dialpad0Holder, dialpad1Holder, dialpad2Holder, dialpad3Holder, dialpad4Holder, dialpad5Holder, dialpad6Holder, dialpad7Holder, dialpad8Holder, dialpad9Holder, dialpadAsteriskHolder, dialpadHashtagHolder);
                                                                                    }
                                                                                    // Each else branch records the id of the lookup that
                                                                                    // failed at that depth, so id names the first
                                                                                    // missing view in check order. For example, if
                                                                                    // dialpad_3_letters and dialpad_7_holder are both
                                                                                    // absent, only dialpad_3_letters is reported.
                                                                                    id = R.id.dialpad_hashtag_holder;
                                                                                } else {
                                                                                    id = R.id.dialpad_asterisk_holder;
                                                                                }
                                                                            } else {
                                                                                id = R.id.dialpad_9_letters;
                                                                            }
                                                                        } else {
                                                                            id = R.id.dialpad_9_holder;
                                                                        }
                                                                    } else {
                                                                        id = R.id.dialpad_8_letters;
                                                                    }
                                                                } else {
                                                                    id = R.id.dialpad_8_holder;
                                                                }
                                                            } else {
                                                                id = R.id.dialpad_7_letters;
                                                            }
                                                        } else {
                                                            id = R.id.dialpad_7_holder;
                                                        }
                                                    } else {
                                                        id = R.id.dialpad_6_letters;
                                                    }
                                                } else {
                                                    id = R.id.dialpad_6_holder;
                                                }
                                            } else {
                                                id = R.id.dialpad_5_letters;
                                            }
                                        } else {
                                            id = R.id.dialpad_5_holder;
                                        }
                                    } else {
                                        id = R.id.dialpad_4_letters;
                                    }
                                } else {
                                    id = R.id.dialpad_4_holder;
                                }
                            } else {
                                id = R.id.dialpad_3_letters;
                            }
                        } else {
                            id = R.id.dialpad_3_holder;
                        }
                    } else {
                        id = R.id.dialpad_2_letters;
                    }
                } else {
                    id = R.id.dialpad_2_holder;
                }
            } else {
                id = R.id.dialpad_1_holder;
            }
        } else {
            id = R.id.dialpad_0_holder;
        }
        // getResourceName turns the int id into its readable resource name for the message. The
        // unchecked NullPointerException lets callers use bind without a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
