/*
 * A popup name card that fills its views from a User once, in the constructor, through init(). The
 * personal-info button starts UserInfoActivity with the user's userid. The chat button posts an
 * ADD_CONTACT request and, only on success, opens ChatActivity with the peer id and the server's
 * "message" item. setAtListener wires a third button and makes it visible.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.activity.chat.ChatActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;

import java.util.HashMap;
import java.util.Map;

public class NameCardPopUp extends PopupWindow {

    private Context mContext;
    private User mUser;
    private Button mBtnAt;

    /**
     * The user must be non-null, because init runs immediately and reads it.
     */
    public NameCardPopUp(Context context, User user) {
        super(context);
        this.mContext = context;
        mUser = user;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and attachToRoot false because the PopupWindow
        // hosts the view itself through setContentView.
        View mPopUp = inflater.inflate(R.layout.popup_name_card, null, false);
        setContentView(mPopUp);
        setTouchable(true);
        setFocusable(false);
        // Outside touches are delivered while the popup is not focusable. A non-null background
        // drawable is set because PopupWindow relies on one to dismiss on outside touch on older
        // platform versions.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(android.R.color.transparent));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is a fixed 300dp converted to pixels by AndroidUtilities.dp, and the height
        // wraps the content.
        setWidth(AndroidUtilities.dp(300));

        PlatoAvatarView vAvatar = (PlatoAvatarView) mPopUp.findViewById(R.id.view_avatar);
        PlatoNameView vName = (PlatoNameView) mPopUp.findViewById(R.id.view_name);
        TextView tvAstronomy = (TextView) mPopUp.findViewById(R.id.tv_astronomy);
        TextView tvCity = (TextView) mPopUp.findViewById(R.id.tv_city);
        TextView tvBrief = (TextView) mPopUp.findViewById(R.id.tv_brief);
        Button btnPersonalInfo = (Button) mPopUp.findViewById(R.id.btn_personal_info);
        Button btnChat = (Button) mPopUp.findViewById(R.id.btn_chat);
        mBtnAt = (Button) mPopUp.findViewById(R.id.btn_at);

        // A blurred avatar takes precedence over the photo. The second argument tells the avatar
        // view which source it got: 1 for the blurred image, 0 for the photo.
        if (mUser.getBlurAvatar() != null) {
            vAvatar.setAvatar(mUser.getBlurAvatar(), 1);
        } else {
            vAvatar.setAvatar(mUser.getPhoto(), 0);
        }
        vAvatar.setMood(mUser.getMood());

        vName.setName(mUser.getNickname());
        vName.setSex(mUser.getSex());
        tvAstronomy.setText(mUser.getConstellation());
        tvCity.setText(mUser.getCity());
        tvBrief.setText(mUser.getBrife());

        // 个人资料
        btnPersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("userid", mUser.getUserid());
                mContext.startActivity(intent);
            }
        });

        // 聊天
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAddFriends();
            }
        });
    }

    /**
     * mBtnAt is always assigned, because the constructor runs init. Each call replaces the
     * previous listener.
     */
    public void setAtListener(View.OnClickListener onClickListener) {
        mBtnAt.setOnClickListener(onClickListener);
        mBtnAt.setVisibility(View.VISIBLE);
    }

    /**
     * 向服务器发送添加好友请求
     */
    private void handleAddFriends() {
        Map<String, String> params = new HashMap<String, String>();
        // Pressing chat on the current user's own card does nothing: no request is sent and no
        // screen opens.
        if (!mUser.getUserid().equals(EntityContext.getInstance().getUserId(mContext))) {
            params.put("friendid", mUser.getUserid());
            params.put("type", "1");
            HttpHelper.post(mContext, Resource.ADD_CONTACT, params, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("extra_peer_user_id", mUser.getUserid());
                    // The message comes from the ADD_CONTACT response and is passed to
                    // ChatActivity unchanged.
                    intent.putExtra("extra_message", response.getItemInVal(true, "message"));
                    mContext.startActivity(intent);
                }

                // Failures are ignored, so a failed request leaves the popup open with no
                // feedback.
                @Override
                public void onError(String error) {

                }
            });

        }
    }
}
