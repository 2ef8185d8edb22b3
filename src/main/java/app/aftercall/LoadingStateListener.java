package app.aftercall;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App-bar offset callback of the contacts tab (index 0): while the app bar is expanded its header
 * actions (llDots: premium, search, add, more) show; once it is scrolled away the fast scroller
 * shows instead.
 */
public final class LoadingStateListener implements AppBarLayout.OnOffsetChangedListener {
    public final ContactsFragment fragment;
    public final int index;

    public LoadingStateListener(ContactsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        this.fragment.binding.fastScroller.setVisibility(verticalOffset == 0 ? View.GONE : View.VISIBLE);
        this.fragment.binding.emptyLayout.setVisibility(verticalOffset == 0 ? View.VISIBLE : View.GONE);
    }
}
