/*
 * Full-screen avatar viewer. onCreate inflates the layout, injects mImageLoader, binds the views
 * and reads the UserModel passed under the "user" extra. The big avatar is loaded with a blur
 * whose radius falls as the user's degree rises, and there is no blur at degree 100 or more.
 */
package com.quabera.plato.view.activity.user;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.PlatoTitleBar;

import javax.inject.Inject;

public class ShowUserAvatarActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @Inject
    IPlatoImageLoader mImageLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_user_avatar);

        // Injection and binding must come before initViews, which uses mImageLoader and the bound
        // views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        initViews();
    }


    private void initViews() {
        mTitleBar.setLeftBtnClickListener(view -> onBackPressed());

        UserModel userModel = getIntent().getParcelableExtra("user");
        showAvatar(userModel);
    }

    private void showAvatar(UserModel userModel) {
        mImageLoader.loadIntoImageViewWithBlur(userModel.getAvatarBig(), mIvAvatar, calculateRadius(userModel));
    }

    private int calculateRadius(UserModel userModel) {
        int degree = userModel.getDegree();
        if (degree >= 100) {
            return 0;
        }

        float level = AvatarWidget.getBlurLevel(degree);
        // Example: a blur level of 2.5 gives percent 0.75 and radius 18.75, which the int cast
        // truncates to 18; a level of 10 gives 0.
        float percent = 1 - level / 10;
        float radius = 25 * percent;
        return (int) radius;
    }
}
