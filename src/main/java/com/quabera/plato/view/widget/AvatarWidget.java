/*
 * Shows a user's avatar in a circular image view, loading it through an injected image loader and
 * blurring it by the relationship degree the user carries. Injection in the constructor needs the
 * host context to be a BaseActivity. Each display method records the user shown, and the listener
 * from showUserByClick reads that user at tap time to open their home screen.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;

import javax.inject.Inject;

/**
 * Responsible to display user avatar's, consider user relationship.
 */

public class AvatarWidget extends CircleImageView {

    @Inject
    IPlatoImageLoader mImageLoader;

    /**
     * Last user given to a display method; the click listener reads it when tapped, not when it is
     * attached.
     */
    private UserModel mUser;

    public AvatarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeInjector();
        initUi();
    }

    private void initUi() {

    }

    private void initializeInjector() {
        // In the layout editor there is no BaseActivity to cast to, so injection is skipped and
        // mImageLoader stays null.
        if (!isInEditMode()) {
            ((BaseActivity)getContext()).getActivityComponent().inject(this);
        }
    }

    public void displayAvatar(UserModel user) {
        mUser = user;
        int radius = calculateRadius(user);
        if (radius == 0) {
            mImageLoader.loadIntoImageView(user.getAvatar(), this,R.color.style9_color);
        } else {
            mImageLoader.loadIntoImageViewWithBlur(user.getAvatar(), this, radius);
        }
    }

    public void displayMyAvatarInChat(UserModel me,UserModel mPeer) {
        mUser = me;
        // The blur follows the peer's relationship, while the image is my own avatar.
        int radius = calculateRadius(mPeer);
        if (radius == 0) {
            mImageLoader.loadIntoImageView(me.getAvatar(), this,R.color.style9_color);
        } else {
            mImageLoader.loadIntoImageViewWithBlur(me.getAvatar(), this, radius);
        }
    }

    public void displayBigAvatar(UserModel user) {
        mUser = user;
        int radius = calculateRadius(user);
        if (radius == 0) {
            mImageLoader.loadIntoImageView(user.getAvatarBig(), this,R.color.style9_color);
        } else {
            mImageLoader.loadIntoImageViewWithBlur(user.getAvatarBig(), this, radius);
        }
    }

    public void setAvatar(int resourceId) {
        if (resourceId != 0) {
            setImageResource(resourceId);
            invalidate();
            requestLayout();
        }
    }

    /**
     * 0 means no blur: no relationship, or a degree of 100 or more. Otherwise 25 is scaled by how
     * far the level is below 10, e.g. degree 45 gives level 5 and 25 * 0.5 = 12.5, truncated to
     * 12; degree 0 gives level 0 and the full 25.
     */
    private int calculateRadius(UserModel user) {

        if (user.getRelationshipModel() != null) {

            int degree = user.getRelationshipModel().getDegree();

            return degree < 100 ? (int) (25 * (1 - getBlurLevel(degree) / 10f)) : 0;
        }

        return 0;
    }

    /**
     * Levels step by ten degrees, except that 51 to 70 all give 6; degrees of 0 or below give 0,
     * and 100 or more keep the initial 10.
     */
    public static int getBlurLevel(int degree) {
        int level = 10;

        if (0 < degree && degree <= 10) {
            level = 1;
        } else if (10 < degree && degree <= 20) {
            level = 2;
        } else if (20 < degree && degree <= 30) {
            level = 3;
        } else if (30 < degree && degree <= 40) {
            level = 4;
        } else if (40 < degree && degree <= 50) {
            level = 5;
        } else if (50 < degree && degree <= 70) {
            level = 6;
        } else if (70 < degree && degree <= 80) {
            level = 7;
        } else if (80 < degree && degree <= 90) {
            level = 8;
        } else if (90 < degree && degree < 100) {
            level = 9;
        } else if (degree < 100) {
            level = 0;
        }
        return level;
    }

    /**
     * 点击头像跳转到对方个人主页
     */
    public void showUserByClick() {
        AvatarWidget.super.setOnClickListener(
                (v) -> {
                    if (mUser != null) {
                        Intent intent = new Intent(getContext(), UserHomeActivity.class);
                        intent.putExtra("user_id", mUser.getUserId());
                        getContext().startActivity(intent);
                    }
                }
        );
    }
}
