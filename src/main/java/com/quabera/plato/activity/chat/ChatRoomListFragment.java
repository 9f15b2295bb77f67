/*
 * Lists chat rooms for one stored category and tracks the room the user is currently in. Rows from
 * the local database cache are drawn first, then replaced by the list the server returns over HTTP
 * for the same category id. A background thread also pages public rooms from the EaseMob SDK into
 * chatRoomList and rooms, but the adapter displays only mChatRoomLists. Clicking a row leaves the
 * previously stored room, posts a join request and opens ChatRoomActivity once it succeeds. The
 * current room's id and name live in preferences; onResume shows a bar for that room and schedules
 * a handler message that leaves it after three minutes.
 */
package com.quabera.plato.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.db.ChatRoomCacheDao;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.ChatRoomCategory;
import com.quabera.plato.model.ChatRoomListBean;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatRoom;
import com.easemob.chat.EMCursorResult;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomListFragment extends BaseFragment {

    public static final String TAG = ChatRoomListFragment.class.getSimpleName();
    private TextView mTvChange;
    private ListView mLvChatroomchild;
    /**
     * SDK rooms gathered by loadAndShowData; emptied when the SDK reports a destroyed room, and
     * refilled from filter results by RoomFilter.publishResults.
     */
    private List<EMChatRoom> chatRoomList;
    private TextView mTvcategory;
    /**
     * One-based category id kept as a string; it picks entries from the ChatRoomCategory arrays at
     * index minus one and is both the request's categoryid and the cache key.
     */
    private String index;
    private RelativeLayout mRlytCategory;
    /**
     * Paging cursor from the SDK; it stays null until a page with at least one room arrives, and
     * while it is null idle scrolls fetch nothing.
     */
    private String cursor;
    private LinearLayout mLlytCurrentChatRoom;
    private TextView mTvCurrentChatRoom;
    private LinearLayout mLlytChatRoomBox;
    private TextView mTvExit;
    private ChatRoomAdapter adapter;
    /**
     * Unfiltered copy of every SDK room fetched, used as the source that RoomFilter searches.
     */
    private List<EMChatRoom> rooms;
    /**
     * Set on the worker thread when a fetch starts and cleared on the UI thread, so scroll events
     * do not start a second fetch while one is running.
     */
    private boolean isLoading;
    private final int pagesize = 50;
    /**
     * Starts true and is never reassigned in this class, so paging is gated only by cursor,
     * isLoading and the scroll position.
     */
    private boolean hasMoreData = true;
    private EMChatRoomChangeListener chatRoomChangeListener;


    /**
     * The framework recreates fragments through this public no-argument constructor; it also gives
     * the fragment an empty arguments Bundle.
     */
    public ChatRoomListFragment() {
        // Required empty public constructor
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chatroom_list, container, false);

        rooms = new ArrayList<EMChatRoom>();
        chatRoomList = new ArrayList<EMChatRoom>();


        // 初始化控件
        mTvChange = (TextView) view.findViewById(R.id.tv_change_chatroom);
        mLvChatroomchild = (ListView) view.findViewById(R.id.lv_chatroom_list);
        mTvcategory = (TextView) view.findViewById(R.id.tv_category_chatroom);
        mRlytCategory = (RelativeLayout) view.findViewById(R.id.rlyt_category_chatroom);

        mLlytCurrentChatRoom = (LinearLayout) view.findViewById(R.id.llyt_current_chatroom);
        mTvCurrentChatRoom = (TextView) view.findViewById(R.id.tv_current_chatroom);
        mLlytChatRoomBox = (LinearLayout) view.findViewById(R.id.llyt_chatroom_box);
        mTvExit = (TextView) view.findViewById(R.id.tv_exit);

        adapter = new ChatRoomAdapter();

        // With no stored category the default is "3"; a stored "2", for example, gives index "2".
        if (PreferencesUtils.getCategory(getActivity()) == null) {
            index = "3";
        } else {
            index = PreferencesUtils.getCategory(getActivity());
        }

        // The arrays are zero-based, so index "3" reads element 2; a non-numeric stored value
        // makes parseInt throw, and a value outside the array range throws too.
        mTvcategory.setText(ChatRoomCategory.LISTVIEWTXT[Integer.parseInt(index) - 1]);

        Drawable drawable = getResources().getDrawable(ChatRoomCategory.LISTVIEWIMG[Integer.parseInt(index) - 1]);

        if (drawable != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // intrinsic size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mTvcategory.setCompoundDrawables(drawable, null, null, null);

        mRlytCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当前频道分类没有时保存默认频道
                if (TextUtils.isEmpty(PreferencesUtils.getCategory(getActivity()))) {
                    PreferencesUtils.saveCategory(getActivity(), "3");
                } else {
                    PreferencesUtils.saveCategory(getActivity(), index);
                }

                turnToFragment(ChatRoomCategoryFragment.class, ChatRoomCategoryFragment.TAG);
            }
        });

        mLvChatroomchild.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (cursor == null) {
                        return;
                    }
                    int lasPos = view.getLastVisiblePosition();
                    // Loads the next page only when the last visible row is the list's final row;
                    // with 50 rows, a last visible position of 49 triggers the fetch.
                    if (hasMoreData && !isLoading && lasPos == mLvChatroomchild.getCount() - 1) {
                        loadAndShowData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //什么也不作
            }
        });

        // Order matters: the cache fills the list at once, then the HTTP request replaces it when
        // it returns, while the SDK page fetch runs on its own thread in parallel.
        loadCache();
        // 进行数据加载
        getDateFromServer();
        loadAndShowData();
        chatRoomChangeListener = new EMChatRoomChangeListener() {

            @Override
            public void onChatRoomDestroyed(String roomId, String roomName) {
                // The SDK may call this off the UI thread, so list and adapter work is posted with
                // runOnUiThread, and attachment is checked again inside because the fragment can
                // detach before the runnable runs.
                final Activity activity = getActivity();
                if (adapter != null && activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only chatRoomList is emptied; rooms and cursor keep their values, so
                            // the refetch starts from the stored cursor.
                            chatRoomList.clear();
                            if (adapter != null && getActivity() != null) {
                                adapter.notifyDataSetChanged();
                                loadAndShowData();
                                getDateFromServer();
                            }
                        }
                    });
                }
            }

            @Override
            public void onMemberJoined(String roomId, String participant) {

            }

            @Override
            public void onMemberExited(String roomId, String roomName, String participant) {

            }

            @Override
            public void onMemberKicked(String roomId, String roomName, String participant) {

            }
        };
        // Registered once per view creation and removed in onDestroyView, which keeps each
        // listener tied to one view.
        EMChatManager.getInstance().addChatRoomChangeListener(chatRoomChangeListener);

        mLvChatroomchild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from mChatRoomLists through ChatRoomAdapter.getItem, so the cast
                // matches what the adapter holds.
                ChatRoomListBean room = (ChatRoomListBean) parent.getAdapter().getItem(position);
                handleChatRoomClick(room);
            }
        });
        return view;
    }


    /**
     * 加载本地缓存的数据
     */
    private void loadCache() {
        // Reads the rows cached for the current category and attaches the adapter, so something is
        // shown before any network reply.
        adapter.setData(ChatRoomCacheDao.getRoomListCache(getDbHelper(), index));
        mLvChatroomchild.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        EMChatManager.getInstance().removeChatRoomChangeListener(chatRoomChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs on every resume: with a stored room name the bar is shown and message 1 is posted
        // to fire in 180000 ms (3 × 60 × 1000). Each resume posts another message; pending ones
        // are removed only by removeCallbacksAndMessages in the click paths.
        final Message message;
        if (TextUtils.isEmpty(PreferencesUtils.getChatRoomName(getActivity()))) {
            mLlytChatRoomBox.setVisibility(View.GONE);
        } else {
            mLlytChatRoomBox.setVisibility(View.VISIBLE);
            mTvCurrentChatRoom.setText("正在: " + "  " + PreferencesUtils.getChatRoomName(getActivity()));

            message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 3 * 60 * 1000);
        }

        // Listeners are set again on each resume and replace the earlier ones.
        mLlytCurrentChatRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both stored values to be non-null; empty strings still pass this check.
                if (PreferencesUtils.getChatRoomId(getActivity()) != null && PreferencesUtils.getChatRoomName(getActivity()) != null) {
                    Intent data = new Intent(getActivity(), ChatRoomActivity.class);
                    data.putExtra(Extra.CHATROOM_ID, PreferencesUtils.getChatRoomId(getActivity()))
                            .putExtra(Extra.CHATROOM_NAME, PreferencesUtils.getChatRoomName(getActivity()))
                            .putExtra("chatType", 3)
                            .putExtra("type", "blue");

                    // Cancels the pending three-minute auto-leave before entering the room, so it
                    // cannot fire during the visit.
                    handler.removeCallbacksAndMessages(null);

                    startActivity(data);
                }
            }
        });

        mTvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // leaveChatRoom does nothing for an empty id, but the bar is hidden either way.
                leaveChatRoom(PreferencesUtils.getChatRoomId(getActivity()));
                mLlytChatRoomBox.setVisibility(View.GONE);
            }
        });
        super.onResume();
    }

    public Handler handler = new Handler() {
        // Message 1 is the delayed auto-leave. The attachment check is needed because the message
        // can arrive after the fragment has detached; the id and name are cleared even when no
        // leave request was sent.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if (getActivity() != null) {
                        if (PreferencesUtils.getChatRoomId(getActivity()) != null) {
                            leaveChatRoom(PreferencesUtils.getChatRoomId(getActivity()));
                        }
                        mLlytChatRoomBox.setVisibility(View.GONE);
                        PreferencesUtils.saveChatRoomName(getActivity(), null);
                        PreferencesUtils.saveChatRoomId(getActivity(), null);
                    }
                    break;
            }
        }
    };

    /**
     * For a null or empty id nothing happens. Otherwise the stored room is cleared and the
     * countdown flag set before the POST, so the preferences change even if the request fails; the
     * server reply is only printed or logged.
     */
    public void leaveChatRoom(String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            PreferencesUtils.saveChatRoomId(getActivity(), null);
            PreferencesUtils.saveChatRoomName(getActivity(), null);
            PreferencesUtils.saveChatRoomNeedCountdown(getActivity(), true);
            HashMap<String, String> params = new HashMap<>();
            params.put("roomid", roomId);
            HttpHelper.post(getActivity(), Resource.QUIT_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
                @Override
                public void onSuccess(Response response) {
                    System.out.println("离开聊天室成功" + response);
                }

                @Override
                public void onError(String error) {
                    Log.d(ChatRoomListFragment.TAG, "onError: 离开聊天室失败");
                }
            });
        }
    }

    //切换fragment
    public void turnToFragment(Class<? extends Fragment> fragmentClass, String tag) {
        // Reuses a fragment already registered under the tag, or builds one by reflection, which
        // needs a public no-argument constructor; if that fails, the error is logged and no
        // transaction runs.
        boolean isFragmentExist = true;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            isFragmentExist = false;
            try {
                fragment = fragmentClass.newInstance();
            } catch (Exception e) {
                Log.e(TAG, "", e);
                return;
            }
        }

        // A fragment that is already added is left as it is, so a repeat click does not push a
        // second copy.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            if (isFragmentExist) {
                // An existing fragment keeps the tag it already has, so only a new one is given
                // the tag.
                ft.replace(R.id.view_content, fragment);
            } else {
                ft.replace(R.id.view_content, fragment, tag);
            }
            ft.addToBackStack(tag);
            // Commits even after the activity has saved its state, at the cost of the transaction
            // being lost if the state is restored.
            ft.commitAllowingStateLoss();

        }

    }

    // 加载数据
    private void loadAndShowData() {
        // Each call starts a new thread because fetchPublicChatRoomsFromServer blocks; the lists,
        // cursor and adapter are then updated on the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    isLoading = true;
                    final EMCursorResult<EMChatRoom> result = EMChatManager.getInstance()
                            .fetchPublicChatRoomsFromServer(pagesize, cursor);
                    //获取此次获取的chatrooms
                    final List<EMChatRoom> chatRooms = result.getData();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                chatRoomList.addAll(chatRooms);
                                // The cursor moves only when the page has rooms, so an empty page
                                // leaves it unchanged and the next fetch asks from the same point.
                                if (chatRooms.size() != 0) {
                                    cursor = result.getCursor();
                                }
                                rooms.addAll(chatRooms);

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                isLoading = false;
                            }
                        });
                    }

                } catch (final EaseMobException e) {
                    e.printStackTrace();

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // On SDK failure the flag is cleared so scrolling can try again,
                                // and a toast reports the error.
                                isLoading = false;
                                Toast.makeText(getActivity(), getResources().getString(R.string.my_onerr), Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                }
            }
        }).start();
    }

    protected DatabaseHelper getDbHelper() {
        // Creates the database helper on first use and reuses it on later calls.
        if (mDbHelper == null) {
            mDbHelper = new DatabaseHelper(getActivity());
        }
        return mDbHelper;
    }

    private DatabaseHelper mDbHelper;
    private List<ChatRoomListBean> mChatRoomLists = new ArrayList<ChatRoomListBean>();

    private void getDateFromServer() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("categoryid", index);
        HttpHelper.post(getActivity(), Resource.GET_CHAT_ROOM_LIST, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // On success the parsed rows replace the adapter data, and the raw value is cached
                // under the category id so loadCache can show it next time; on error the cached
                // rows stay on screen.
                List<ChatRoomListBean> chatRoomLists = response.parseValToList(ChatRoomListBean.class);
                ChatRoomCacheDao.saveRoomCache(getDbHelper(), index, response.getValue());
                adapter.setData(chatRoomLists);
                mLvChatroomchild.setAdapter(adapter);
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Scratch field that getView overwrites with the row it is binding.
     */
    private ChatRoomListBean val;

    /**
     * Reads the outer mChatRoomLists field, so replacing that list through setData changes what
     * every call here returns.
     */
    private class ChatRoomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mChatRoomLists.size();
        }

        @Override
        public ChatRoomListBean getItem(int position) {
            return mChatRoomLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setData(List<ChatRoomListBean> chatRoomLists) {
            // Stores the caller's list reference without copying it, then redraws the list.
            mChatRoomLists = chatRoomLists;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row view already carries its ViewHolder in the tag, so findViewById runs
            // only when a new row is inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getActivity(), R.layout.item_chatroom_list_child, null);
                holder.mTvName = ((TextView) convertView.findViewById(R.id.tv_chatroom_name));
                holder.mTvCount = ((TextView) convertView.findViewById(R.id.tv_affiliations_count));
                holder.mIvFull = ((ImageView) convertView.findViewById(R.id.iv_full_icon));
                holder.mIvHot = ((ImageView) convertView.findViewById(R.id.iv_hot));
                holder.mIvNew = ((ImageView) convertView.findViewById(R.id.iv_new));
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            val = mChatRoomLists.get(position);
            holder.mTvName.setText(val.getRoomname());
            holder.mTvCount.setText(val.getAffiliations_count());

            // The flags are strings; only the exact value "1" shows the icon, and any other value
            // hides it so a recycled row never keeps an old icon.
            if (val.getIsfull().equals("1")) {
                holder.mIvFull.setVisibility(View.VISIBLE);
            } else {
                holder.mIvFull.setVisibility(View.GONE);
            }

            if (val.getIshot().equals("1")) {
                holder.mIvHot.setVisibility(View.VISIBLE);
            } else {
                holder.mIvHot.setVisibility(View.GONE);
            }

            if (val.getIsnew().equals("1")) {
                holder.mIvNew.setVisibility(View.VISIBLE);
            } else {
                holder.mIvNew.setVisibility(View.GONE);
            }

            return convertView;
        }

        class ViewHolder {
            TextView mTvName;
            TextView mTvCount;
            ImageView mIvFull;
            ImageView mIvHot;
            ImageView mIvNew;
        }
    }

    /**
     * If the clicked id differs from the stored one, the old room is left first; clicking the room
     * already stored skips the leave. A row without both id and name does nothing beyond that.
     */
    private void handleChatRoomClick(final ChatRoomListBean room) {
        final String mRoomId = room.getRoomid();
        if (room.getRoomid() != null && !room.getRoomid().equals(PreferencesUtils.getChatRoomId(getActivity()))) {
            leaveChatRoom(PreferencesUtils.getChatRoomId(getActivity()));
        }
        if (room.getRoomid() != null && room.getRoomname() != null) {
            final Intent data = new Intent(getActivity(), ChatRoomActivity.class);
            PreferencesUtils.saveIsFavorite(getActivity(), room.getIsfavorite());
            data.putExtra(Extra.CHATROOM_ID, room.getRoomid())
                    .putExtra(Extra.CHATROOM_NAME, room.getRoomname());
            // Pending auto-leave messages are dropped before the join request so the newly joined
            // room is not left three minutes later.
            handler.removeCallbacksAndMessages(null);
            queryChatRoom(mRoomId, data);
        }
    }

    /**
     * Asks the server to join the room and starts ChatRoomActivity only on success and only while
     * the fragment is attached; a failure shows the error text as a toast.
     */
    private void queryChatRoom(final String mRoomId, final Intent data) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("roomid", mRoomId);
        HttpHelper.post(getActivity(), Resource.JOIN_CHAT_ROOM, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                if (getActivity() != null) {
                    startActivity(data);
                }
            }

            @Override
            public void onError(String error) {
                showToast(error);
                Log.d(ChatRoomListFragment.TAG, "onError: 聊天室请求数据失败");
            }
        });
    }

    /**
     * Filters rooms by name; an empty or null constraint returns all rooms, and otherwise
     * String.contains does a case-sensitive match, so "ab" matches "Labs" but not "AB".
     */
    private class RoomFilter extends Filter {
        //执行刷选
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            //没有filter字符串，就不用过滤
            if (constraint == null || constraint.length() == 0) {
                results.values = rooms;
                results.count = rooms.size();
            } else {
                List<EMChatRoom> roomss = new ArrayList<EMChatRoom>();

                for (EMChatRoom chatRoom : rooms) {
                    if (chatRoom.getName().contains(constraint)) {
                        roomss.add(chatRoom);
                    }
                }
                results.values = roomss;
                results.count = roomss.size();
            }
            return results;
        }

        //刷选结果
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The results replace chatRoomList's contents rather than being added to them.
            chatRoomList.clear();
            chatRoomList.addAll((List<EMChatRoom>) results.values);
        }
    }
}
