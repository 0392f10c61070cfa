package com.newtara567.market.activityclass;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.newtara567.market.R;

public class DisawarActivity extends BackActivity {
    public static RecyclerView recyclerView;

    public DisawarActivity() {
        super(R.layout.activity_disawar, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
    }
}
