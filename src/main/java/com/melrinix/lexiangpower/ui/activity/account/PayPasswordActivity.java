/*
 * Shows a screen with a toolbar and one item that opens the pay password change screen. onCreate
 * sets the layout before ButterKnife.bind, because binding looks up mToolbar and
 * mXiModifyPayPassword in that layout. The toolbar then becomes the action bar with an up arrow.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.view.XItem;

public class PayPasswordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xiModifyPayPassword)
    XItem mXiModifyPayPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);

        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.xiModifyPayPassword)
    public void onClick(View view) {
        // Only the one bound id is handled, and any other id falls through the switch.
        switch (view.getId()) {
            case R.id.xiModifyPayPassword:
                start(ModifyPayPasswordActivity.class);
                break;
        }
    }
}
