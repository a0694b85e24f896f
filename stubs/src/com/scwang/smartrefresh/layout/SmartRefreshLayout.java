// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
// only the layout view this app's bindings hold.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout only; the library's pull-to-refresh is absent.
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
