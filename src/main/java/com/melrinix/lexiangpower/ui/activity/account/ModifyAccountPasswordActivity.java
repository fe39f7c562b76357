/*
 * Shows two account options and opens the matching screen for each: changing the login password,
 * or resetting a forgotten one by SMS. Layout and binding happen in initViews, and clicks arrive
 * through onClick.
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

public class ModifyAccountPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xiModifyLoginPassword)
    XItem mXiModifyLoginPassword;
    @BindView(R.id.xiFineLoginPassword)
    XItem mXiFineLoginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        initViews();
    }


    private void initViews() {
        setContentView(R.layout.activity_modify_account_password);
        ButterKnife.bind(this);

        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Dispatches on the clicked view's id. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.xiModifyLoginPassword, R.id.xiFineLoginPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiModifyLoginPassword:
                start(ModifyLoginPasswordActivity.class);
                break;
            case R.id.xiFineLoginPassword:
                start(FineForgetPasswordActivity.class);
                break;
        }
    }
}
