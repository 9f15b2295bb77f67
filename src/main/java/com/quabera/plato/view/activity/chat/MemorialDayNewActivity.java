/*
 * Screen showing the memorial days shared with a peer, plus how long the two have been in contact
 * and their heart degree. onCreate binds the views, reads the peer id and peer model from the
 * intent, then injects and attaches the presenter. setDataByChatInfo fills the header and asks the
 * presenter for the list, which comes back through displayMemoryList.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.MemorialDayInfoModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.chat.MemorialDayPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.adapters.MemorialAdapter;
import com.quabera.plato.view.iview.chat.IMemorialDayView;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.List;

import javax.inject.Inject;

public class MemorialDayNewActivity extends BaseActivity implements IMemorialDayView {

    @BindView(R.id.view_title)
    PlatoTitleBar mViewTitle;
    @BindView(R.id.view_heart)
    PlatoHeartView mViewHeart;
    @BindView(R.id.tv_startdate)
    TextView mTvStartDate;
    @BindView(R.id.mTv_time)
    TextView mTvTime;
    @BindView(R.id.mTv_time1)
    TextView mTvTime1;
    @BindView(R.id.lv_memorial)
    ListView mLvMemorial;
    private UserModel mPeer;
    private MemorialAdapter mAdapter;
    private String mUserId = null;
    @Inject
    MemorialDayPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorial_day_new);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mUserId = getIntent().getStringExtra("userid");
        mPeer = getIntent().getParcelableExtra("user");

        // Injection has to come before setView; until it runs, mPresenter is null.
        getActivityComponent().inject(this);
        mPresenter.setView(this);

        setDataByChatInfo(mPeer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work when the screen goes away.
        mPresenter.destroy();
    }


    private void initView() {
        mViewTitle.setLeftBtnClickListener(new View.OnClickListener() {//设置左按钮的监听事件
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mAdapter = new MemorialAdapter(this);
    }


    @Override
    public Context context() {
        return this;
    }

    @Override
    public void displayMemoryList(List<MemorialDayInfoModel> memorialDayInfoList) {
        // Reassigning the adapter on each result makes the list redraw with the new data.
        mAdapter.setData(memorialDayInfoList);
        mLvMemorial.setAdapter(mAdapter);
    }


    /**
     * The parameter shadows the field of the same name; onCreate passes the field itself.
     */
    public void setDataByChatInfo(UserModel mPeer) {
        // initView creates mAdapter before the list request, because displayMemoryList writes into
        // it.
        initView();
        mPresenter.getMemoryList(mUserId);
        if (mPeer != null) {
            mTvTime.setText(mPeer.getRelationshipModel().getContactday());
            // With no contact date, the start-date line is hidden instead of showing an empty
            // range.
            if(!TextUtils.isEmpty(mPeer.getRelationshipModel().getContactdate())) {
                mTvStartDate.setText("从"+mPeer.getRelationshipModel().getContactdate()+"至今");
            }else {
                mTvStartDate.setVisibility(View.GONE);
            }
        }
        if (mPeer != null) {
            mViewHeart.setDegree(mPeer.getRelationshipModel().getDegree());
        }
    }
}
