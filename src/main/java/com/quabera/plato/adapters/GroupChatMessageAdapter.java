/*
 * Group-chat version of BaseMessageAdapter that, for both sent and received messages, hides the
 * avatar and shows a name label instead. Each sender is looked up in the local database through
 * UserDao; when not found, the "sex" and "nickname" attributes carried on the message fill the
 * label. A long press on the name reports a name string, and a single click reports the looked-up
 * user, through listeners that can be set at any time.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.UserNew;
import com.easemob.chat.EMMessage;

public class GroupChatMessageAdapter extends BaseMessageAdapter {

	private DatabaseHelper mDbHelper;
	private OnNameLongClickListener mListener;
	private OnNameSingleClickListener mSingleListener;

    public GroupChatMessageAdapter(
			DatabaseHelper dbHelper, Context context, String username, ListView msglistview) {
	    super(context, username, msglistview);

	    mDbHelper = dbHelper;
    }


	/**
	 * The long-press name is the stored realname, not the nickname shown, when the user is in the
	 * database; otherwise it is the message's nickname. The single-click callback receives null
	 * for a sender missing from the database.
	 */
	@Override
	protected void setupReceiverAvatar(String username, ViewHolder holder, EMMessage message) {
		holder.vAvatar.setVisibility(View.GONE);
		holder.vName.setVisibility(View.VISIBLE);

		final UserNew user = UserDao.getUserInDB(mDbHelper, username);
		String name = null;
		if (user != null) {
			holder.vName.setSex(user.getSex());
			holder.vName.setName(user.getNickname());
			name = user.getRealname();
		} else {
			holder.vName.setSex(message.getStringAttribute("sex", null));
			holder.vName.setName(message.getStringAttribute("nickname", null));
			name = message.getStringAttribute("nickname", null);
		}
		final String str = name;
		holder.vName.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							if (mListener != null) {
								mListener.onNameLongClick(str);
							}
							// Returning true consumes the long press, so the name's click listener
							// does not also fire.
							return true;
						}
					});
		holder.vName.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (mSingleListener != null) {
					mSingleListener.onNameSingleClick(user);
				}
			}

		});
	}

	@Override
    protected void setupSenderAvatar(String username, ViewHolder holder, EMMessage message) {
		holder.vAvatar.setVisibility(View.GONE);
		holder.vName.setVisibility(View.VISIBLE);

		final UserNew user = UserDao.getUserInDB(mDbHelper, username);
		String name = null;
		if (user != null) {
			holder.vName.setSex(user.getSex());
			holder.vName.setName(user.getNickname());
			name = user.getRealname();
		} else {
			holder.vName.setSex(message.getStringAttribute("sex", null));
			holder.vName.setName(message.getStringAttribute("nickname", null));
			name = message.getStringAttribute("nickname", null);
		}
		final String str = name;
		holder.vName.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							if (mListener != null) {
								mListener.onNameLongClick(str);
							}
							return true;
						}
					});
		holder.vName.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if (mSingleListener != null) {
					mSingleListener.onNameSingleClick(user);
				}
			}

		});
	}

	/**
	 * The handlers read these fields at click time, so a listener set late still applies to rows
	 * already bound.
	 */
	public void setNameSingleClickListener(OnNameSingleClickListener listener) {
		mSingleListener = listener;
	}

	public void setNameLongClickListener(OnNameLongClickListener listener) {
		mListener = listener;
	}

	public interface OnNameSingleClickListener {
		void onNameSingleClick(UserNew user);
	}

	public interface OnNameLongClickListener {
		void onNameLongClick(String name);
	}

}
