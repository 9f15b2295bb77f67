/*
 * Shows "sincere" cards in a swipeable pager and lets the user enter their own answer through a
 * bottom popup. The cards come either from one peer or from one card message. onCreate reads the
 * intent extras to pick the mode, and initView builds the pager and calls refresh, which asks the
 * presenter for cards by peer or by id. The ICardPackageView callbacks then replace or extend
 * mCards and rebind the pages. A card's level string ("1" to "3") picks the drawables and colours,
 * and any other value gets the level 1 styling.
 */
package com.quabera.plato.view.activity.chat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.CardMessage;
import com.quabera.plato.model.chat.SincereCardModel;
import com.quabera.plato.presenter.chat.CardPackagePresenter;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.chat.ICardPackageView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs in one of two modes. Peer mode pages through every card shared with mPeerId, and single
 * mode shows the card referenced by mCardMessage.
 */
public class CardPackageActivity extends BaseActivity implements ICardPackageView {

    /**
     * Intent extra keys. When both are present, the peer id wins and single mode stays off.
     */
    public static final String EXTRA_PEER_ID = "peer_id";
    public static final String EXTRA_CARD = "card";

    @Inject
    CardPackagePresenter mPresenter;

    private TextView mTvTime;
    private ViewPager mVpCard;
    private PlatoTitleBar mTitleBar;

    private Handler mHandler;
    private QueryCardRunnable mQueryCardRunnable;

    private CardAdapter mAdapter;
    private String mPeerId;

    /**
     * Backs the adapter's page count and content. The callbacks replace this reference wholesale,
     * so the adapter always reads the latest list.
     */
    private List<SincereCardModel> mCards = new ArrayList<>();
    /**
     * Overwritten each time a page is bound, so it only ever holds the views of the most recently
     * bound page.
     */
    private ViewHolder holder;
    private DisplayImageOptions mDisplayImageOptions;
    private CardMessage mCardMessage;
    /**
     * Becomes true only when no peer id was given and a card extra is present. With neither extra
     * it stays false and the peer query runs with the missing id.
     */
    private boolean mIsSingleMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        getActivityComponent().inject(this);
        mPresenter.setView(this);
        mPeerId = getIntent().getStringExtra(EXTRA_PEER_ID);
        mCardMessage = getIntent().getParcelableExtra(EXTRA_CARD);
        if (!TextUtils.isEmpty(mPeerId)) {
            mIsSingleMode = false;
        } else if (mCardMessage != null) {
            mIsSingleMode = true;
        }
        initView();
        // mCards can only be non-empty here if a callback already ran during refresh in initView.
        // Otherwise the title shows no count. With 3 cards the title becomes "卡包 ( 1/3 )".
        int cardCount = mCards.size();

        if (mIsSingleMode) {
            mTitleBar.setTitle(getString(R.string.sincere_card));
            queryCard();
        } else {
            if (cardCount == 0) {
                mTitleBar.setTitle("卡包 ");
            } else {
                mTitleBar.setTitle("卡包 (" + " 1/" + mCards.size() + " )");
            }
            queryCardList();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any query posted to mHandler so it cannot reach the presenter after it is
        // destroyed. mHandler is created in initView, so it is set by this point.
        mHandler.removeCallbacks(mQueryCardRunnable);
        mPresenter.destroy();
        super.onDestroy();
    }

    private void initView() {
        mVpCard = (ViewPager) findViewById(R.id.vp_card);
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mAdapter = new CardAdapter();
        // 不需要 cache in memory.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(false)
                .build();
        mHandler = new Handler();
        mQueryCardRunnable = new QueryCardRunnable();
        mVpCard.setAdapter(mAdapter);
        // Scales pages by distance from the centre. At position 0, |0-1| = 1 gives scale 1.0. At
        // ±1 the value is 0, giving 0.5. At ±0.5 it gives 0.75.
        mVpCard.setPageTransformer(false, (view, position) -> {
            float normalizedposition = Math.abs(Math.abs(position) - 1);
            view.setScaleX(normalizedposition / 2 + 0.5f);
            view.setScaleY(normalizedposition / 2 + 0.5f);
        });
        mVpCard.addOnPageChangeListener(new PageChangeListener());
        mTitleBar.setLeftBtnClickListener(v -> onBackPressed());
        // Needs mAdapter, mCardMessage or mPeerId and the mode to be set already, so it must stay
        // after the adapter is created and after onCreate has read the extras.
        refresh();
    }

