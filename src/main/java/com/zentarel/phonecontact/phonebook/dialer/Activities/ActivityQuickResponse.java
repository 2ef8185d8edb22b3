package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bridge.Delegate;
import app.contacts.ui.MultiViewAdapter;
import app.dialer.handlers.BaseLocaleActivity;
import app.dialer.handlers.QuickResponseClickListener;
import app.dialog.LiveDataObserver;
import app.settings.QuickResponseBinding;

import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase;

/**
 * Quick responses screen (from Settings): lists the saved responses of the quick_response Room
 * database (LiveDataObserver 11 shows the list or the empty view); the add button opens the
 * add sheet (QuickResponseClickListener 1), a tapped row opens it in edit mode (MultiViewAdapter
 * mode 2, ActionClickListener 1 under Delegate kind 15).
 */
public class ActivityQuickResponse extends BaseLocaleActivity {
    public QuickResponseBinding binding;
    public MultiViewAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = QuickResponseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new QuickResponseClickListener(this, 0));
        binding.addButton.setOnClickListener(new QuickResponseClickListener(this, 1));
        adapter = new MultiViewAdapter(new Delegate(this, 15));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        QuickResponseDatabase.getInstance(this).quickResponseDao().getAllResponse().observe(this, new LiveDataObserver(this, 11));
    }
}
