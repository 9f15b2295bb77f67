/*
 * Compound bubble view that inflates view_button_paopao into itself and reads time, size and
 * paused state from XML attributes. The inner button is made non-clickable while the layout itself
 * is clickable, so taps land on the container. setShowProgress swaps the button's duration text
 * for a loading spinner and back.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.quabera.plato.R;

public class ButtonPaoPao extends LinearLayout {

    private Button button;
    private ImageView imageView;
    private Bitmap mBitmap;
    private boolean isPaused;
    private String time;
    private String size;
    private String mStrVoiceMoode;
    private String mood;
    private ProgressBar mProgress;

    public static final int CHAT_PAOPAO = 1;
    public static final int FRIEND_PAOPAO = 2;
    public static final  int SEND_PAOPAO = 3;

    public ButtonPaoPao(Context context) {
        this(context, null);
    }

    public ButtonPaoPao(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 1. 获取属性数组
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ButtonPaoPao);
        // 2. 根据自定义组合控件的布局文件, 创建View对象
        LayoutInflater.from(context).inflate(R.layout.view_button_paopao, this, true);
        // 3. 初始化自定义的控件
        button = (Button) findViewById(R.id.bt_paopao);
        button.setClickable(false);
        imageView = (ImageView) findViewById(R.id.iv_paopao);
        mProgress = (ProgressBar) findViewById(R.id.progress_load);
        // styleable indices: 0 = time, 1 = size, 2 = isPaused
        isPaused = typedArray.getBoolean(2, false);
        time = typedArray.getString(0);
        size = typedArray.getString(1);
        // 4. 更新初始化信息
        init();
        // 5. 清空属性数组
        typedArray.recycle();
    }

    private void init(){
        this.setClickable(true);
        if (size == null){
        }
    }

    /**
     * Each setter stores its value and reruns init, which only reasserts that the container is
     * clickable.
     */
    public void setIsPaused(boolean isPaused){
        this.isPaused = isPaused;
        init();
    }

    /**
     * The mood ("1" to "5") the bubble belongs to, as the older adapters pass it.
     */
    public void setMood(String mood){
        this.mood = mood;
        init();
    }

    public void setTime(String time){
        this.time = time;
        init();
    }

    /**
     * Showing progress clears the text; hiding it writes the current time followed by a double
     * quote, so a time of "12" displays as 12".
     */
    public void setShowProgress(boolean isShow){
        if (isShow){
            mProgress.setVisibility(VISIBLE);
            button.setText("");
        }else {
            mProgress.setVisibility(GONE);
            button.setText(time + "\"");
        }
    }
}
