// Stand-in for the kpswitch panel/keyboard library (1.6 is not served; the app uses the pre-1.6 callback shape):
// a panel that takes the soft keyboard's height and hides while the keyboard shows.
package cn.dreamtobe.kpswitch;

public interface IPanelHeightTarget {
    void refreshHeight(int panelHeight);

    int getHeight();

    void onKeyboardShowing(boolean showing);
}
