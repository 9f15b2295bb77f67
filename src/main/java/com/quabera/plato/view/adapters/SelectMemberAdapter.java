/*
 * Backs a friend-picking list. setDataForSelectMember gives each friend a sort letter and category
 * from the first pinyin letter of its nickname, or "#" when there is none. It then sorts the
 * friends, copies them into mContacts and puts a placeholder Friend with category "%" at position
 * 0. getView draws each row; when selection is on, it binds a checkbox to the friend's
 * selectStatus, where 1 means selected, and shows ids listed in mSelectedMembers as checked and
 * disabled. setDataForSearchResult shows the given list as it is, with no parsing and no
 * placeholder.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.util.CharacterParser;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择好友
 */
public class SelectMemberAdapter extends BaseAdapter implements SectionIndexer {
	private Context mContext;
	/**
	 * mContacts holds the rows on screen; mRawData is the last list passed to
	 * setDataForSelectMember, which is sorted in place and then copied into mContacts.
	 */
	private List<Friend> mContacts = new ArrayList<Friend>();
	private List<Friend> mRawData;
	/**
	 * 该群已有的成员
	 */
	private List<String> mSelectedMembers = new ArrayList<>();
	/**
	 * While false, getView hides every checkbox; setCanSelect switches it and redraws.
	 */
	private boolean mIsCanSelect = false;

	public SelectMemberAdapter(Context context) {
		mRawData = new ArrayList<>();
		mContext = context;
		mIsCanSelect = false;
	}

	class ViewHolder {
		AvatarWidget vAvatar;
		NicknameWidget vName;
		TextView tvIntimacy;
		TextView tvTag;
		CheckBox chkSelect;
		ImageView ivSoulmate;
	}

	@Override
	public int getCount() {
		return mContacts.size();
	}

