/*
 * Shared base for the friend-list screens. It builds a list with a search box, title bar and
 * letter side bar, fills it from cached contacts at once, and filters it as the user types.
 * Subclasses choose how a full list is shown through setAdapter, which runs on load, when the
 * search text is cleared, and after a server refresh. handleQueryAddressBook asks the server for
 * the user list and compares the raw reply with the cached JSON. Only when they differ does it
 * replace mRawData, redraw, save the cache and write each friend to the database.
 */
package com.quabera.plato.view.activity.friends;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.view.activity.BaseFragment;
import com.quabera.plato.view.adapters.AddressBookAdapter;
import com.quabera.plato.view.widget.PlatoSearchView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FriendsBaseFragment extends BaseFragment {

	protected PlatoSearchView mViewSearch;
	protected PlatoTitleBar mTitleBar;
	protected ListView mLvAddressBook;

	protected AddressBookAdapter mAdapter;
	/**
	 * Full contact list. It is replaced by a new list when the server returns different data, but
	 * cleared in place when the reply has no value.
	 */
	protected List<Friend> mRawData = new ArrayList<>();
	/**
	 * Reused buffer for filter matches. It is cleared before every non-empty search and handed to
	 * the adapter as is.
	 */
	protected List<Friend> mSearchResult = new ArrayList<>();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friends, container, false);

		mLvAddressBook = (ListView) view.findViewById(R.id.lv_address_book);
		mViewSearch = (PlatoSearchView) view.findViewById(R.id.view_search);
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);

		mAdapter = new AddressBookAdapter(getActivity());
		mLvAddressBook.setAdapter(mAdapter);

		SideBar sideBar = (SideBar) view.findViewById(R.id.view_side_bar);
		TextView tvSideBarIndicator = (TextView) view.findViewById(R.id.tv_side_bar_indicator);
		sideBar.setTextView(tvSideBarIndicator);
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// Sections are keyed by the first character of the touched letter. A result of -1
				// means no entry starts with it, so the list does not scroll.
				int position = mAdapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					Log.d(TAG, "Select position: " + position);
					mLvAddressBook.smoothScrollToPosition(position);
				}
			}
		});

		// Cached contacts are shown before any network reply arrives; subclasses call
		// handleQueryAddressBook to refresh them.
		mRawData = DataCache.getCachedContacts(getActivity());
		setAdapter(mRawData);

		mViewSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text restores the full list through the subclass's setAdapter, while
				// non-empty text goes through setDataForSearchResult instead.
				if (TextUtils.isEmpty(s)) {
					setAdapter(mRawData);
				} else {
					mSearchResult.clear();
					for (Friend contact : mRawData) {
						// Each nickname is matched four ways: lower-case, upper-case, and the
						// getSelling form in both cases. The typed text is lower-cased for the
						// lower-case forms, so mixed-case input matches too.
						CharacterParser characterParser = CharacterParser.getInstance();
						String chinese = characterParser.getSelling(contact.getNickname());
						if (contact.getNickname().toLowerCase().contains(s.toString().toLowerCase()) ||
								contact.getNickname().toUpperCase().contains(s) ||
								chinese.toUpperCase().contains(s) ||
								chinese.toLowerCase().contains(s.toString().toLowerCase())) {
							mSearchResult.add(contact);
						}
					}
					mAdapter.setDataForSearchResult(mSearchResult);
				}
			}
		});

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels every queued request tagged plato_normal on the shared queue, not just this
		// fragment's.
		HttpUtil.getInstance(getActivity()).getRequestQueue().cancelAll("plato_normal");
	}

	/**
	 * Hands a full contact list to the adapter. It is called from onCreateView, on cleared search
	 * text and after a server reply.
	 */
	protected abstract void setAdapter(List<Friend> data);

	protected void handleQueryAddressBook() {
		Map<String, String> param = new HashMap<>();
		param.put("type", "1");

		HttpHelper.post(getActivity(), Resource.GET_USER_LIST, param, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// A null value empties the list in place and sets the cached JSON to null, so the
				// next non-null reply always counts as different.
				if (response.getValue() == null) {
					if (mRawData == null) {
						mRawData = new ArrayList<>();
					}

					mRawData.clear();

					setAdapter(mRawData);

					DataCache.saveContactsJson(getActivity(), null);
				} else {
					// The raw reply string is compared with the cached JSON, so an unchanged reply
					// skips the rebuild, the cache write and the database updates. Example: if the
					// cache holds exactly this reply's text, only the log line runs.
					if (!response.getValue().equals(DataCache.getContactsJson(getActivity()))) {
						Log.i(TAG, "data is different with cache");
						mRawData = response.getListInVal(true, "userlist", Friend.class);
						if (mRawData == null) {
							mRawData = new ArrayList<>();
						}
						setAdapter(mRawData);

						DataCache.saveContactsJson(getActivity(), response.getValue());

						// getListInVal may give null here, in which case an empty list is used
						// and the database step has nothing to write.
						if (mRawData != null) {
							DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
							for (Friend user : mRawData) {
								// Each Friend becomes a UserNew by serialising it to JSON and
								// parsing it back, so fields carry over by their JSON names. One
								// helper serves the whole loop and is closed after it.
								UserDao.updateUser(dbHelper, JSON.parseObject(JSON.toJSONString(user), UserNew.class));
							}

							dbHelper.close();
						}
					} else {
						Log.i(TAG, "data is same as cache");
					}
				}
			}

			@Override
			public void onError(String error) {
			}
		});
	}
}
