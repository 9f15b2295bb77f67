/*
 * Feeds a list or grid of chat members in which real members share the list with placeholder
 * UserNew entries whose user id is "add" or "remove". The setData methods fill mMembers and append
 * those placeholders, getItemViewType tells them apart by id, and getView inflates and binds one
 * layout per type. A removing mode, switched by setRemoving, shows per-member remove buttons that
 * report to OnMemberRemoveListener and hides the placeholder cells.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.quabera.plato.R;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.ArrayList;
import java.util.List;

public class ChatMemberAdapter extends BaseAdapter {

	/**
	 * These ids are also the getView switch cases, and they must stay within 0 to
	 * getViewTypeCount() - 1 for ListView recycling to work.
	 */
	public static final int TYPE_MEMBER = 0;

	public static final int TYPE_ADD = 1;

	public static final int TYPE_REMOVE = 2;

	class ViewHolder {

		PlatoAvatarView vAvatar;

		PlatoNameView vName;

		ImageButton btnRemove;

	}

	public interface OnMemberRemoveListener {

		void onMemberRemove(UserNew member);

	}

	private Context mContext;

	/**
	 * This is null with the one-argument constructor. Then no member id matches it, so every
	 * member gets a remove button, and the current user is treated as a non-owner.
	 */
	private String mOwnerId;

	private LayoutInflater mInflater;

	private List<UserNew> mMembers = new ArrayList<UserNew>();

	private boolean mIsRemoving;

	private OnMemberRemoveListener mListener;

	public ChatMemberAdapter(Context context, String ownerId) {
		mContext = context;
		mOwnerId = ownerId;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ChatMemberAdapter(Context context) {
		this(context, null);
	}

	@Override
	public int getCount() {
		return mMembers.size();
	}

	@Override
	public UserNew getItem(int position) {
		return mMembers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		// Views are inflated only when none is handed in. A recycled convertView already has this
		// position's type because ListView recycles per view type, so its tagged holder can be
		// reused.
		if (convertView == null) {
			holder = new ViewHolder();
			switch (getItemViewType(position)) {
			case TYPE_MEMBER:
				convertView = mInflater.inflate(
						R.layout.item_chat_room_member, parent, false);
				holder.vAvatar = (PlatoAvatarView) convertView
						.findViewById(R.id.view_avatar);
				holder.vName = (PlatoNameView) convertView
						.findViewById(R.id.view_name);
				holder.btnRemove = (ImageButton) convertView
						.findViewById(R.id.btn_remove);
				break;
			case TYPE_ADD:
				convertView = mInflater.inflate(R.layout.item_chat_member_add,
						parent, false);
				break;
			case TYPE_REMOVE:
				convertView = mInflater.inflate(
						R.layout.item_chat_member_remove, parent, false);
				break;
			default:
				convertView = new View(mContext);
				break;
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final UserNew member = getItem(position);		
		if (getItemViewType(position) == TYPE_MEMBER) {

			holder.vAvatar.setAvatar(member.getPhoto(),
					member.getPhotodegree());
			holder.vAvatar.setShowRing(1 == member.getIssoulmate());
			holder.vAvatar.setMood(member.getMood());
			holder.vName.setName(member.getNickname());
			holder.vName.setSex(member.getSex());
			if (mIsRemoving) {
				// the owner gets no remove button
				if (!member.getUserid().equals(mOwnerId)) {
					holder.btnRemove.setVisibility(View.VISIBLE);
					// The listener is set on every bind, not only on inflation, so a recycled row
					// reports the member it now shows.
					holder.btnRemove.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (mListener != null) {
								mListener.onMemberRemove(member);
							}
						}
					});
				} else {
					holder.btnRemove.setVisibility(View.GONE);
				}

			} else {
				holder.btnRemove.setVisibility(View.GONE);
			}
		} else if (TYPE_ADD == getItemViewType(position)) {
			if (mIsRemoving) {
				// INVISIBLE rather than GONE keeps the cell's space while it is hidden.
				convertView.setVisibility(View.INVISIBLE);
			} else {
				convertView.setVisibility(View.VISIBLE);
			}

		} else if (TYPE_REMOVE == getItemViewType(position)) {
			if (mIsRemoving) {
				convertView.setVisibility(View.INVISIBLE);
			} else {
				convertView.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// The sentinel ids route to the function cells. Putting the literal first avoids a null
		// pointer when a member has no id.
		return "add".equals(getItem(position).getUserid()) ? TYPE_ADD
				: "remove".equals(getItem(position).getUserid()) ? TYPE_REMOVE
						: TYPE_MEMBER;
	}

	public void setMembers(List<UserNew> members) {
		mMembers = members;
		notifyDataSetChanged();
	}

	/**
	 * Appends the add cell to the caller's own list, which the adapter then keeps as its data.
	 */
	public void setDataForChat(List<UserNew> members) {
		mMembers = members;
		mMembers.add(new UserNew("add"));
		notifyDataSetChanged();
	}

	/**
	 * Caps the list at ten cells: the owner sees up to 8 members plus add and remove, and anyone
	 * else sees up to 9 plus add. With 12 members and the owner viewing, the cells are members 0
	 * to 7, then add, then remove.
	 */
	public void setDataForGroupChat(List<UserNew> members) {
		List<UserNew> functions = new ArrayList<UserNew>();
		int max = 9;
		if (EntityContext.getInstance().getCurrentUserId(mContext)
				.equals(mOwnerId)) {
			max = 8;
			functions.add(new UserNew("add"));
			functions.add(new UserNew("remove"));
		} else {
			max = 9;
			functions.add(new UserNew("add"));
		}
		int num = Math.min(max, members.size());
		// Clears whichever list mMembers points to, which after setMembers or setDataForChat is
		// the list the caller passed in.
		mMembers.clear();
		for (int i = 0; i < num; i++) {
			mMembers.add(members.get(i));
		}
		mMembers.addAll(functions);

		notifyDataSetChanged();
	}
	
	/**
	 * Shows up to ten members and appends no function cells, because functions stays empty.
	 */
	public void setDataForChatRoom(List<UserNew> members) {
		List<UserNew> functions = new ArrayList<UserNew>();
		int max = 10;
		int num = Math.min(max, members.size());
		mMembers.clear();
		for (int i = 0; i < num; i++) {
			mMembers.add(members.get(i));
		}
		mMembers.addAll(functions);

		notifyDataSetChanged();
	}

	/**
	 * Returns true exactly when setDataForGroupChat would cut the list, using the same cap of 8 or
	 * 9. For example, a non-owner with 10 members gets true, and with 9 gets false.
	 */
	public boolean shouldShowFootView(List<UserNew> members) {
		boolean flag = true;
		if (EntityContext.getInstance().getCurrentUserId(mContext)
				.equals(mOwnerId)) {
			if (members.size() > 8) {
				flag = true;
			} else {
				flag = false;
			}
		} else {
			if (members.size() > 9) {
				flag = true;
			} else {
				flag = false;
			}
		}
		return flag;
	}

	public List<UserNew> getData() {
		return mMembers;
	}

	/**
	 * Rebinds every row so the remove buttons and function cells change at once.
	 */
	public void setRemoving(boolean isRemoving) {
		mIsRemoving = isRemoving;
		notifyDataSetChanged();
	}

	public boolean getRemoving() {
		return mIsRemoving;
	}

	public void setOnMemberRemoveListener(OnMemberRemoveListener l) {
		mListener = l;
	}

}
