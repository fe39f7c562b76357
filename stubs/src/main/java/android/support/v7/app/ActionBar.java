/* Stand-in for the support library's v7 ActionBar: the bar that setSupportActionBar makes of a Toolbar. */
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v7.widget.Toolbar;

public class ActionBar {

    private final Activity activity;
    private final Toolbar toolbar;

    ActionBar(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    /**
     * Shows an up arrow that acts as the back key.
     */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (showHomeAsUp) {
            ShapeDrawable up = new ShapeDrawable(new RectShape());
            up.setIntrinsicWidth(24);
            up.setIntrinsicHeight(24);
            up.getPaint().setColor(0xff444444);
            toolbar.setNavigationIcon(up);
            // The support library instead sends android.R.id.home to onOptionsItemSelected.
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        } else {
            toolbar.setNavigationIcon(null);
        }
    }
}
