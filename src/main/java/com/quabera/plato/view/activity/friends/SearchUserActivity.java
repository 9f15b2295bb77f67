/*
 * Searches users by nickname on the server page by page, and opens a user's home screen on tap.
 * Each non-empty edit cancels pending plato_normal requests, resets the page to 1 and the list to
 * empty, turns load-more off and requests the first page. Each successful reply increments mPage
 * and appends to mUsers. It turns load-more on only when the page came back full, so reaching the
 * end asks for the next page with the same mSearchText.
 */
package com.quabera.plato.view.activity.friends;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.adapters.UserListAdapter;
import com.quabera.plato.view.widget.ButtonPaoPao;
import com.quabera.plato.view.widget.CustomListView;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUserActivity extends BaseActivity {

	/**
	 * A reply with at least this many users counts as a full page and enables load-more; fewer
	 * ends paging.
	 */
	private static final int MAX_PAGE_SIZE = 10;

	private PlatoTitleBar mTitleBar;
	private PlatoSearchView mViewSearch;

	private CustomListView mLvUser;
	private SearchUserAdapter mAdapter;

	/**
	 * Next page to request. It starts at 1, is reset to 1 on new search text, and is incremented
	 * on each successful reply.
	 */
	private int mPage = 1;
	/**
	 * Nickname of the current search. Load-more requests reuse it, so later pages match the first.
	 */
	private String mSearchText;

	private List<UserNew> mUsers = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_user);

		initViews();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewSearch = ((PlatoSearchView) findViewById(R.id.view_search));
		mLvUser = ((CustomListView) findViewById(R.id.lv_user));

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		mViewSearch.addTextChangedListener(new MyTextWatcher());

		mAdapter = new SearchUserAdapter();
		mLvUser.setAdapter(mAdapter);
		// Refresh and load-more start off; load-more is turned on only after a full page arrives.
		mLvUser.setCanRefresh(false);
		mLvUser.setCanLoadMore(false);
		mLvUser.setOnLoadListener(new CustomListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Requests the next page using the current mPage and mSearchText.
				handleSearchUser();
			}
		});
		mLvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				UserNew user = (UserNew) parent.getAdapter().getItem(position);
				Intent intent = new Intent(mContext, UserHomeActivity.class);
				// The user is passed both by id and as the whole object.
				intent.putExtra(Extra.USER_ID, user.getUserid());
				intent.putExtra(Extra.USER, user);
				startActivity(intent);
			}
		});
	}

	class MyTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Cleared text does nothing, so the previous results stay on screen.
			if (!TextUtils.isEmpty(editable.toString())) {
				// Pending plato_normal requests are cancelled first, so their replies for older
				// text are dropped rather than added to the new results.
				HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
				mPage = 1;
				// A new list object is created rather than cleared, and the adapter gets it at
				// once so the screen empties.
				mUsers = new ArrayList<>();
				mAdapter.setUsers(mUsers);
				mLvUser.setCanLoadMore(false);
				mLvUser.setAutoLoadMore(false);
				mSearchText = editable.toString();
				handleSearchUser();
			}
		}
	}

	private void handleSearchUser() {
		Map<String, String> param = new HashMap<>();
		param.put("type", "10");
		param.put("nickname", mSearchText);
		param.put("page", String.valueOf(mPage));

		HttpHelper.post(mContext, Resource.GET_USER_LIST, param, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The page counter advances before the users are added, so the next load-more asks
				// for the following page. Example: the reply for page 1 sets mPage to 2.
				++mPage;
				List<UserNew> users = response.getListInVal(true, "userlist", UserNew.class);

				// Example: 10 users returned enables auto load-more, while 7 users marks the last
				// page and stops paging.
				if (users.size() >= MAX_PAGE_SIZE) {
					mLvUser.setCanLoadMore(true);
					mLvUser.setAutoLoadMore(true);
				} else {
					mLvUser.setCanLoadMore(false);
					mLvUser.setAutoLoadMore(false);
				}

				mUsers.addAll(users);
				mAdapter.setUsers(mUsers);
				// Ends the footer's loading state; onError does the same.
				mLvUser.onLoadMoreComplete();
			}

			@Override
			public void onError(String error) {
				// On error mPage is not advanced, so a later load-more asks for the same page
				// again.
				mLvUser.onLoadMoreComplete();
				showToast(error);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Cancelled before super.onDestroy so no pending plato_normal reply updates this activity
		// afterwards.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		super.onDestroy();
	}

	class SearchUserAdapter extends BaseAdapter {

		/**
		 * Shadows the activity's mUsers. setUsers makes both fields point to one list, so the
		 * activity's appends show after the next notify.
		 */
		private List<UserNew> mUsers = new ArrayList<>();

		@Override
		public int getCount() {
			return mUsers.size();
		}

		@Override
		public UserNew getItem(int position) {
			return mUsers.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			// Rows are recycled. A new row is inflated and its child views cached in a ViewHolder
			// tag, while a reused row takes its holder from the tag.
			if (view == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.item_user_search, viewGroup, false);
				holder.vAvatar = (PlatoAvatarView) view.findViewById(R.id.view_avatar);
				holder.vName = ((PlatoNameView) view.findViewById(R.id.view_name));
				holder.tvContent = ((TextView) view.findViewById(R.id.tv_content));
				holder.vVoice = ((ButtonPaoPao) view.findViewById(R.id.bt_audio));
				holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
				holder.tvDream = ((TextView) view.findViewById(R.id.tv_dream));
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			UserNew user = getItem(position);

			holder.vAvatar.setAvatar(user.getPhoto(), user.getPhotodegree());
			holder.vAvatar.setShowRing(1 == user.getIssoulmate());
			holder.vAvatar.setMood(user.getMood());
			// The lock flag is a string compared with "1", while the soulmate flag is compared as
			// a number.
			holder.vAvatar.setLock("1".equals(user.getIslock()));

			holder.vName.setName(user.getNickname());
			holder.vName.setSex(user.getSex());
			holder.vName.setMark(user.getType());

			holder.tvContent.setText(user.getBrife());

			return view;
		}

		public void setUsers(List<UserNew> users) {
			// Keeps the given list itself rather than a copy, then redraws.
			mUsers = users;

			notifyDataSetChanged();
		}

		class ViewHolder {
			PlatoAvatarView vAvatar;
			PlatoNameView vName;
			TextView tvContent;
			ButtonPaoPao vVoice;
			TextView tvTime;
			TextView tvDream;
		}
	}
}
