/*
 * Shows a title-less card dialog for one user. setUpUi stores the user id and fills the brief text
 * and the PlatoNameView. The goto button reports the stored id to the click listener and leaves
 * the dialog open. The delete button, made visible by enableEdit, calls the delete listener with
 * no arguments and then always dismisses. Both listeners are optional. When one is null, its
 * callback is skipped.
 */
package com.quabera.plato.view.widget.richmoment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoNameView;

public class UserCardDialog extends Dialog {

    private OnUserClickListener mUserClickListener;
    private OnUserDeleteListener mUserDeleteListener;
    private String mUserId;

    @BindView(R.id.view_name)
    PlatoNameView mViewName;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    public UserCardDialog(Context context) {
        super(context);

        initUi();
    }

    private void initUi() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the card cancels the dialog.
        setCanceledOnTouchOutside(true);

        View view = getLayoutInflater().inflate(R.layout.view_user_card, null, false);
        // Views are bound from the inflated view before it becomes the content view, so the fields
        // are ready for setUpUi right after construction.
        ButterKnife.bind(this, view);


        setContentView(view);
    }

    @OnClick(R.id.btn_goto)
    void gotoClick() {
        if (mUserClickListener != null) {
            // mUserId is null until setUpUi has been called.
            mUserClickListener.onUserClick(mUserId);
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClick() {
        if (mUserDeleteListener != null) {
            // No id is passed, so the caller must already know which user the card shows.
            mUserDeleteListener.onUserDelete();
        }

        // Dismisses whether or not a delete listener was set.
        super.dismiss();
    }

    public interface OnUserClickListener {
        void onUserClick(String userId);
    }

    public interface OnUserDeleteListener {
        void onUserDelete();
    }

    public void setUpUi(String userid, String brief, String realname, String prise_num, String sex, String usertag, String eventtag) {
        mUserId = userid;

        mTvContent.setText(brief);
        mViewName.setName(realname);
        mViewName.setSex(sex);
        // Arguments go in a different order from setUpUi's parameters: usertag and eventtag first,
        // then prise_num.
        mViewName.setUserTag(usertag, eventtag, prise_num);
    }

    /**
     * Sets the listener that the goto button reports to.
     */
    public void setMomentClickListener(OnUserClickListener momentClickListener) {
        mUserClickListener = momentClickListener;
    }

    public void enableEdit(OnUserDeleteListener userDeleteListener) {
        mUserDeleteListener = userDeleteListener;
        // The delete listener and button visibility are set together, so the button is shown only
        // once a listener is in place.
        mBtnDelete.setVisibility(View.VISIBLE);
    }
}
