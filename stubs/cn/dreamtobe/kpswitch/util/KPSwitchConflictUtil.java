// Stand-in for the kpswitch panel/keyboard library (1.6 is not served; the app uses the pre-1.6 callback shape):
// the switch button toggles between the panel and the soft keyboard and reports which one is
// shown; touching the input while the panel shows brings back the keyboard.
package cn.dreamtobe.kpswitch.util;

import android.view.MotionEvent;
import android.view.View;

public class KPSwitchConflictUtil {

    public interface SwitchClickListener {
        void onClickSwitch(boolean switchToPanel);
    }

    public static void attach(final View panelLayout, View switchPanelKeyboardBtn, final View focusView,
                              final SwitchClickListener switchClickListener) {
        if (switchPanelKeyboardBtn != null) {
            switchPanelKeyboardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean switchToPanel = panelLayout.getVisibility() != View.VISIBLE;
                    if (switchToPanel) {
                        KeyboardUtil.hideKeyboard(focusView);
                        panelLayout.setVisibility(View.VISIBLE);
                    } else {
                        panelLayout.setVisibility(View.GONE);
                        KeyboardUtil.showKeyboard(focusView);
                    }
                    if (switchClickListener != null) {
                        switchClickListener.onClickSwitch(switchToPanel);
                    }
                }
            });
        }
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && panelLayout.getVisibility() == View.VISIBLE) {
                    panelLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    public static void hidePanelAndKeyboard(View panelLayout) {
        panelLayout.setVisibility(View.GONE);
        View focus = panelLayout.getRootView().findFocus();
        KeyboardUtil.hideKeyboard(focus != null ? focus : panelLayout);
    }
}
