package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