    private void queryCardList() {
        mPresenter.getCardList(mPeerId);
    }

    private void queryCard() {
        mPresenter.getCardInfo(mCardMessage.getId());
    }

    /**
     * Used both for freshly inflated pages and for rebinding pages already on screen, so every
     * branch sets visibility and the listener explicitly rather than relying on the layout
     * defaults.
     */
    private void initViewWithCard(SincereCardModel card, View view) {
        holder = new ViewHolder();
        holder.mTvUser1Answer = (TextView) view.findViewById(R.id.tv_answer_1);
        holder.mTvUser2Answer = (TextView) view.findViewById(R.id.tv_answer_2);
        holder.mTvUser1Nickname = (TextView) view.findViewById(R.id.tv_nickname_1);
        holder.mTvUser2Nickname = (TextView) view.findViewById(R.id.tv_nickname_2);
        holder.mIvDivider = (ImageView) view.findViewById(R.id.iv_divider);
        holder.mRlytCard = (RelativeLayout) view.findViewById(R.id.rlyt_card);
        holder.mIvCard = (ImageView) view.findViewById(R.id.iv_card);
        holder.mTvClickToAnswer = (TextView) view.findViewById(R.id.tv_click_to_answer);

        holder.mRlytCard.setBackgroundResource(getCardBackgroundRes(card));

        holder.mTvUser1Nickname.setText(card.getNickname_1());
        holder.mTvUser2Nickname.setText(card.getNickname_2());

        // getAnswerTextColor returns a colour resource id, so it is resolved to an actual colour
        // here.
        holder.mTvUser1Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
        // An empty own answer shows the tappable prompt in place of the answer. Otherwise the
        // listener is cleared so a rebound page no longer opens the popup.
        if (TextUtils.isEmpty(card.getAnswer_1())) {
            holder.mTvClickToAnswer.setVisibility(View.VISIBLE);
            holder.mTvClickToAnswer.setBackgroundResource(getInputBackgroundRes(card));
            holder.mTvClickToAnswer.setText(R.string.please_enter_your_answer);
            holder.mTvUser1Answer.setVisibility(View.GONE);
            holder.mTvClickToAnswer.setOnClickListener(v -> handleEnterAnswer(card));
        } else {
            holder.mTvUser1Answer.setVisibility(View.VISIBLE);
            holder.mTvUser1Answer.setText(card.getAnswer_1());
            holder.mTvClickToAnswer.setVisibility(View.GONE);
            holder.mTvClickToAnswer.setOnClickListener(null);
        }

        holder.mTvUser2Answer.setTextColor(getResources().getColor(getAnswerTextColor(card)));
        // The peer's answer is shown only once the user has answered and the peer has too. Before
        // that, one of two waiting messages is shown instead.
        if (TextUtils.isEmpty(card.getAnswer_1())) {
            // 你的答案没填好，还不能查看对方数据.
            holder.mTvUser2Answer.setText(R.string.answer_first_to_see_peer_answer);
        } else if (TextUtils.isEmpty(card.getAnswer_2())) {
            // 对面数据还没填好.
            holder.mTvUser2Answer.setText(R.string.wait_peer_to_answer);
        } else {
            holder.mTvUser2Answer.setText(card.getAnswer_2());
        }

        holder.mIvDivider.setBackgroundResource(getDividerRes(card));
        // Loads the card image with disk caching only, as set in initView.
        ImageLoader.getInstance().displayImage(card.getCardImage(), holder.mIvCard, mDisplayImageOptions);
    }

    /**
     * Called from the popup's confirm button. It sends the new answer to the presenter and does
     * not touch the page itself.
     */
    public void handleAddAnswer(String answer, SincereCardModel card) {
        mPresenter.editCardInfo(card.getId(), answer);
    }

    /**
     * At most one popup exists at a time. The dismiss listener resets this to null.
     */
    private SincereCardAnswerPopupWindow mPopupWindow;

