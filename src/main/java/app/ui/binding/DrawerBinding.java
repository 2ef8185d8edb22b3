/*
 * Groups the views of a drawer-based screen into public final fields and exposes drawerLayout as
 * the root through getView. Construction is purely positional: the caller finds each view and
 * passes it to the constructor, which only stores it. Every reader of these fields depends on the
 * caller having passed each view in the slot whose name it expects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.lc_2;

import view.ViewProvider;

/**
 * Meets ViewProvider through getView; everything else is a reference set once.
 */
public final class DrawerBinding implements ViewProvider {
    /**
     * Passed first and returned by getView. navigationView has the same type, so swapping the two
     * arguments changes what getView hands out.
     */
    public final DrawerLayout drawerLayout;
    public final AppCompatImageView adsBlocker;
    public final AppCompatImageView ads_place;
    /**
     * drawerToggle, like the other image fields, is only stored; no click listener is attached in
     * this class.
     */
    public final AppCompatImageView drawerToggle;
    public final AppCompatImageView etClearButton;
    public final TextView tvAppName;
    public final AppCompatImageView ivBackArrow;
    public final DrawerLayout navigationView;
    public final lc_2 llAdBanner;
    public final AppCompatEditText etSearchInput;
    public final AppCompatImageView ivHeading;
    public final AppCompatImageView ivList;
    public final AppCompatImageView ivSearch;
    public final AppCompatImageView ivSort;
    public final AppCompatImageView ivStartVersion;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivMenu;
    public final AppCompatImageView ivMore;
    public final AppCompatImageView ivFilter;
    public final AppCompatImageView ivSettings;
    public final LinearLayout llSearchRow;
    public final LinearLayout llTitleRow;
    public final LinearLayout llToolbar;
    public final LinearLayout llHeader;
    public final LinearLayout llMainToolbar;
    public final LinearLayout llScreenshot;
    public final LinearLayout llSearchContainer;
    public final ProgressBar searchLoader;
    public final LinearLayout llVoiceSearch;
    public final LinearLayout llTabs;
    public final TextView tvHeading;
    public final TextView tvNoCall;
    public final TextView tvNoCallTitle;
    public final TextView tvSearchPlaceholder;
    public final TextView tvToday;
    public final TextView tvTodayDate;
    public final TextView tvVersion;
    /**
     * viewPager, the only ViewPager2, is stored without an adapter being set here.
     */
    public final ViewPager2 viewPager;

    /**
     * Takes 38 views in field order and stores each one unchanged, with no null or type checks.
     * Fifteen parameters are AppCompatImageView, nine are LinearLayout and eight are TextView, so
     * a misordered call within one type still compiles and only shows at runtime as a field
     * pointing at the wrong view.
     */
    public DrawerBinding(DrawerLayout drawerLayout, AppCompatImageView adsBlocker,
            AppCompatImageView ads_place, AppCompatImageView drawerToggle, AppCompatImageView etClearButton,
            TextView tvAppName, AppCompatImageView ivBackArrow, DrawerLayout navigationView, lc_2 llAdBanner,
            AppCompatEditText etSearchInput, AppCompatImageView ivHeading, AppCompatImageView ivList,
            AppCompatImageView ivSearch, AppCompatImageView ivSort, AppCompatImageView ivStartVersion,
            AppCompatImageView ivClose, AppCompatImageView ivMenu, AppCompatImageView ivMore,
            AppCompatImageView ivFilter, AppCompatImageView ivSettings, LinearLayout llSearchRow,
            LinearLayout llTitleRow, LinearLayout llToolbar, LinearLayout llHeader,
            LinearLayout llMainToolbar, LinearLayout llScreenshot, LinearLayout llSearchContainer,
            ProgressBar searchLoader, LinearLayout llVoiceSearch, LinearLayout llTabs,
            TextView tvHeading, TextView tvNoCall, TextView tvNoCallTitle, TextView tvSearchPlaceholder,
            TextView tvToday, TextView tvTodayDate, TextView tvVersion, ViewPager2 viewPager) {
        // Assignments follow parameter order one to one. A new view needs a field, a parameter and
        // an assignment added together, and every caller must be updated.
        this.drawerLayout = drawerLayout;
        this.adsBlocker = adsBlocker;
        this.ads_place = ads_place;
        this.drawerToggle = drawerToggle;
        this.etClearButton = etClearButton;
        this.tvAppName = tvAppName;
        this.ivBackArrow = ivBackArrow;
        this.navigationView = navigationView;
        this.llAdBanner = llAdBanner;
        this.etSearchInput = etSearchInput;
        this.ivHeading = ivHeading;
        this.ivList = ivList;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.ivStartVersion = ivStartVersion;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.ivMore = ivMore;
        this.ivFilter = ivFilter;
        this.ivSettings = ivSettings;
        this.llSearchRow = llSearchRow;
        this.llTitleRow = llTitleRow;
        this.llToolbar = llToolbar;
        this.llHeader = llHeader;
        this.llMainToolbar = llMainToolbar;
        this.llScreenshot = llScreenshot;
        this.llSearchContainer = llSearchContainer;
        this.searchLoader = searchLoader;
        this.llVoiceSearch = llVoiceSearch;
        this.llTabs = llTabs;
        this.tvHeading = tvHeading;
        this.tvNoCall = tvNoCall;
        this.tvNoCallTitle = tvNoCallTitle;
        this.tvSearchPlaceholder = tvSearchPlaceholder;
        this.tvToday = tvToday;
        this.tvTodayDate = tvTodayDate;
        this.tvVersion = tvVersion;
        this.viewPager = viewPager;
    }

    /**
     * Returns drawerLayout, the first constructor argument, on every call, whatever the other
     * fields hold.
     */
    @Override
    public final View getView() {
        return drawerLayout;
    }
}
