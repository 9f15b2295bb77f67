/*
 * Collects a room name, a mood and an optional hh:mm time, and posts them to the server to create
 * a chat room. The radio group maps each mood button to a string from "1" to "5", and setMood
 * shows a matching background behind the name field. The right title button sends the current
 * name, mood and mClock. On success the activity sets RESULT_OK and closes, which tells the chat
 * room list to reload.
 */
package com.quabera.plato.activity.chatroom;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CreateChatRoomActivity extends BaseActivity {
	private PlatoTitleBar mTitleBar;
	private RadioGroup mRgMoods;
	/**
	 * Set only by the radio listener; the check in onCreate fires that listener, so the mood is
	 * "2" before the user touches anything.
	 */
	private String mCurrentMood;
	private EditText mTvChatRoomName;
	private TextView mTvSetClock;
	/**
	 * Stays empty until a time is picked, and is sent as roomtime either way.
	 */
	private String mClock="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_chat_room);
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTvChatRoomName = (EditText) findViewById(R.id.et_chat_room_name);
		mTvSetClock = (TextView) findViewById(R.id.tv_set_clock);
		mRgMoods = (RadioGroup) findViewById(R.id.view_select_mood);
		mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_mood_1:
					mCurrentMood = "1";
					break;
				case R.id.rb_mood_2:
					mCurrentMood = "2";
					break;
				case R.id.rb_mood_3:
					mCurrentMood = "3";
					break;
				case R.id.rb_mood_4:
					mCurrentMood = "4";
					break;
				case R.id.rb_mood_5:
					mCurrentMood = "5";
					break;
				default:
					// An unknown button id falls back to mood "3".
					mCurrentMood = "3";
					break;
				}
				setMood(mCurrentMood);
			}
		});
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String roomName = mTvChatRoomName.getText().toString();
				handleCreateChatRoom(roomName, mCurrentMood, mClock);
			}
		});
		mTvSetClock.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				handleShowTimePicker();

			}
		});
		// Checking this button runs the listener, which sets the initial mood and the background.
		mRgMoods.check(R.id.rb_mood_2);
	}

	private void setMood(String mood) {
		if ("1".equals(mood)) {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_1);
		} else if ("2".equals(mood)) {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_2);
		} else if ("3".equals(mood)) {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_3);

		} else if ("4".equals(mood)) {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_4);

		} else if ("5".equals(mood)) {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_5);

		} else {
			mTvChatRoomName.setBackgroundResource(R.drawable.bg_chat_room_3);
		}
		// Reapplied after each background change, because a new background can replace the view's
		// padding.
		mTvChatRoomName.setPadding(AndroidUtilities.dp(20), 0,
				AndroidUtilities.dp(20), 0);
	}

	/**
	 * The name is sent as typed, with no check, even when it is empty.
	 */
	private void handleCreateChatRoom(String name, String mood, String clock) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomname", name);
		params.put("mood", mood);
		params.put("roomtime", clock);
		HttpHelper.post(mContext, Resource.ADD_CHAT_ROOM, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onError(String error) {
						showToast(error);
					}

					@Override
					public void onSuccess(Response response) {
						// The result is set before closing, so the list fragment receives
						// RESULT_OK in onActivityResult.
						setResult(RESULT_OK);
						onBackPressed();
					}
				});
	}

	private void handleShowTimePicker() {
		// The picker opens at the current time in 24-hour mode, because the last constructor
		// argument is true.
		final Calendar currentTime = Calendar.getInstance();
		int hour = currentTime.get(Calendar.HOUR_OF_DAY);
		int minute = currentTime.get(Calendar.MINUTE);

		TimePickerDialog timePicker = new TimePickerDialog(mContext,
				AlertDialog.THEME_HOLO_DARK,
				new TimePickerDialog.OnTimeSetListener() {

					@Override
					public void onTimeSet(TimePicker view, int hourOfDay,
							int minute) {
						// Each part is zero-padded to two digits, so 9 and 5 become "09:05".
						mClock = String.format("%02d", hourOfDay)+":"+String.format("%02d", minute);
						mTvSetClock.setText(mClock);
					}
				}, hour, minute, true);

		timePicker.setTitle("Select Time");
		timePicker.show();
	}
}
