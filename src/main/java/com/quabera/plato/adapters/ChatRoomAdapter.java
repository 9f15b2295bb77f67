/*
 * Labels group chat message rows with a name instead of an avatar. Both overrides look the sender
 * up in the local database through UserDao and fall back to the message's "sex" and "nickname"
 * attributes when the sender is not stored. They then wire the name view to two optional
 * listeners: a long press hands over a name string, and a tap hands over the stored user.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.UserNew;
import com.easemob.chat.EMMessage;

public class ChatRoomAdapter extends BaseMessageAdapter {

	public interface OnNameLongClickListener {

		void onNameLongClick(String request);
	}

	public interface OnNameSingleClickListener {

		void onNameSingleClick(UserNew user);
	}

	private DatabaseHelper mDbHelper;

	private OnNameLongClickListener mListener;
	private OnNameSingleClickListener mSingleListener;

	public ChatRoomAdapter(DatabaseHelper dbHelper, Context context, String groupId,
			ListView listView) {
		super(context, groupId, listView);

		mDbHelper = dbHelper;
	}

	@Override
	protected void setupReceiverAvatar(String userId, ViewHolder holder,	final EMMessage message) {

		holder.vAvatar.setVisibility(View.GONE);
		holder.vName.setVisibility(View.VISIBLE);

		// This holds the real name when the user is stored locally and otherwise the nickname
		// carried by the message. It is null if the message lacks that attribute.
		final String nameForListener ;

		final UserNew user = UserDao.getUserInDB(mDbHelper,userId);

		if (user != null) {
			holder.vName.setSex(user.getSex());
			holder.vName.setName(user.getNickname());
			nameForListener = user.getRealname();
		} else {
			holder.vName.setSex(message.getStringAttribute(
					"sex", null));
			holder.vName.setName(message.getStringAttribute(
					"nickname", null));
			nameForListener = message.getStringAttribute(
					"nickname", null);
		}

		holder.vName.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// The listener fields are read at click time, so listeners set after rows are
				// bound still take effect.
				if (mListener != null) {
					mListener.onNameLongClick(nameForListener);
				}
				// Returning true consumes the long press, so the tap listener does not also fire.
				return true;
			}
		});
		
		holder.vName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (mSingleListener != null) {
					// user is null when the sender is not in the database, and the listener
					// receives that null.
					mSingleListener.onNameSingleClick(user);
				}
			}
			
		});
	}

	@Override
	protected void setupSenderAvatar(String userId, ViewHolder holder,final EMMessage message) {
		
		// Uses the same binding as received messages, so sent messages are labelled the same way.
		holder.vAvatar.setVisibility(View.GONE);
		holder.vName.setVisibility(View.VISIBLE);

		final String nameForListener ;

		final UserNew user = UserDao.getUserInDB(mDbHelper, userId);

		if (user != null) {
			holder.vName.setSex(user.getSex());
			holder.vName.setName(user.getNickname());
			nameForListener = user.getRealname();
		} else {
			holder.vName.setSex(message.getStringAttribute(
					"sex", null));
			holder.vName.setName(message.getStringAttribute(
					"nickname", null));
			nameForListener = message.getStringAttribute(
					"nickname", null);
		}

		holder.vName.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (mListener != null) {
					mListener.onNameLongClick(nameForListener);
				}
				return true;
			}
		});
		
		holder.vName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (mSingleListener != null) {
					mSingleListener.onNameSingleClick(user);
				}
			}
			
		});
	}

	public void setNameSingleClickListener(OnNameSingleClickListener l) {
		mSingleListener = l;
	}

	public void setNameLongClickListener(OnNameLongClickListener l) {
		mListener = l;
	}
}
