package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.os.Bundle;
import android.telecom.Call;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.contacts.ui.MultiViewAdapter;
import app.incall.CallServiceHolder;
import app.incall.ConferenceBinding;

/**
 * The "manage conference" screen: lists the participants of the current conference call
 * (MultiViewAdapter mode 1), each can be split off or hung up; it closes when one call is left.
 */
public class ConferenceActivity extends AppCompatActivity {

    public ConferenceBinding binding;
    public MultiViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Call conference = CallServiceHolder.call;
        ArrayList<Call> participants = new ArrayList<>();
        if (conference != null) {
            participants.addAll(conference.getChildren());
        }
        adapter = new MultiViewAdapter(1);
        adapter.source = this;
        adapter.activity = this;
        adapter.calls = participants;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
