/* Stand-in for the design library's TextInputLayout: a vertical LinearLayout around an EditText that shows the hint. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
        }
        return null;
    }

    /**
     * The hint goes on the EditText; the design library shows a floating label instead.
     */
    public void setHint(CharSequence hint) {
        EditText editText = getEditText();
        if (editText != null) editText.setHint(hint);
    }
}
