package com.zentarel.phonecontact.phonebook.dialer.Utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.v_2;

import s1.w_2;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    /**
     * The orientation is passed unchanged to LinearLayoutManager.
     */
    public LinearLayoutManagerWithSmoothScroller(int orientation) {
        super(orientation);
    }

    @Override
    public final void w0(RecyclerView recyclerView, int position) {
        // A fresh scroller is built on every call and given the requested position before x0
        // receives it.
        w_2 smoothScroller = new v_2(recyclerView.getContext(), 1);
        smoothScroller.a = position;
        x0(smoothScroller);
    }
}
