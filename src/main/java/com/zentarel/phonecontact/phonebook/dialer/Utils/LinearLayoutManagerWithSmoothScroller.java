package com.zentarel.phonecontact.phonebook.dialer.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;


public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * The orientation is passed unchanged to LinearLayoutManager (which does not use the context).
     */
    public LinearLayoutManagerWithSmoothScroller(int orientation) {
        super(null, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built on every call and given the requested position before startSmoothScroll
        // receives it.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
