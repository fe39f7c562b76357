/*
 * Shows the user agreement in a web view below a toolbar that has an up arrow. The layout must be
 * set before binding, since binding looks the views up in it.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xycode.xylibrary.uiKit.views.AdvancedWebView;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;

public class UserAgreementsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.webView)
    AdvancedWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreements);
        ButterKnife.bind(this);
        // setSupportActionBar must run before getSupportActionBar, or the latter has no action bar
        // to return.
        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The page comes from the address held in URL.userAgreements.
        mWebView.loadUrl(URL.userAgreements);
    }
}
