// Stand-in for the kpswitch panel/keyboard library (1.6 is not served; the app uses the pre-1.6 callback shape):
// a plain RelativeLayout panel that takes the keyboard's height and hides while the keyboard shows.
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;

public class KPSwitchPanelRelativeLayout extends RelativeLayout implements IPanelHeightTarget {

    public KPSwitchPanelRelativeLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refreshHeight(int panelHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (panelHeight > 0 && params != null && params.height != panelHeight) {
            params.height = panelHeight;
            requestLayout();
        }
    }

    @Override
    public void onKeyboardShowing(boolean showing) {
        if (showing && getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }
}
