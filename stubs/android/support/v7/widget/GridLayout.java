// Stand-in for the support gridlayout-v7 GridLayout (25.3.1 is served only on Google's Maven, not
// on Maven Central): the platform android.widget.GridLayout under the support name. Layouts set
// its columns with android:columnCount.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends android.widget.GridLayout.LayoutParams {

        public LayoutParams() {
            super();
        }
    }
}