	@Override
	public Friend getItem(int position) {
		return mContacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_friend, parent, false);
			holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
			holder.vName = (NicknameWidget) convertView.findViewById(R.id.view_name);
			holder.tvIntimacy = (TextView) convertView.findViewById(R.id.tv_intimacy);
			holder.tvTag = (TextView) convertView.findViewById(R.id.view_tag);
			holder.chkSelect = (CheckBox) convertView.findViewById(R.id.chk_select_member);
			holder.ivSoulmate = (ImageView) convertView.findViewById(R.id.iv_soulmate_loop);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Friend user = mContacts.get(position);
		holder.tvIntimacy.setText(String.valueOf(user.getDegree()));
		holder.vAvatar.displayAvatar(user);
		holder.ivSoulmate.setVisibility(user.getIsSoulmate() ? View.VISIBLE : View.GONE);
		holder.vName.setText(user.getNickname());
		if (null != user.getGender()) {
			holder.vName.setGender(user.getGender());
		}
		holder.tvTag.setVisibility(View.GONE);
		if (mIsCanSelect) {
			holder.chkSelect.setVisibility(View.VISIBLE);
			// The listener is cleared before setChecked because a recycled view still holds the
			// previous row's listener, which would otherwise write this row's checked state onto
			// that other friend.
			holder.chkSelect.setOnCheckedChangeListener(null);
			if (mSelectedMembers.contains(user.getUserId())) {/* 已经在群里的，不可被再选 */
				holder.chkSelect.setChecked(true);
				holder.chkSelect.setEnabled(false);
			} else if (1 == user.getSelectStatus()) {/* 允许选中的，按照状态设置 */
				holder.chkSelect.setChecked(true);
				holder.chkSelect.setEnabled(true);
			} else {
				holder.chkSelect.setChecked(false);
				holder.chkSelect.setEnabled(true);
			}

			// Ticking the box marks every friend in mContacts with the same userId and redraws the
			// list.
			holder.chkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> setUserSelected(user, isChecked));
		} else {
			holder.chkSelect.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public Object[] getSections() {
		// 28 single-character sections: "%" for the placeholder row, A to Z, then "#"; a new array
		// is built on each call.
		String[] sectionsArr = new String["%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length()];
		for (int i = 0; i < "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++)
			sectionsArr[i] = "" + "%ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i);
		return sectionsArr;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Scans from the top and returns the first row whose upper-cased category starts with the
		// character whose code equals sectionIndex. A row with an empty category, such as the
		// first one here, ends the scan with -1.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = mContacts.get(i).getCategory();
			if (TextUtils.isEmpty(sortStr))
				return -1;
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the character code of the first category letter, e.g. "B" gives 66. A null or
		// empty category throws.
		return mContacts.get(position).getCategory().charAt(0);
	}

	public void setUserSelected(Friend toSelect, boolean isSelected) {
		for (Friend user : mContacts) {
			// A friend with a null userId never matches, so calling this for one only triggers a
			// redraw.
			if (toSelect.getUserId() != null && toSelect.getUserId().equals(user.getUserId())) {
				user.setSelectStatus(isSelected ? 1 : 0);
			}
		}
		notifyDataSetChanged();
	}

	public void setDataForSearchResult(List<Friend> contacts) {
		// Keeps the caller's list itself, so later clear or add calls change that list too.
		mContacts = contacts;
		notifyDataSetChanged();
	}

	public void setDataForSelectMember(List<Friend> contacts) {
		// Clearing first stops repeated calls from piling up rows.
		clear();
		mRawData = contacts;
		parseContacts();
		//对于选择成员，设置辅助分类
		Friend group = new Friend();
		group.setCategory("%");
		mContacts.add(0, group);
		notifyDataSetChanged();
	}

	private void clear() {
		mContacts.clear();
	}

	private void parseContacts() {
		if (null == mRawData || mRawData.isEmpty()) {
			return;
		}
		for (Friend contact : mRawData) {
			CharacterParser parser = CharacterParser.getInstance();
			String pinyin = parser.getSelling(contact.getNickname());// 获取名字的拼音
			String sortString;
			// An empty pinyin result leaves sortString empty, which fails the letter match below
			// and lands in "#".
			if (TextUtils.isEmpty(pinyin)) {
				sortString = "";
			} else {
				sortString = pinyin.substring(0, 1).toUpperCase();// 获取名字的首字母
			}

			// E.g. a nickname whose pinyin begins "zhang" gets "Z", while one beginning with a
			// digit gets "#".
			if (sortString.matches("[A-Z]")) {
				contact.setSortLetter(sortString.toUpperCase());
				contact.setCategory(sortString.toUpperCase());
			} else {
				contact.setSortLetter("#");
				contact.setCategory("#");
			}
		}
		// Sorts the caller's list in place before copying it, so the caller sees the new order.
		Collections.sort(mRawData, new PinyinComparator());// 排序
		mContacts.addAll(mRawData);
	}

	public boolean isUserSelected(Friend user) {
		// Only status 1 counts as selected; every other value reads as not selected.
		return user.getSelectStatus() == 1 ? true : false;
	}

	public void performUserCheck(Friend user) {
		setUserSelected(user, !isUserSelected(user));
	}

	public void setSelectedMembers(List<String> members) {
		// Ids are matched with List.contains, so they must equal userId exactly.
		mSelectedMembers = members;
		notifyDataSetChanged();
	}

	public void setCanSelect(boolean isCanSelect) {
		mIsCanSelect = isCanSelect;
		notifyDataSetChanged();
	}

	public List<Friend> getSelectedMembers() {
		List<Friend> selectMembers = new ArrayList<>();
		//找出所有被选中的
		for (Friend user : mContacts) {
			if (1 == user.getSelectStatus()) {
				selectMembers.add(user);
			}
		}
		return selectMembers;
	}


	/**
	 * Equal letters compare as 0, "@" goes first and "#" goes last; other letters use String
	 * order. For example, "A" against "#" returns -1, so "#" rows sit at the end.
	 */
	class PinyinComparator implements Comparator<Friend> {

		@Override
		public int compare(Friend friend1, Friend friend2) {
			//这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
			if (friend1.getSortLetter().equals(friend2.getSortLetter()))
				return 0;
			else if ("@".equals(friend1.getSortLetter()) || "#".equals(friend2.getSortLetter()))
				return -1;
			else if ("#".equals(friend1.getSortLetter()) || "@".equals(friend2.getSortLetter()))
				return 1;
			else
				return friend1.getSortLetter().compareTo(friend2.getSortLetter());
		}
	}
}
