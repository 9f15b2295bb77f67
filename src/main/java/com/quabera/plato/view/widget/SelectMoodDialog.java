/*
 * A dialog without a title for picking one of five moods, stored as the codes "1" to "5". It
 * remembers the mood it opened with and the mood now selected. Confirming with no change just
 * closes it, while a change is passed to the listener and the dialog stays open. updateMood posts
 * the selected code to the server and re-enables confirm when the reply arrives; on success it
 * stores the code on the current user and closes.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;

import java.util.HashMap;
import java.util.Map;

public class SelectMoodDialog extends Dialog {

    private Button mBtnClose, mBtnConfirm;
    private RadioGroup mRgMoods;
    private String mOriginalMood, mCurrentMood;
    private OnMoodChangeListener mListener;
    private static final String TAG = SelectMoodDialog.class.getSimpleName();

    public SelectMoodDialog(Context context) {
        super(context);
        init();
    }

    /**
     * The same value seeds both fields. The one-argument constructor leaves both null, so nothing
     * starts checked, and confirming without a choice just closes.
     */
    public SelectMoodDialog(Context context, String currentMood) {
        super(context);
        mOriginalMood = currentMood;
        mCurrentMood = currentMood;
        init();
    }

    public SelectMoodDialog(Context context, int theme, String currentMood) {
        super(context, theme);
        mOriginalMood = currentMood;
        mCurrentMood = currentMood;
        init();
    }

    private void init() {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View preview = mInflater.inflate(R.layout.dialog_select_mood, (ViewGroup) findViewById(R.id.main));
        setContentView(preview);

        // A fully transparent window background, so only the inflated layout paints anything.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        mBtnConfirm = (Button) preview.findViewById(R.id.btn_confirm);
        mBtnClose = (Button) findViewById(R.id.btn_close);

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.equals treats two nulls as equal. A changed mood is only handed to the
                // listener, and the dialog does not close here.
                if (TextUtils.equals(mOriginalMood, mCurrentMood)) {
                    dismiss();
                } else if (mListener != null) {
                    mListener.onMoodChanged(mCurrentMood);
                }
            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRgMoods = (RadioGroup) findViewById(R.id.view_select_mood);
        mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to its code; any other id, such as -1 from a cleared group,
                // falls back to "3".
                switch (checkedId) {
                    case R.id.rb_mood_1:
                        mCurrentMood = "1";
                        break;
                    case R.id.rb_mood_2:
                        mCurrentMood = "2";
                        break;
                    case R.id.rb_mood_3:
                        mCurrentMood = "3";
                        break;
                    case R.id.rb_mood_4:
                        mCurrentMood = "4";
                        break;
                    case R.id.rb_mood_5:
                        mCurrentMood = "5";
                        break;
                    default:
                        mCurrentMood = "3";
                        break;
                }
            }
        });

        // Runs after the listener is attached, so checking a button also sets mCurrentMood to the
        // same code. An unrecognized original mood checks nothing and leaves mCurrentMood equal to
        // it.
        if ("1".equals(mOriginalMood)) {
            mRgMoods.check(R.id.rb_mood_1);
        } else if ("2".equals(mOriginalMood)) {
            mRgMoods.check(R.id.rb_mood_2);
        } else if ("3".equals(mOriginalMood)) {
            mRgMoods.check(R.id.rb_mood_3);
        } else if ("4".equals(mOriginalMood)) {
            mRgMoods.check(R.id.rb_mood_4);
        } else if ("5".equals(mOriginalMood)) {
            mRgMoods.check(R.id.rb_mood_5);
        }
    }

    public void setOnMoodSelectListener(OnMoodChangeListener moodSelectListener) {
        mListener = moodSelectListener;
    }

    public void updateMood() {
        // Disabled while the request is pending, so repeated taps cannot send more posts; both
        // callbacks turn it back on.
        mBtnConfirm.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("mood", mCurrentMood);

        HttpHelper.post(getContext(), Resource.CHANGE_MOOD, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response pResponse) {
                mBtnConfirm.setEnabled(true);
                // The user object is updated only after the server accepts the change.
                EntityContext.getInstance().getCurrentUser(getContext()).setMood(mCurrentMood);
                Toast.makeText(getContext(), "修改心情成功!", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onError(String pError) {
                mBtnConfirm.setEnabled(true);
                // On error the message is shown and the dialog stays open, so the user can confirm
                // again.
                Toast.makeText(getContext(), pError, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface OnMoodChangeListener {
        void onMoodChanged(String pMood);
    }
}
