/*
 * Shows the chat rooms of the chosen category, a box for the room the user is currently in, and an
 * empty state when there are no rooms. The category index and name are read from PreferencesUtils,
 * falling back to index "3" and a fixed name. The label and icon come from ChatRoomCategory's
 * arrays, and the presenter is asked for that category's rooms. Tapping the category row saves the
 * current choice and opens ChatRoomCategoryActivity for a result, and a successful result re-reads
 * preferences and reloads. The presenter and adapter are injected in onCreate, before onCreateView
 * binds views and starts loading.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.ChatRoomCategory;
import com.quabera.plato.model.chat.ChatRoomModel;
import com.quabera.plato.presenter.chat.ChatRoomListFragmentPresenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.base.BaseFragment;
import com.quabera.plato.view.adapters.ChatRoomAdapter;
import com.quabera.plato.view.iview.chat.IChatRoomListFragment;
import com.quabera.plato.view.widget.CircleImageView;

import java.util.List;

import javax.inject.Inject;

public class ChatRoomListFragment extends BaseFragment implements IChatRoomListFragment {
    
     public static final String TAG = ChatRoomListFragment.class.getSimpleName();
    
    @BindView(R.id.rlyt_category_chatroom)
    RelativeLayout mRlytCategory;
    
    @BindView(R.id.tv_category_chatroom)
    TextView mTvCategory;
    
    @BindView(R.id.lv_chatroom_list)
    ListView mLvChatRoomChild;
    
    @BindView(R.id.tv_current_chatroom)
    TextView mTvCurrentChatRoom;
    
    @BindView(R.id.llyt_current_chatroom)
    LinearLayout mLlytCurrentChatRoom;
    
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    
    @BindView(R.id.llyt_chatroom_box)
    LinearLayout mLlytChatRoomBox;
    
    @BindView(R.id.rlyt_empty_markbook)
    RelativeLayout mRlytEmpty;
    
    @BindView(R.id.rlyt_room_list)
    RelativeLayout mRlytRoomList;

    @Inject
    ChatRoomListFragmentPresenter mPresenter;

    /**
     * index is a 1-based category number held as a string; it is parsed each time it selects an
     * entry in ChatRoomCategory's arrays, so it must be numeric.
     */
    private String index;
    private String categoryName;
    
    @BindView(R.id.iv_category_icon)
    CircleImageView mIvCategory;
    
    /**
     * Request code matched in onActivityResult to recognise the return from
     * ChatRoomCategoryActivity.
     */
    public static final int REQUSET = 1;

    /**
     * Starts with an empty arguments Bundle so getArguments returns a Bundle rather than null.
     */
    public ChatRoomListFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the category picker reloads; a cancelled result leaves the
        // current category and list as they were.
        if (requestCode == REQUSET && resultCode == Activity.RESULT_OK) {
            // Both values must be stored; if either is missing, both fall back to the default pair
            // so index and name stay matched.
            if (PreferencesUtils.getCategory(getActivity()) != null
                    && PreferencesUtils.getCategoryName(getActivity()) != null) {
                index = PreferencesUtils.getCategory(getActivity());
                categoryName = PreferencesUtils.getCategoryName(getActivity());
            } else {
                index = "3";
                categoryName = "情感洞穴";
            }
            // The arrays are 0-based while index is 1-based: the default "3" selects
            // LISTVIEWTXT[2] and LISTVIEWIMG[2].
            mTvCategory.setText(ChatRoomCategory.LISTVIEWTXT[Integer.parseInt(index) - 1]);
            Drawable drawable = getResources()
                    .getDrawable(ChatRoomCategory.LISTVIEWIMG[Integer.parseInt(index) - 1]);
            mIvCategory.setImageDrawable(drawable);
            mPresenter.getDate(categoryName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before setView here and before onCreateView, which uses mPresenter
        // and adapter.
        getActivityComponent().inject(this);
        mPresenter.setView(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatroom_list, container, false);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    private void initView() {
        mPresenter.initList();
        if (PreferencesUtils.getCategory(getActivity()) != null
                && PreferencesUtils.getCategoryName(getActivity()) != null) {
            index = PreferencesUtils.getCategory(getActivity());
            categoryName = PreferencesUtils.getCategoryName(getActivity());
        } else {
            index = "3";
            categoryName = "情感洞穴";
        }
        mTvCategory.setText(ChatRoomCategory.LISTVIEWTXT[Integer.parseInt(index) - 1]);
        Drawable drawable = getResources()
                .getDrawable(ChatRoomCategory.LISTVIEWIMG[Integer.parseInt(index) - 1]);
        mIvCategory.setImageDrawable(drawable);
        // Each row's model is read back from the list's own adapter by position, so the click
        // passes whatever the adapter holds at that moment.
        mLvChatRoomChild.setOnItemClickListener((parent, v1, position1, id) -> {
            ChatRoomModel room = (ChatRoomModel) parent.getAdapter().getItem(position1);
            mPresenter.handleChatRoomClick(room);
        });
        mPresenter.getDate(categoryName);
        mPresenter.setChatRoomChangeListener();

    }

    @Override
    public void onResume() {
        // An empty or missing stored room name means the user is in no room, so the box is hidden;
        // otherwise it shows the presenter's current-room label.
        if (TextUtils.isEmpty(PreferencesUtils.getChatRoomName(getActivity()))) {
            mLlytChatRoomBox.setVisibility(View.GONE);
        } else {
            mLlytChatRoomBox.setVisibility(View.VISIBLE);
            mTvCurrentChatRoom.setText(mPresenter.currentIn());
            mPresenter.chatBox();
        }
        // These listeners are reassigned on every resume. The one set on mTvExit replaces the
        // debounced listener that bind installed, so exit taps run this lambda instead of onClick.
        mLlytCurrentChatRoom.setOnClickListener(v -> {
            // The room opens only when both the stored id and name exist; the extras carry them
            // plus a fixed chatType of 3 and type "blue".
            if (PreferencesUtils.getChatRoomId(getActivity()) != null
                    && PreferencesUtils.getChatRoomName(getActivity()) != null) {
                Intent data = new Intent(getActivity(), ChatRoomActivity.class);
                data.putExtra("chatroom_id", PreferencesUtils.getChatRoomId(getActivity()))
                        .putExtra("chatroom_name", PreferencesUtils.getChatRoomName(getActivity()))
                        .putExtra("chatType", 3).putExtra("type", "blue");
                mPresenter.clearCallbacksAndMessages();
                startActivity(data);
            }
        });

        mTvExit.setOnClickListener(v -> {
            // The box is hidden right away, without waiting on the leave request.
            mPresenter.leaveChatRoom(PreferencesUtils.getChatRoomId(getActivity()));
            mLlytChatRoomBox.setVisibility(View.GONE);
        });
        super.onResume();
    }

    @Override
    public Context context() {
        // Requires the fragment to be attached, since getActivity returns null otherwise.
        return getActivity().getApplicationContext();
    }

    @Override
    public Activity activity() {
        return getActivity();
    }


    @OnClick({R.id.rlyt_category_chatroom, R.id.tv_exit, R.id.llyt_chatroom_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_category_chatroom:
                if (TextUtils.isEmpty(PreferencesUtils.getCategory(getActivity()))) {
                    PreferencesUtils.saveCategory(getActivity(), "3");
                    PreferencesUtils.saveCategoryName(getActivity(), "情感洞穴");
                } else {
                    PreferencesUtils.saveCategory(getActivity(), index);
                    PreferencesUtils.saveCategoryName(getActivity(), categoryName);
                }
                Intent intent = new Intent(getActivity(), ChatRoomCategoryActivity.class);
                startActivityForResult(intent, REQUSET);
                break;
        }
    }

    @Override
    public void setViewForChatBox() {
        mLlytChatRoomBox.setVisibility(View.GONE);
    }

    @Override
    public void turnToChatRoom(Intent data) {
        startActivity(data);
    }

    @Override
    public void refreshAdapter() {
        // The null check is repeated inside the runnable because it runs later on the UI thread.
        // Each run notifies the adapter and then requests data for categoryName again.
        if(adapter != null ){
            getActivity().runOnUiThread(() -> {
                if (adapter != null) {

                    adapter.notifyDataSetChanged();
                    mPresenter.getDate(categoryName);
                }
            });
        }
    }

    @Override
    public void setAdapter(List<ChatRoomModel> chatRoomLists) {
        // The same injected adapter is reused: its data is replaced and it is set on the list
        // again on each call.
        adapter.setData(chatRoomLists);
        mLvChatRoomChild.setAdapter(adapter);
    }

    /**
     * Injected together with mPresenter; refresh and refreshAdapter check it for null before use.
     */
    @Inject
    ChatRoomAdapter adapter;

    @Override
    public void refresh() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * showEmpty and showList set the two containers to opposite visibility, so exactly one of them
     * shows.
     */
    @Override
    public void showEmpty() {
        mRlytEmpty.setVisibility(View.VISIBLE);
        mRlytRoomList.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        mRlytEmpty.setVisibility(View.GONE);
        mRlytRoomList.setVisibility(View.VISIBLE);
    }


}
