/* Stand-in for the support library's v7 AppCompatActivity, over the real v4 FragmentActivity. */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = toolbar == null ? null : new ActionBar(this, toolbar);
        if (toolbar != null && toolbar.getTitle() == null) toolbar.setTitle(getTitle());
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
