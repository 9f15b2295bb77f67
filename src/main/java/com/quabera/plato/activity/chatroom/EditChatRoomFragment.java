/*
 * Shows and edits the settings of the chat room held by the host ChatRoomActivity: the member
 * grid, name, clock, mood, bookmark, notification silencing and history clearing. onCreateView
 * reads the room and the owner flag from the activity, builds the views in initViews, then loads
 * the members over HTTP. Owners get the editable rows, the close button, the silence switch and
 * long-press kicking; other users get bookmark, exit and a report menu. Edits to name, clock and
 * mood all go through handleChangeRequest, which writes the value into mCurrentRoom only after the
 * server accepts it and then redraws through refreshUI. Successful edits set
 * ChatRoomListFragment.isRequery so the room list knows to load again.
 */
package com.quabera.plato.activity.chatroom;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseFragment;
import com.quabera.plato.adapters.ChatRoomMemberAdapter;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.NameCardPopUp;
import com.quabera.plato.view.PlatoTitleBar;
import com.quabera.plato.view.SelectMoodDialog;
import com.quabera.plato.view.SelectMoodDialog.OnMoodChangeListener;
import com.quabera.plato.view.SlideSwitchView;
import com.quabera.plato.view.SlideSwitchView.OnSwitchChangedListener;
import com.easemob.chat.EMChatManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditChatRoomFragment extends BaseFragment implements OnClickListener {
	public static final String EXTRA_IS_OWNER = "extra_is_owner";
	public static final String EXTRA_ROOM = "extra_room";

	private GridView mGvMember;
	private Button mBtnBookmark, mBtnClose, mBtnExit;
	private RelativeLayout mRlytName, mRlytClock, mRlytMood;
	private ImageView mIvMood;
	private TextView mTvClock, mTvName, mTvClearHistory;
	private Context mContext;
	private PlatoTitleBar mTitleBar;
	private SelectMoodDialog mSelectMoodDialog;
	private TimePickerDialog mTimePickerDialog;
	private AlertDialog mChangeNameDialog;
	/**
	 * Members shown in the grid; after each successful load it ends with one empty User appended
	 * by handelQueryMembers, which the grid treats as the add-member entry.
	 */
	private List<User> mMembers = new ArrayList<User>();
	private static final int REQUEST_ADD_MEMBER = 1;
	private ChatRoomMemberAdapter mMemberAdapter;
	private ChatRoom mCurrentRoom;
	private SlideSwitchView mViewSilent;
	/**
	 * Decides which controls initViews shows or enables; read once from the activity when the view
	 * is created.
	 */
	private boolean mIsOwner;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();

		// Both casts require the host to be ChatRoomActivity. The room must be set before
		// initViews and the member query, since both read its id and fields.
		mCurrentRoom = ((ChatRoomActivity) getActivity()).getCurrentRoom();
		mIsOwner = ((ChatRoomActivity) getActivity()).isRoomOwner();

		View view = inflater.inflate(R.layout.fragment_edit_chat_room, container, false);
		initViews(view);
		// Runs after initViews because the response callback hands the list to mMemberAdapter,
		// which initViews creates.
		handelQueryMembers(mCurrentRoom.getId());
		return view;
	}

	private void initViews(View view) {
		mGvMember = (GridView) view.findViewById(R.id.gv_members);
		mBtnBookmark = (Button) view.findViewById(R.id.btn_bookmark);
		mBtnClose = (Button) view.findViewById(R.id.btn_close_chat_room);
		mBtnExit = (Button) view.findViewById(R.id.btn_exit_chat_room);
		mRlytName = (RelativeLayout) view.findViewById(R.id.rlyt_chat_room_name);
		mRlytClock = (RelativeLayout) view.findViewById(R.id.rlyt_chat_room_clock);
		mRlytMood = (RelativeLayout) view.findViewById(R.id.rlyt_chat_room_mood);
		mTitleBar = (PlatoTitleBar) view.findViewById(R.id.view_title);
		mIvMood = (ImageView) view.findViewById(R.id.iv_mood);
		mTvClock = (TextView) view.findViewById(R.id.tv_clock);
		mTvName = (TextView) view.findViewById(R.id.tv_chat_room_name);
		mViewSilent = (SlideSwitchView) view.findViewById(R.id.view_silent);
		mTvClearHistory = (TextView) view.findViewById(R.id.tv_clear_history);

		mBtnBookmark.setOnClickListener(this);
		mBtnClose.setOnClickListener(this);
		mBtnExit.setOnClickListener(this);
		mRlytName.setOnClickListener(this);
		mRlytClock.setOnClickListener(this);
		mRlytMood.setOnClickListener(this);
		mTvClearHistory.setOnClickListener(this);

		mMemberAdapter = new ChatRoomMemberAdapter(mContext);
		mGvMember.setAdapter(mMemberAdapter);
		// The adapter starts on the empty list and is given a new list when the member query
		// answers.
		mMemberAdapter.setMembers(mMembers);
		mGvMember.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// view type 0: member, 1: add-member entry
				if (parent.getAdapter().getItemViewType(position) == 0) {
					// Only real members reach here; the item at this position is cast to User.
					final User member = (User) parent.getAdapter().getItem(position);
					final NameCardPopUp vNameCard = new NameCardPopUp(getActivity(), member);
					vNameCard.setAtListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							vNameCard.dismiss();
							// Passes the nickname on through the static field and leaves this
							// screen with a back press.
							ChatRoomFragment.mAtString = member.getNickname();
							getActivity().onBackPressed();
						}
					});
					vNameCard.showAtLocation(mTitleBar, Gravity.CENTER , 0, 0);
				} else if (1 == parent.getAdapter().getItemViewType(position)) {
					((ChatRoomActivity) getActivity()).showAddMember();
				}
			}
		});

		// 踢除成员
		mGvMember.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (parent.getAdapter().getItemViewType(position) == 0) {
					// Long clicks on the add-member entry (view type 1) are ignored.
					final User member = (User) parent.getAdapter().getItem(position);
					handleKickMember(member);
				}
				// Returning true consumes the long press, so the normal click handler does not
				// also run for the same touch.
				return true;
			}
		});

		// 聊天室消息静音
		mViewSilent.setChecked(!PreferencesUtils.getSilentRooms(mContext).contains(mCurrentRoom.getId()));
		mViewSilent.setOnChangeListener(new OnSwitchChangedListener() {

			@Override
			public void onSwitchChange(SlideSwitchView switchView, boolean isChecked) {
				// Unchecked means silent. The ids of all silenced rooms are kept and passed, so
				// other rooms silenced earlier stay in the list.
				Set<String> roomIds = new HashSet<String>(PreferencesUtils.getSilentRooms(mContext));
				if (isChecked == false) {
					// 开启静音
					roomIds.add(mCurrentRoom.getId());
				} else {
					// 关闭静音
					roomIds.remove(mCurrentRoom.getId());
				}
				// The updated set is saved and then handed to the chat SDK as the list of groups
				// with notifications disabled, so saved state and SDK state match after each
				// toggle.
				PreferencesUtils.saveSilentRooms(mContext, roomIds);
				EMChatManager.getInstance().getChatOptions().setGroupsOfNotificationDisabled(new ArrayList<String>(roomIds));
			}
		});

		// Owners get the editable rows and kicking; other users get bookmark and exit.
		// setClickable(false) overrides the clickable state that setOnClickListener turned on, so
		// those rows stop firing clicks.
		if (mIsOwner) {
			mBtnBookmark.setVisibility(View.GONE);
			mBtnClose.setVisibility(View.VISIBLE);
			mBtnExit.setVisibility(View.GONE);

			mRlytName.setClickable(true);
			mRlytClock.setClickable(true);
			mRlytMood.setClickable(true);

			mGvMember.setLongClickable(true);
			view.findViewById(R.id.rlyt_chat_room_silent).setVisibility(View.VISIBLE);
		} else {
			mBtnBookmark.setVisibility(View.VISIBLE);
			mBtnClose.setVisibility(View.GONE);
			mBtnExit.setVisibility(View.VISIBLE);
			mRlytName.setClickable(false);
			mRlytClock.setClickable(false);
			mRlytMood.setClickable(false);
			mGvMember.setLongClickable(false);
			view.findViewById(R.id.rlyt_chat_room_silent).setVisibility(View.GONE);
		}
		
		// Fills the name, clock, mood and bookmark label from the room as it was handed over by
		// the activity.
		updateBookmarkStatus();
		showMood(mCurrentRoom.getMood());
		mTvClock.setText(mCurrentRoom.getClock());
		mTvName.setText(mCurrentRoom.getName());

		initTitle();
	}

	private void handelQueryMembers(String roomId) {
		// 加载聊天室成员
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", roomId);

		HttpHelper.post(mContext, Resource.GET_CHAT_ROOM_MEMBER, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The parsed list replaces mMembers, so the adapter must be given the new
				// reference. A null result becomes an empty list; either way one blank User is
				// added last, so 3 members give 4 grid items.
				mMembers = response.parseValToList(User.class);
				if (mMembers != null) {
					mMembers.add(new User());
				} else {
					mMembers = new ArrayList<User>();
					mMembers.add(new User());
				}
				mMemberAdapter.setMembers(mMembers);
			}

			@Override
			public void onError(String error) {
				// On failure the grid keeps its current list (empty on first load).
				showToast(error);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_chat_room_name:
			handleChangeName();
			break;
		case R.id.rlyt_chat_room_clock:
			handleChangeClock();
			break;
		case R.id.rlyt_chat_room_mood:
			handleChangeMood();
			break;
		case R.id.tv_clear_history:
			// 清除聊天记录
			EMChatManager.getInstance().clearConversation(mCurrentRoom.getId());
			// Shows a toast once the conversation for this room id is cleared in the chat SDK.
			showToast("聊天历史已清除");
			break;
		case R.id.btn_bookmark:
			handleBookmarkChatRoom();
			break;
		case R.id.btn_close_chat_room:
			handleClose();
			break;
		case R.id.btn_exit_chat_room:
			handleExit();
			break;
		default:
			break;
		}
	}

	/**
	 * Mood codes "1" to "5" each pick their own small icon; any other value, null included, falls
	 * back to the icon for "2".
	 */
	private void showMood(String mood) {
		if ("1".equals(mood)) {
			mIvMood.setImageResource(R.drawable.icon_mood_1_small);
		} else if ("2".equals(mood)) {
			mIvMood.setImageResource(R.drawable.icon_mood_2_small);
		} else if ("3".equals(mood)) {
			mIvMood.setImageResource(R.drawable.icon_mood_3_small);
		} else if ("4".equals(mood)) {
			mIvMood.setImageResource(R.drawable.icon_mood_4_small);
		} else if ("5".equals(mood)) {
			mIvMood.setImageResource(R.drawable.icon_mood_5_small);
		} else {
			mIvMood.setImageResource(R.drawable.icon_mood_2_small);
		}
	}

	/**
	 * Files a complaint against the room owner's id; reachable only from the menu shown to
	 * non-owners in initTitle.
	 */
	private void handleReport() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("complaintuserid", mCurrentRoom.getOwnerId());
		params.put("type", "8");

		HttpHelper.post(mContext, Resource.ADDCOMPLAINT, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				showToast("举报成功");
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});

	}

	// 解散聊天室
	private void handleClose() {
		// The positive button only sends the close request; on success nothing here changes except
		// the list refresh flag.
		final AlertDialog closeDialog = new AlertDialog.Builder(mContext, 2).create();
		closeDialog.setTitle("解散聊天室？");
		closeDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				handleCloseRequest();
			}
		});
		closeDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				closeDialog.dismiss();
			}
		});
		closeDialog.show();
	}

	private void handleExit() {
		((ChatRoomActivity) getActivity()).handleExitChatRoom(mCurrentRoom);
	}

	/**
	 * The dialog is built once, seeded with the room's mood at first open; later opens reuse it,
	 * and a chosen mood is sent to the server through handleChangeRequest.
	 */
	private void handleChangeMood() {
		if (mSelectMoodDialog == null) {
			mSelectMoodDialog = new SelectMoodDialog(mContext, android.R.style.Theme_Black_NoTitleBar, mCurrentRoom.getMood());
			mSelectMoodDialog.setOnMoodSelectListener(new OnMoodChangeListener() {
				@Override
				public void onMoodChanged(String mood) {
					handleChangeRequest("mood", mood);
				}
			});
		}
		mSelectMoodDialog.show();
	}

	private void handleChangeClock() {
		// The current time presets the picker only when the dialog is first built; later opens
		// reuse that dialog and its earlier preset.
		Calendar currentTime = Calendar.getInstance();
		final int hour = currentTime.get(Calendar.HOUR_OF_DAY);
		final int minute = currentTime.get(Calendar.MINUTE);
		if (mTimePickerDialog == null) {
			mTimePickerDialog = new TimePickerDialog(mContext, AlertDialog.THEME_HOLO_DARK, new OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					// Pads both parts to two digits, so 9:05 is sent as "09:05".
					String clock = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
					handleChangeRequest("roomtime", clock);
				}
			}, hour, minute, true);
			mTimePickerDialog.setTitle("修改提醒闹钟");
		}
		mTimePickerDialog.show();
	}

	private void handleChangeName() {
		// Built once; the text field is seeded with the room name only at that point and otherwise
		// keeps whatever was last typed.
		if (mChangeNameDialog == null) {
			mChangeNameDialog = new AlertDialog.Builder(mContext, 2).create();
			final EditText etName = new EditText(mContext);
			etName.setText(mCurrentRoom.getName());
			mChangeNameDialog.setView(etName);
			mChangeNameDialog.setTitle("修改聊天室名称");
			mChangeNameDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handleChangeRequest("roomname", etName.getText().toString());
				}
			});
			mChangeNameDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mChangeNameDialog.dismiss();
				}
			});
		}
		mChangeNameDialog.show();
	}

	/**
	 * Sends the room id plus one edited field. On success the matching setter runs ("mood",
	 * "roomtime" or "roomname"); any other key changes nothing locally. Both outcomes call
	 * refreshUI, which closes the open edit dialog and redraws from the room, so after an error
	 * the screen shows the unchanged values.
	 */
	private void handleChangeRequest(final String param, final String value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", mCurrentRoom.getId());
		params.put(param, value);

		HttpHelper.post(mContext, Resource.EDIT_CHAT_ROOM, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				if ("mood".equals(param)) {
					mCurrentRoom.setMood(value);
				} else if ("roomtime".equals(param)) {
					mCurrentRoom.setClock(value);
				} else if ("roomname".equals(param)) {
					mCurrentRoom.setName(value);
				}
				refreshUI();
				ChatRoomListFragment.isRequery=true;
			}

			@Override
			public void onError(String error) {
				showToast(error);
				refreshUI();
			}
		});
	}

	private void handleCloseRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", mCurrentRoom.getId());

		HttpHelper.post(mContext, Resource.CLOSE_CHAT_ROOM, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				ChatRoomListFragment.isRequery=true;
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	private void handleBookmarkChatRoom() {
		// Toggles from the current state: "1" means bookmarked, so the request removes it; any
		// other value, null included, requests a bookmark.
		final boolean isBookMark = !( "1".equals(mCurrentRoom.getMyBookmark()) ) ;

		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", mCurrentRoom.getId());
		params.put("actiontype", isBookMark ? "3" : "4");

		HttpHelper.post(mContext, Resource.INTERACT_CHAT_ROOM, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// The local flag becomes "1" or "-1" only after the server accepts, then the
				// button label is redrawn from it.
				mCurrentRoom.setMyBookmark(isBookMark ? "1" : "-1");
				updateBookmarkStatus();
				ChatRoomListFragment.isRequery = true;
			}

			@Override
			public void onError(String error) {
				showToast("操作失败");
			}
		});
	}

	/**
	 * Button text follows the room flag: "1" shows the remove-bookmark label, anything else the
	 * add label.
	 */
	private void updateBookmarkStatus() {
		boolean isBookMark = "1".equals(mCurrentRoom.getMyBookmark());
		mBtnBookmark.setText(isBookMark ? R.string.cancel_bookmark_chatroom : R.string.bookmark_chatroom);
	}

	private void refreshUI() {
		// Each dialog is built lazily, so the null checks cover edits never opened; dismissing
		// only when showing leaves closed ones alone.
		if (mSelectMoodDialog != null && mSelectMoodDialog.isShowing()) {
			mSelectMoodDialog.dismiss();
		}
		if (mTimePickerDialog != null && mTimePickerDialog.isShowing()) {
			mTimePickerDialog.dismiss();
		}
		if (mChangeNameDialog != null && mChangeNameDialog.isShowing()) {
			mChangeNameDialog.dismiss();
		}

		showMood(mCurrentRoom.getMood());
		mTvName.setText(mCurrentRoom.getName());
		mTvClock.setText(mCurrentRoom.getClock());
	}

	private void initTitle() {
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		// Only non-owners get the right-hand button with the report menu; owners have it cleared.
		if (!mIsOwner) {
			mTitleBar.addRightButton(R.drawable.icon_but_diandian);
			mTitleBar.setRightBtnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					//观察者举报
					final BottomMenu menu = new BottomMenu(getActivity());
					menu.addButton("举报", new OnClickListener() {
						@Override
						public void onClick(View v) {
							handleReport();
							menu.dismiss();
						}
					});
					menu.showAtLocation(mTitleBar, Gravity.BOTTOM, 0, 0);
				}
			});
		} else {
			mTitleBar.clearRightButton();
		}
	}

	private void handleKickMember(final User member) {
		// The owner's own entry cannot be kicked, so the dialog is never shown for it.
		if (member.getUserid().equals(mCurrentRoom.getOwnerId())) {
			return; // 不能踢自己
		}
		final AlertDialog kickMemberDialog = new AlertDialog.Builder(mContext, 2).create();
		kickMemberDialog.setTitle("踢除" + member.getNickname() + "?");
		kickMemberDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				handleKickMemberRequest(member);
			}
		});
		kickMemberDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				kickMemberDialog.dismiss();
			}
		});
		kickMemberDialog.show();
	}

	private void handleKickMemberRequest(final User member) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomid", mCurrentRoom.getId());
		params.put("actiontype", "5");
		params.put("userid", member.getUserid());

		HttpHelper.post(mContext, Resource.INTERACT_CHAT_ROOM, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				// Removes the first member with the same user id. The break stops the loop right
				// after the remove, so iteration does not continue over the changed list.
				// notifyDataSetChanged then redraws the grid, which shows mMembers because
				// handelQueryMembers handed that same list to the adapter.
				if (mMembers != null) {
					for (User mem : mMembers) {
						if (member.getUserid().equals(mem.getUserid())) {
							mMembers.remove(mem);
							break;
						}
					}
				}
				mMemberAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

}