    /**
     * Dims the activity to half opacity while the popup is shown and restores full opacity on
     * dismiss. The popup keeps the card it was built with.
     */
    private void handleEnterAnswer(SincereCardModel card) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        if (mPopupWindow == null) {
            mPopupWindow = new SincereCardAnswerPopupWindow(mContext, card);
        }
        mPopupWindow.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);
        // Clearing the reference on dismiss makes the next tap build a fresh popup bound to
        // whichever card was tapped.
        mPopupWindow.setOnDismissListener(() -> {
            mPopupWindow = null;
            WindowManager.LayoutParams param = getWindow().getAttributes();
            param.alpha = 1.0f;
            getWindow().setAttributes(param);
        });
    }

    /**
     * Issues the query for the current mode, then notifies the adapter with whatever mCards holds
     * at that moment. The query's results arrive later through the callbacks.
     */
    private void refresh() {
        if (mIsSingleMode) {
            mPresenter.queryCardForId(mCardMessage.getId());
        } else {
            mPresenter.queryCardForUser(mPeerId);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Maps level to a background. A null or unknown level fails every equals check and keeps the
     * level 1 default; for example level "2" gives bg_sincere_card_2. The three methods below
     * follow the same pattern.
     */
    public static int getCardBackgroundRes(SincereCardModel card) {
        int inRes = R.drawable.bg_sincere_card_1;
        String level = card.getLevel();
        if ("1".equals(level)) {
            inRes = R.drawable.bg_sincere_card_1;
        } else if ("2".equals(level)) {
            inRes = R.drawable.bg_sincere_card_2;
        } else if ("3".equals(level)) {
            inRes = R.drawable.bg_sincere_card_3;
        }
        return inRes;
    }

    public static int getInputBackgroundRes(SincereCardModel card) {
        int inRes = R.drawable.bg_card_input_small_1;
        String level = card.getLevel();
        if ("1".equals(level)) {
            inRes = R.drawable.bg_card_input_small_1;
        } else if ("2".equals(level)) {
            inRes = R.drawable.bg_card_input_small_2;
        } else if ("3".equals(level)) {
            inRes = R.drawable.bg_card_input_small_3;
        }
        return inRes;
    }

    public static int getAnswerTextColor(SincereCardModel card) {
        int inRes = R.color.card_answer_1;
        String level = card.getLevel();
        if ("1".equals(level)) {
            inRes = R.color.card_answer_1;
        } else if ("2".equals(level)) {
            inRes = R.color.card_answer_2;
        } else if ("3".equals(level)) {
            inRes = R.color.card_answer_3;
        }
        return inRes;
    }

    public static int getDividerRes(SincereCardModel card) {
        int inRes = R.drawable.bg_card_divider_1;
        String level = card.getLevel();
        if ("1".equals(level)) {
            inRes = R.drawable.bg_card_divider_1;
        } else if ("2".equals(level)) {
            inRes = R.drawable.bg_card_divider_2;
        } else if ("3".equals(level)) {
            inRes = R.drawable.bg_card_divider_3;
        }
        return inRes;
    }


    @Override
    public Context context() {
        return this;
    }

    @Override
    public void saveCard(SincereCardModel sincereCard) {
        mCards.add(sincereCard);
        refresh();
    }

    @Override
    public void setViewBySincereCard(List<SincereCardModel> data) {
        if (data != null && !data.isEmpty()) {
            mCards = data;
            refresh();
        }
    }

    @Override
    public void setCardsByUser(List<SincereCardModel> sincereCard) {
        // The list replaces mCards without a null check. With the pager on item 0 and 4 cards, the
        // title reads "卡包 ( 1/4 )".
        mCards = sincereCard;
        int cardCount = mCards.size();
        // onPageSelected is not called for the page shown when the cards load, so its count and
        // date are set here.
        if (cardCount == 0) {
            mTitleBar.setTitle("卡包 ");
        } else {
            mTitleBar.setTitle("卡包 ( " + (mVpCard.getCurrentItem() + 1) + "/" + mCards.size() + " )");
            mTvTime.setText(mCards.get(mVpCard.getCurrentItem()).getInputDate());
        }
        // The default getItemPosition of PagerAdapter keeps existing pages, so
        // notifyDataSetChanged only updates the page count. The next call rebinds the pages
        // already shown.
        mAdapter.notifyDataSetChanged();
        mAdapter.updateViewWithCards(mCards);
    }

    @Override
    public void setCardsById(List<SincereCardModel> sincereCard) {
        // Unlike setCardsByUser, this leaves the title alone and only updates the date.
        mCards = sincereCard;
        if (!mCards.isEmpty()) {
            mTvTime.setText(mCards.get(mVpCard.getCurrentItem()).getInputDate());
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.updateViewWithCards(mCards);
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        public PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

            // Guards the get(position) below against an empty list.
            if (mCards.size() != 0) {
                mTitleBar.setTitle("卡包 ( " + (position + 1) + "/" + mCards.size() + " )");
                mTvTime.setText(mCards.get(position).getInputDate());
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    class ViewHolder {
        TextView mTvUser1Nickname;
        TextView mTvUser1Answer;
        TextView mTvUser2Nickname;
        TextView mTvUser2Answer;
        ImageView mIvDivider;
        ImageView mIvCard;
        RelativeLayout mRlytCard;
        TextView mTvClickToAnswer;
    }

    /**
     * Each page view is its own key object and is tagged with its card id. That tag lets
     * updateViewWithCard find the page again after new data arrives.
     */
    class CardAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCards.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getLayoutInflater().inflate(R.layout.view_sincere_card, container, false);
            initViewWithCard(mCards.get(position), view);
            view.setTag(mCards.get(position).getId());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void updateViewWithCard(SincereCardModel card) {
            // Pages not currently instantiated are not found and are skipped. They get bound with
            // the current mCards when instantiateItem creates them.
            View view = mVpCard.findViewWithTag(card.getId());
            if (view != null) {
                initViewWithCard(card, view);
            }
        }

        public void updateViewWithCards(List<SincereCardModel> cards) {
            for (SincereCardModel card : cards) {
                updateViewWithCard(card);
            }
        }

    }

    /**
     * Re-runs the peer card query whenever it is posted to mHandler.
     */
    class QueryCardRunnable implements Runnable {

        @Override
        public void run() {
            queryCardList();
        }
    }

    /**
     * A full-screen, focusable popup with a transparent background for typing one card's answer.
     * Tapping the background dismisses it, and confirm validates the text and submits it.
     */
    class SincereCardAnswerPopupWindow extends PopupWindow {
        private EditText mEtText;
        private Button mBtnConfirm;
        private Context mContext;
        private ImageView mIvAnswer;
        private View mPopUp;
        private LinearLayout mLLytBackground;
        private SincereCardModel card;

        public SincereCardAnswerPopupWindow(Context context, SincereCardModel card) {
            super(context);
            mContext = context;
            this.card = card;
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            initView();
        }

        private void initView() {
            mPopUp = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_card_answer, null, false);
            setContentView(mPopUp);
            setTouchable(true);
            setFocusable(true);
            setOutsideTouchable(false);
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setAnimationStyle(R.style.menu_animation);

            mEtText = (EditText) mPopUp.findViewById(R.id.et_answer);
            mBtnConfirm = (Button) mPopUp.findViewById(R.id.btn_confirm);
            mIvAnswer = (ImageView) mPopUp.findViewById(R.id.iv_answer);
            mLLytBackground = (LinearLayout) mPopUp.findViewById(R.id.llyt_background);

            InputMethodManager imm = (InputMethodManager) mEtText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard as the popup is built, so it appears for the answer field.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // Picks the input artwork by level, with level 1 for null or unknown values, matching
            // the static helpers above.
            String level = card.getLevel();
            if ("1".equals(level)) {
                mIvAnswer.setBackgroundResource(R.drawable.answer_input_1);
            } else if ("2".equals(level)) {
                mIvAnswer.setBackgroundResource(R.drawable.answer_input_2);
            } else if ("3".equals(level)) {
                mIvAnswer.setBackgroundResource(R.drawable.answer_input_3);
            } else {
                mIvAnswer.setBackgroundResource(R.drawable.answer_input_1);
            }

            // Dismisses through the activity's mPopupWindow, which points to this popup while it
            // is shown.
            mLLytBackground.setOnClickListener(v -> mPopupWindow.dismiss());
            mBtnConfirm.setOnClickListener(v -> {
                String answer = mEtText.getText().toString();
                // The answer is sent and the popup closed only when EdittextUtils.limit returns
                // true for this field with 48 and the label "答案". Otherwise the popup stays open.
                if (EdittextUtils.limit(mContext, mEtText, 48, "答案")) {
                    handleAddAnswer(answer,card);
                    mPopupWindow.dismiss();
                }
            });
        }
    }
}
