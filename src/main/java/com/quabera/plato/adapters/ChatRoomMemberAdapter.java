/*
 * Binds a room's member list to grid cells and draws any entry whose user id is null as the
 * add-member cell. The two view types keep a recycled member cell from being reused as the add
 * cell, and the reverse. The caller's list is held as given, and setMembers swaps it and redraws.
 * Each member cell finds its avatar and name views once and keeps them in a holder on the cell.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quabera.plato.R;
import com.quabera.plato.entity.User;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.ArrayList;
import java.util.List;

/**
 * Member grid of a chat room. View type 0 is a member, 1 the add-member cell, which the caller
 * appends as a User without a user id.
 */
public class ChatRoomMemberAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<User> mMembers = new ArrayList<User>();

	public ChatRoomMemberAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/** Shows the given list itself, so later changes to it show on notifyDataSetChanged. */
	public void setMembers(List<User> members) {
		mMembers = members;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mMembers.size();
	}

	@Override
	public User getItem(int position) {
		return mMembers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// ListView requires every value from getItemViewType to lie between 0 and this count minus
		// one, so this must stay 2 while the types are 0 and 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).getUserid() == null ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 1) {
			// The list only hands back recycled views of the same type, so a non-null convertView
			// here is already an add cell with nothing to bind.
			return convertView != null ? convertView
					: mInflater.inflate(R.layout.item_chat_member_add, parent, false);
		}
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_chat_room_member, parent, false);
			holder = new ViewHolder();
			holder.vAvatar = (PlatoAvatarView) convertView.findViewById(R.id.view_avatar);
			holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		User member = getItem(position);
		// UserListAdapter passes the user's photo degree in this argument; here it is always 0.
		holder.vAvatar.setAvatar(member.getPhoto(), 0);
		holder.vAvatar.setMood(member.getMood());
		// Only the exact string "1" shows the lock; null or any other value shows the member
		// unlocked.
		holder.vAvatar.setLock("1".equals(member.getIslock()));
		holder.vName.setName(member.getNickname());
		holder.vName.setSex(member.getSex());
		return convertView;
	}

	static class ViewHolder {
		PlatoAvatarView vAvatar;
		PlatoNameView vName;
	}
}
