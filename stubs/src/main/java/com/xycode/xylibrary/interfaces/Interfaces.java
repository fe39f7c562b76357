/* Stand-in for the xylibrary Interfaces: the callbacks its views and dialogs take. */
package com.xycode.xylibrary.interfaces;

public class Interfaces {

    public interface OnCommitListener {
        void onCommit(Object obj);

        void onCancel(Object obj);
    }

    /** The text that a list shows for an item. */
    public interface OnStringData<T> {
        String getDisplayString(T item);
    }

    public interface CB {
        void go(Object obj);
    }
}
