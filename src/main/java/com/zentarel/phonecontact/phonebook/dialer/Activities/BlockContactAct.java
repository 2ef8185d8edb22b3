package com.zentarel.phonecontact.phonebook.dialer.Activities;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.blocking.BlockedNumbersViewModel;
import app.contacts.ui.MultiViewAdapter;
import app.dialer.handlers.BlockNumberClickListener;
import app.dialer.handlers.CallLogActionListener;
import app.dialer.handlers.DefaultDialerActivity;
import app.dialog.LiveDataObserver;
import app.settings.BlockContactBinding;
import app.settings.ContactNumbersViewModel;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;

import view.ViewProvider;

/**
 * Blocked numbers screen (drawer / Settings, only as the default dialer): blocks a typed number
 * (BlockNumberClickListener 3) or the numbers of a picked contact (2) into the system's
 * blocked-number provider through blocker, lists the blocked numbers (MultiViewAdapter mode 0,
 * LiveDataObserver default kind; a row's icon unblocks it) and holds the block-unknown-callers
 * switch (preference BlockUnknownNum, as in Settings).
 */
public class BlockContactAct extends DefaultDialerActivity {
    public static final int REQUEST_CODE = 100;
    public BlockContactBinding binding;
    public BlockedNumbersViewModel blocker;
    public MultiViewAdapter adapter;
    /** Loads the numbers of a picked contact that has none loaded (TaggedDispatcher 29). */
    public ContactNumbersViewModel viewModel;

    @Override
    public ViewProvider getBinding() {
        binding = BlockContactBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews() {
        blocker = new ViewModelProvider(this).get(BlockedNumbersViewModel.class);
        viewModel = new ViewModelProvider(this).get(ContactNumbersViewModel.class);
        adapter = new MultiViewAdapter(0);
        adapter.source = new ArrayList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.switchView.setChecked(MyApplication.getPrefs().preferences.getBoolean("BlockUnknownNum", false));
    }

    @Override
    public void setupListeners() {
        binding.backButton.setOnClickListener(new BlockNumberClickListener(this, 0));
        binding.switchLayout.setOnClickListener(new BlockNumberClickListener(this, 1));
        binding.pickContactButton.setOnClickListener(new BlockNumberClickListener(this, 2));
        binding.blockButton.setOnClickListener(new BlockNumberClickListener(this, 3));
        binding.switchView.setOnCheckedChangeListener(new CallLogActionListener(3));
    }

    @Override
    public void loadData() {
        blocker.listData.observe(this, new LiveDataObserver(this, 13));
        blocker.loadBlockedNumbers(this);
    }
}
