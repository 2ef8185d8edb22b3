/*
 * Serves two unrelated row lists from one adapter, and the constructor picks which. Mode 0 builds
 * account rows from a list of ContactSource objects. Mode 1 builds rows from a navigation menu
 * through the o_2 presenter. The fields change meaning with the mode: in mode 0, items is the
 * ContactSource list and host is the Activity; in mode 1, host is the flat entry list, presenter
 * supplies the menu and styling, and items holds the checked menu item. In mode 1, rebuildItems
 * flattens the menu into typed entries, f maps each entry to a view type, l creates the matching
 * view, and k styles it from presenter fields.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.AccountItemBinding;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.material.internal.NavigationMenuItemView;

import de.hdodenhof.circleimageview.CircleImageView;

import clicks.ContactClickListener;
import app.dialog.MultiClickListener;
import w7.f_2;
import w7.g_2;
import w7.h;
import w7.i_2;
import w7.j_2;
import w7.k_2;
import w7.m_2;
import w7.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class NavigationAdapter extends s1.c0_2 {
    /**
     * Set while rebuildItems runs, so a call made during a rebuild returns at once. In mode 0 it
     * also makes f return type 1 for the first row.
     */
    public boolean updatePending;
    // 0 lists contact accounts, 1 lists navigation menu entries
    public final int mode;
    /**
     * In mode 0 this is the ContactSource list shown. In mode 1 it is the checked menu item,
     * changed only through setCheckedItem.
     */
    public Object items;
    /**
     * In mode 0 this is the Activity used for colors. In mode 1 it is the ArrayList of entries
     * built by rebuildItems.
     */
    public final Object host;
    /**
     * Used only in mode 1: the o_2 presenter whose menu and styling fields drive both building and
     * binding.
     */
    public Object presenter;

    /**
     * Mode 0 starts with items set to yb.q_2.p. The presenter stays null in this mode.
     */
    public NavigationAdapter(Activity activity) {
        this.mode = 0;
        this.items = yb.q_2.p;
        this.host = activity;
    }

    /**
     * Mode 1 builds the entry list immediately, so the presenter's menu must already be set up
     * when this runs.
     */
    public NavigationAdapter(o_2 navigationPresenter1) {
        this.mode = 1;
        this.presenter = navigationPresenter1;
        this.host = new ArrayList();
        rebuildItems();
    }

    /**
     * The row count comes from the account list in mode 0 and from the built entry list in mode 1.
     */
    @Override
    public final int d() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.host).size();
        }
    }

    /**
     * Mode 1 uses the position itself as the row id, so an entry's id changes whenever entries
     * before it are added or removed. Mode 0 defers to the base class.
     */
    @Override
    public long e(int i) {
        switch (this.mode) {
            case 1:
                return (long) i;
            default:
                return super.e(i);
        }
    }

    /**
     * In mode 0 only the first row gets the selected layout (type 0), and only while updatePending
     * is false; every other row is type 1. In mode 1 the type comes from the entry's class: h is
     * 3, j_2 is 2, and a k_2 is 1 when its menu item has a submenu, otherwise 0. Any other entry
     * class throws.
     */
    @Override
    public final int f(int i) {
        switch (this.mode) {
            case 0:
                return (this.updatePending || i != 0) ? 1 : 0;
            default:
                i_2 item = (i_2) ((ArrayList) host).get(i);
                if (item instanceof j_2) {
                    return 2;
                }
                if (item instanceof h) {
                    return 3;
                }
                if (item instanceof k_2) {
                    return ((k_2) item).a.hasSubMenu() ? 1 : 0;
                }
                throw new RuntimeException("Unknown item type.");
        }
    }

    /**
     * Fills a created row. In mode 0 both account layouts are filled the same way and differ only
     * in the click listener attached. In mode 1 the view type is worked out again from the
     * position, and each type reads different presenter fields.
     */
    @Override
    public final void k(s1.x0 holder, int position) {

        switch (this.mode) {
            case 0:
                // A holder.f value of 1 takes the ordinary-account path and 0 the selected-account
                // path. Any other value binds nothing.
                if (holder.f == 1) {
                    AccountViewHolder trackingViewHolder = (AccountViewHolder) holder;
                    trackingViewHolder.binding.contactNameText.setText(((ContactSource) ((List) items).get(trackingViewHolder.b())).getPublicName());
                    // A source whose color is exactly this value is tinted with gray_color_text
                    // from the Activity instead of with its own color.
                    if (((ContactSource) ((List) this.items).get(trackingViewHolder.b())).getColor() == -592138) {
                        trackingViewHolder.binding.thumbImage.setColorFilter(((Activity) host).getColor(R.color.gray_color_text));
                    } else {
                        trackingViewHolder.binding.thumbImage.setColorFilter(((ContactSource) ((List) this.items).get(trackingViewHolder.b())).getColor());
                    }
                    // The label defaults to "Phone storage". When sc.g_2.a0 accepts the public
                    // name with "@", the label becomes the part of the name before the index that
                    // d0 returns for "@".
                    String trackCarName = "Phone storage";
                    if (sc.g_2.a0(((ContactSource) ((List) items).get(position)).getPublicName(), "@", false)) {
                        trackCarName = ((ContactSource) ((List) items).get(trackingViewHolder.b())).getPublicName().substring(0, sc.g_2.d0(((ContactSource) ((List) items).get(trackingViewHolder.b())).getPublicName(), "@", 0, false));
                    }
                    // Capitalizes the label: the first character goes to upper case and the rest
                    // to lower case, both in Locale.ROOT so the result does not depend on the
                    // device language. For example, "JOHN.DOE" becomes "John.doe". The label must
                    // not be empty here, because substring(0, 1) needs a character.
                    String str = trackCarName.substring(0, 1).toUpperCase(Locale.ROOT) + trackCarName.substring(1).toLowerCase(Locale.ROOT);
                    trackingViewHolder.binding.nameText.setText(str);
                    if (str.length() > 0) {
                        trackingViewHolder.binding.firstLetterText.setText(String.valueOf(str.charAt(0)));
                    }
                    // Ordinary rows get a ContactClickListener of kind 4 tied to this holder. The
                    // selected row below gets a MultiClickListener of kind 11 instead.
                    trackingViewHolder.binding.root.setOnClickListener(new ContactClickListener(4, this, trackingViewHolder));
                    return;
                } else if (holder.f == 0) {
                    AccountSelectedViewHolder trackingViewHolder2 = (AccountSelectedViewHolder) holder;
                    trackingViewHolder2.binding.contactNameText.setText(((ContactSource) ((List) items).get(trackingViewHolder2.b())).getPublicName());
                    if (((ContactSource) ((List) this.items).get(trackingViewHolder2.b())).getColor() == -592138) {
                        trackingViewHolder2.binding.thumbImage.setColorFilter(((Activity) host).getColor(R.color.gray_color_text));
                    } else {
                        trackingViewHolder2.binding.thumbImage.setColorFilter(((ContactSource) ((List) this.items).get(trackingViewHolder2.b())).getColor());
                    }
                    String trackCarName2 = "Phone storage";
                    if (sc.g_2.a0(((ContactSource) ((List) this.items).get(position)).getPublicName(), "@", false)) {
                        trackCarName2 = ((ContactSource) ((List) items).get(trackingViewHolder2.b())).getPublicName().substring(0, sc.g_2.d0(((ContactSource) ((List) items).get(trackingViewHolder2.b())).getPublicName(), "@", 0, false));
                    }
                    String str2 = trackCarName2.substring(0, 1).toUpperCase(Locale.ROOT) + trackCarName2.substring(1).toLowerCase(Locale.ROOT);
                    trackingViewHolder2.binding.nameText.setText(str2);
                    if (str2.length() > 0) {
                        trackingViewHolder2.binding.firstLetterText.setText(String.valueOf(str2.charAt(0)));
                    }
                    trackingViewHolder2.binding.root.setOnClickListener(new MultiClickListener(this, 11));
                    return;
                } else {
                    return;
                }
            default:
                // f(position) is called again instead of being read from the holder, so the entry
                // at this position must still be of the type this view was created for, or the
                // casts below fail.
                w7.n_2 viewHolder = (w7.n_2) holder;
                int viewType = f(position);
                ArrayList arrayList = (ArrayList) this.host;
                o_2 navigationMenuHeaderPresenter = (o_2) this.presenter;
                View view = viewHolder.a;
                switch (viewType) {
                    case 0:
                        NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                        itemView.setIconTintList(navigationMenuHeaderPresenter.z);
                        if (navigationMenuHeaderPresenter.x != 0) {
                            itemView.setTextAppearance(navigationMenuHeaderPresenter.x);
                        }
                        ColorStateList colorStateList = navigationMenuHeaderPresenter.y;
                        if (colorStateList != null) {
                            itemView.setTextColor(colorStateList);
                        }
                        Drawable backgroundSource = navigationMenuHeaderPresenter.A;
                        // getConstantState().newDrawable() gives each row its own drawable
                        // instance instead of sharing one Drawable object across views. When the
                        // presenter has no drawable, the background is set to null.
                        Drawable background = backgroundSource != null ? backgroundSource.getConstantState().newDrawable() : null;
                        WeakHashMap weakHashMap = p0.k0.a;
                        itemView.setBackground(background);
                        RippleDrawable rippleDrawable = navigationMenuHeaderPresenter.B;
                        if (rippleDrawable != null) {
                            itemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                        }
                        k_2 navigationMenuTextItem = (k_2) arrayList.get(position);
                        // The entry's b flag is passed to setNeedsEmptyIcon. rebuildItems sets b
                        // when any entry in the item's group or submenu has an icon, so items
                        // without an icon can keep an icon slot.
                        itemView.setNeedsEmptyIcon(navigationMenuTextItem.b);
                        int padding = navigationMenuHeaderPresenter.C;
                        int padding2 = navigationMenuHeaderPresenter.D;
                        // Horizontal padding C goes on both sides, and vertical padding D goes on
                        // top and bottom.
                        itemView.setPadding(padding, padding2, padding, padding2);
                        itemView.setIconPadding(navigationMenuHeaderPresenter.E);
                        // Icon size F is applied only when flag K is set; otherwise the view keeps
                        // its own size.
                        if (navigationMenuHeaderPresenter.K) {
                            itemView.setIconSize(navigationMenuHeaderPresenter.F);
                        }
                        itemView.setMaxLines(navigationMenuHeaderPresenter.M);
                        itemView.c(navigationMenuTextItem.a);
                        p0.k0.n(itemView, new g_2(this, position, false));
                        return;
                    case 1:
                        TextView textView = (TextView) view;
                        textView.setText(((k_2) arrayList.get(position)).a.t);
                        int textAppearance = navigationMenuHeaderPresenter.v;
                        if (textAppearance != 0) {
                            textView.setTextAppearance(textAppearance);
                        }
                        textView.setPadding(navigationMenuHeaderPresenter.I, textView.getPaddingTop(), navigationMenuHeaderPresenter.J, textView.getPaddingBottom());
                        ColorStateList colorStateList2 = navigationMenuHeaderPresenter.w;
                        if (colorStateList2 != null) {
                            textView.setTextColor(colorStateList2);
                        }
                        p0.k0.n(textView, new g_2(this, position, true));
                        return;
                    case 2:
                        j_2 separatorItem = (j_2) arrayList.get(position);
                        // Separator rows take their horizontal padding from the presenter and
                        // their top and bottom padding from the entry's a and b fields.
                        view.setPadding(navigationMenuHeaderPresenter.G, separatorItem.a, navigationMenuHeaderPresenter.H, separatorItem.b);
                        return;
                    case 3:
                        p0.k0.n(view, new g_2(this, position, true));
                        return;
                    default:
                        break;
                }
                return;
        }

    }

    /**
     * Creates the view for a type. In mode 0, type 0 inflates the selected-account layout and
     * checks each required child by id, while other types inflate AccountItemBinding. In mode 1,
     * the design layouts are inflated with the presenter's inflater, and type 3 wraps the
     * presenter's existing q view rather than inflating a new one.
     */
    @Override
    public final s1.x0 l(ViewGroup viewGroup, int i) {
        s1.x0 recyclerView;
        w7.n_2 viewHolder;
        switch (this.mode) {
            case 0:
                if (i == 0) {

                    View view = m2_2.e(viewGroup, R.layout.item_account_selected, null, false);

                    // missingId is updated before each lookup, and lookups stop at the first null
                    // result, so the exception below names exactly the id that was not found.
                    int missingId = R.id.itemTvContactFirstLetter;
                    TextView itemTvContactFirstLetter = (TextView) v8.b_2.i(view, R.id.itemTvContactFirstLetter);
                    if (itemTvContactFirstLetter != null) {

                        missingId = R.id.itemTvContactName;
                        TextView itemTvContactName = (TextView) v8.b_2.i(view, R.id.itemTvContactName);
                        if (itemTvContactName != null) {

                            missingId = R.id.ivThumbImage;
                            CircleImageView circleImageView = (CircleImageView) v8.b_2.i(view, R.id.ivThumbImage);
                            if (circleImageView != null) {

                                missingId = R.id.layoutTv;
                                RelativeLayout relativeLayout = (RelativeLayout) v8.b_2.i(view, R.id.layoutTv);
                                if (relativeLayout != null) {

                                    missingId = R.id.tvName;
                                    TextView tvName = (TextView) v8.b_2.i(view, R.id.tvName);
                                    if (tvName != null) {
                                        // layoutTv is only checked for presence. The binding is
                                        // built from the root and the other four views.
                                        LinearLayout linearLayout = (LinearLayout) view;

                                        AccountItemBinding binding = new AccountItemBinding(linearLayout, itemTvContactFirstLetter, itemTvContactName, circleImageView, tvName, 1);
                                        recyclerView = new AccountSelectedViewHolder(linearLayout);
                                        AccountSelectedViewHolder accountViewHolder = (AccountSelectedViewHolder) recyclerView;
                                        accountViewHolder.binding = binding;
                                        return recyclerView;
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else if (i == 1) {

                    AccountItemBinding binding2 = AccountItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                    LinearLayout root = binding2.root;
                    recyclerView = new AccountViewHolder(root);
                    AccountViewHolder accountSelectedViewHolder = (AccountViewHolder) recyclerView;
                    accountSelectedViewHolder.binding = binding2;
                    return recyclerView;
                } else {
                    AccountItemBinding binding2 = AccountItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                    LinearLayout root = binding2.root;
                    recyclerView = new AccountViewHolder(root);
                    AccountViewHolder accountSelectedViewHolder2 = (AccountViewHolder) recyclerView;
                    accountSelectedViewHolder2.binding = binding2;
                    return recyclerView;
                }
            default:
                o_2 navigationMenuHeaderPresenter = (o_2) this.presenter;
                if (i == 0) {
                    LayoutInflater inflater = navigationMenuHeaderPresenter.u;
                    com.google.android.material.datepicker.l_2 itemClickListener = navigationMenuHeaderPresenter.Q;
                    View inflate = inflater.inflate(R.layout.design_navigation_item, viewGroup, false);
                    viewHolder = new m_2(inflate);
                    // Only item rows get the presenter's click listener Q here. Subheader,
                    // separator and type-3 rows get none.
                    inflate.setOnClickListener(itemClickListener);
                } else if (i == 1) {
                    viewHolder = new f_2(navigationMenuHeaderPresenter.u.inflate(R.layout.design_navigation_item_subheader, viewGroup, false));
                } else if (i == 2) {
                    viewHolder = new f_2(navigationMenuHeaderPresenter.u.inflate(R.layout.design_navigation_item_separator, viewGroup, false));
                } else if (i != 3) {
                    // An unknown type yields a null holder.
                    viewHolder = null;
                } else {
                    // rebuildItems adds exactly one h entry, at index 0, so only one row ever uses
                    // this shared view.
                    viewHolder = new f_2(navigationMenuHeaderPresenter.q);
                }
                return viewHolder;
        }
    }

    /**
     * Works only in mode 1, and only on item-row holders. It removes any child views from the item
     * view's O container and clears the compound drawables of its N view, so the view keeps none
     * of that content.
     */
    @Override
    public void p(s1.x0 holder) {
        switch (mode) {
            case 1:
                w7.n_2 viewHolder = (w7.n_2) holder;
                if (viewHolder instanceof m_2) {
                    NavigationMenuItemView itemView = (NavigationMenuItemView) viewHolder.a;
                    if (itemView.O != null) {
                        itemView.O.removeAllViews();
                    }
                    itemView.N.setCompoundDrawables(null, null, null, null);
                }
                break;
        }
    }

    /**
     * Flattens the presenter's menu into the entry list. An h entry always comes first. Then each
     * item from r.l() adds either a submenu block or a plain item grouped by group id, with j_2
     * entries placed between blocks and groups.
     */
    public void rebuildItems() {
        if (!this.updatePending) {
            this.updatePending = true;
            ArrayList arrayList = (ArrayList) this.host;
            arrayList.clear();
            arrayList.add(new h());
            o_2 navigationMenuHeaderPresenter = (o_2) this.presenter;
            int itemCount = navigationMenuHeaderPresenter.r.l().size();
            int lastGroupId = -1;
            int groupStart = 0;
            boolean groupHasIcon = false;
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                k.n_2 menuItem = (k.n_2) navigationMenuHeaderPresenter.r.l().get(itemIndex);
                // A checked item is recorded through setCheckedItem, which also unchecks the
                // previously recorded item.
                if (menuItem.isChecked()) {
                    setCheckedItem(menuItem);
                }
                if (menuItem.isCheckable()) {
                    menuItem.g(false);
                }
                if (menuItem.hasSubMenu()) {
                    k.l_2 subMenu = menuItem.D;
                    // A submenu with no visible items adds nothing at all, not even a j_2 entry.
                    if (subMenu.hasVisibleItems()) {
                        // A submenu block gets a j_2 entry before it unless it is the first menu
                        // item. This j_2 is built with O and 0, unlike the O, O used between plain
                        // groups.
                        if (itemIndex != 0) {
                            arrayList.add(new j_2(navigationMenuHeaderPresenter.O, 0));
                        }
                        arrayList.add(new k_2(menuItem));
                        // size marks the index just after the heading, where the submenu's visible
                        // items begin.
                        int size = arrayList.size();
                        int size2 = subMenu.u.size();
                        boolean subMenuHasIcon = false;
                        for (int subIndex = 0; subIndex < size2; subIndex++) {
                            k.n_2 subMenuItem = (k.n_2) subMenu.getItem(subIndex);
                            if (subMenuItem.isVisible()) {
                                if (!subMenuHasIcon && subMenuItem.getIcon() != null) {
                                    subMenuHasIcon = true;
                                }
                                if (subMenuItem.isCheckable()) {
                                    subMenuItem.g(false);
                                }
                                if (menuItem.isChecked()) {
                                    setCheckedItem(menuItem);
                                }
                                arrayList.add(new k_2(subMenuItem));
                            }
                        }
                        // If any visible submenu item has an icon, every entry in the block after
                        // the heading gets b set, not just the items that have icons.
                        if (subMenuHasIcon) {
                            int size3 = arrayList.size();
                            while (size < size3) {
                                ((k_2) arrayList.get(size)).b = true;
                                size++;
                            }
                        }
                    }
                } else {
                    // Plain items are grouped by group id q. Example: A and B are in group 1 and
                    // only B has an icon; C is in group 2. A starts the group at index 1, after
                    // the h entry, with no separator and b false. B finds the group without an
                    // icon, sets b on index 1 onward, and is added at index 2 with b true. C
                    // starts a new group: a j_2 goes to index 3, groupStart becomes 4, and C lands
                    // there.
                    int groupId = menuItem.q;
                    if (groupId != lastGroupId) {
                        groupStart = arrayList.size();
                        groupHasIcon = menuItem.getIcon() != null;
                        if (itemIndex != 0) {
                            // groupStart is moved past the j_2 added next, so the icon backfill
                            // loop never casts that separator to k_2.
                            groupStart++;
                            arrayList.add(new j_2(navigationMenuHeaderPresenter.O, navigationMenuHeaderPresenter.O));
                        }
                    } else if (!groupHasIcon && menuItem.getIcon() != null) {
                        int size4 = arrayList.size();
                        for (int j = groupStart; j < size4; j++) {
                            ((k_2) arrayList.get(j)).b = true;
                        }
                        groupHasIcon = true;
                    }
                    k_2 navigationMenuTextItem = new k_2(menuItem);
                    navigationMenuTextItem.b = groupHasIcon;
                    arrayList.add(navigationMenuTextItem);
                    lastGroupId = groupId;
                }
            }
            this.updatePending = false;
        }
    }

    /**
     * Keeps a single checked menu item in items. A different, checkable item unchecks the previous
     * one, if any, and becomes checked; passing the same item or a non-checkable one changes
     * nothing.
     */
    public void setCheckedItem(k.n_2 item) {
        if (((k.n_2) this.items) != item) {
            if (item.isCheckable()) {
                k.n_2 previous = (k.n_2) this.items;
                if (previous != null) {
                    previous.setChecked(false);
                }
                this.items = item;
                item.setChecked(true);
            }
        }
    }
}
