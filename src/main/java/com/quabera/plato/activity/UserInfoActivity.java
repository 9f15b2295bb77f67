/*
 * Shows a user's profile by hosting UserHomePageFragment, with a send button and a bottom menu for
 * blocking, reporting and switching fricir visibility in either direction. The target id is read
 * from the intent into the static otherUserid, which every request handler reads and onDestroy
 * clears. The menu reads, and the request callbacks write, static state on UserHomePageFragment
 * (hisfircirvisiable, myfircirvisiable, sex, isIsfriend), so menu labels follow the last server
 * reply. The send button adds the user as a friend and opens ChatActivity, or opens chat directly
 * once isIsfriend is true.
 */
package com.quabera.plato.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quabera.plato.R;
import com.quabera.plato.activity.chat.ChatActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Compared against ORIGIN_PAIRING and ORIGIN_RECOMMEND to choose the analytics event after a
	 * friend request succeeds.
	 */
	public static final String EXTRA_ORIGIN = "extra_origin";
	public static final String ORIGIN_RECOMMEND = "origin_recommend";
	public static final String ORIGIN_PAIRING = "origin_pairing";
	private PlatoTitleBar mTitleBar;
	private Button mBtnOne;
	public static final String EXTRA_TYPE = "type";

	public static final String EXTRA_USER_ID = "userid";
	private BottomMenu mMenu;
	private BottomMenu mMenu1;
	private FragmentTransaction transaction;
	private UserHomePageFragment userHomePageFragment;
	/**
	 * These are static, so every instance shares them; opening another profile overwrites the id,
	 * and bantype and banfricirid are read later by the request callbacks.
	 */
	public static String otherUserid = null, Islock = null, type = null;
	public static String bantype = null, banfricirid = null;
	/**
	 * True when the next right-button tap should build and show mMenu1, false when it should
	 * dismiss it.
	 */
	private boolean mStr = true;
	/**
	 * Non-null only while the type "8" clip is playing; the completion listener releases it and
	 * sets it back to null.
	 */
	public MediaPlayer mPlayer = null;
	private LinearLayout view_menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personalbady);
		otherUserid = getIntent().getStringExtra(EXTRA_USER_ID);
		type = getIntent().getStringExtra(EXTRA_TYPE);

		if (userHomePageFragment == null) {
			userHomePageFragment = new UserHomePageFragment();
		}
		// The dream11 clip plays only when the screen is opened with type "8" and
		// PreferencesUtils.getHasEar returns false.
		if (!TextUtils.isEmpty(type) && "8".equals(type)
				&& !PreferencesUtils.getHasEar(mContext)) {
			mPlayer = MediaPlayer.create(mContext, R.raw.dream11);
			mPlayer.start();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mPlayer.release();
					mPlayer = null;
				}
			});
		}

		transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.view_content, userHomePageFragment);

		transaction.commit();

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		view_menu = (LinearLayout) findViewById(R.id.view_menu);
		mBtnOne = (Button) findViewById(R.id.btn_per_send);

		mTitleBar.addLeftButton(R.drawable.icon_back);
		// On the user's own profile the bottom menu bar is hidden and no right button is added, so
		// the block and report menu cannot be opened.
		if (otherUserid.equals(EntityContext.getInstance().getUserId(mContext))) {
			view_menu.setVisibility(View.GONE);
		} else {
			mTitleBar.addRightButton(R.drawable.icon_but_diandian);
		}

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UserInfoActivity.this.finish();
			}
		});
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips mStr, so taps alternate between showing a fresh menu and
				// dismissing it.
				if (mStr) {
					showReplyMenu();
					mStr = false;
				} else {
					mMenu1.dismiss();
					mStr = true;
				}

			}
		});
		mBtnOne.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void showDeleteMenu() {
		if (mMenu == null) {
			mMenu = new BottomMenu(mContext);
			mMenu.addButton("淫秽图片", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					type = "1";
					handleAddComplaint();
					mMenu.dismiss();
				}
			});
			mMenu.addButton("广告图片", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					type = "2";
					handleAddComplaint();
					mMenu.dismiss();
				}
			});
		}
		mMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM,
				0, 0);
	}

	private void showReplyMenu() {
		// Re-reads the id from this activity's intent, because another instance may have replaced
		// or cleared the static field.
		otherUserid = getIntent().getStringExtra(EXTRA_USER_ID);
		// The menu is rebuilt on every open, so its labels reflect the current visibility values.
		mMenu1 = new BottomMenu(mContext);
		mMenu1.addButton("拉黑", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleAddBan();
				mMenu1.dismiss();
			}
		});
		mMenu1.addButton("举报", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleAddComplaint();
				mMenu1.dismiss();
			}
		});

		// "-1" means there is no record hiding the other user's fricir from me; any other value is
		// that record's id, which handleDelBanfricir sends to remove it. sex "1" selects the 他
		// label; any other value selects 她.
		if ("-1".equals(UserHomePageFragment.hisfircirvisiable)) {
			if ("1".equals(UserHomePageFragment.sex)) {
				mMenu1.addButton("不看他的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "1";
						handleAddBanfricir();
						mMenu1.dismiss();
					}
				});
			} else {
				mMenu1.addButton("不看她的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "1";
						handleAddBanfricir();
						mMenu1.dismiss();
					}
				});
			}

		} else {
			if ("1".equals(UserHomePageFragment.sex)) {
				mMenu1.addButton("打开他的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "1";
						banfricirid = UserHomePageFragment.hisfircirvisiable;
						handleDelBanfricir();
						mMenu1.dismiss();
					}
				});
			} else {
				mMenu1.addButton("打开她的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "1";
						banfricirid = UserHomePageFragment.hisfircirvisiable;
						handleDelBanfricir();
						mMenu1.dismiss();
					}
				});
			}

		}
		// Same scheme for the record that stops the other user seeing my fricir, sent with bantype
		// "2".
		if ("-1".equals(UserHomePageFragment.myfircirvisiable)) {
			if ("1".equals(UserHomePageFragment.sex)) {
				mMenu1.addButton("不让他看我的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "2";
						handleAddBanfricir();
						mMenu1.dismiss();
					}
				});
			} else {
				mMenu1.addButton("不让她看我的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "2";
						handleAddBanfricir();
						mMenu1.dismiss();
					}
				});
			}
		} else {
			if ("1".equals(UserHomePageFragment.sex)) {
				mMenu1.addButton("让他看我的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "2";
						banfricirid = UserHomePageFragment.myfircirvisiable;
						handleDelBanfricir();
						mMenu1.dismiss();
					}
				});
			} else {
				mMenu1.addButton("让她看我的留声机", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						bantype = "2";
						banfricirid = UserHomePageFragment.myfircirvisiable;
						handleDelBanfricir();
						mMenu1.dismiss();
					}
				});
			}
		}

		mMenu1.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM,
				0, 0);
	}

	// 拉黑
	private void handleAddBan() {
		// On success a toast confirms the block; on failure the error text is shown.
		Map<String, String> params = new HashMap<String, String>();
		params.put("banuserid", otherUserid);
		HttpHelper.post(mContext, Resource.ADDBAN, params, new HttpHelper.HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				showToast("操作成功");

			}

			@Override
			public void onError(String error) {
				showToast(error);
			}
		});
	}

	// 举报
	private void handleAddComplaint() {
		// The report always carries type "1", and a failed request gives no feedback.
		Map<String, String> params = new HashMap<String, String>();
		params.put("complaintuserid", otherUserid);
		params.put("type", "1");
		HttpHelper.post(mContext, Resource.ADDCOMPLAINT, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {

						showToast("举报成功");
					}

					@Override
					public void onError(String error) {
					}
				});
	}

	// 屏蔽留声机（bantype 为 1 时不看对方的，为 2 时不让对方看自己的）
	private void handleAddBanfricir() {
		// bantype selects the direction. For example, with bantype "1" the returned insertid
		// replaces "-1" in hisfircirvisiable, so the next menu offers the open option. If the
		// reply value is empty, the field keeps its old value, but the success toast still shows.
		Map<String, String> params = new HashMap<String, String>();
		params.put("banuserid", otherUserid);
		params.put("type", bantype);

		HttpHelper.post(mContext, Resource.ADDBANFRICIR, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						if (!TextUtils.isEmpty(response.getValue())) {
							System.out.println("  res   "
									+ response.getItemInVal(false, "insertid"));
							if ("1".equals(bantype)) {
								UserHomePageFragment.hisfircirvisiable = response
										.getItemInVal(false, "insertid");
							} else {
								UserHomePageFragment.myfircirvisiable = response
										.getItemInVal(false, "insertid");
							}
						}
						showToast("操作成功");

					}

					@Override
					public void onError(String error) {
					}
				});
	}

	/**
	 * Sends the stored record id. On success, the field chosen by bantype is reset to "-1".
	 * bantype is read when the reply arrives, so it must not change while the request is pending.
	 */
	private void handleDelBanfricir() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("banfricirid", banfricirid);

		HttpHelper.post(mContext, Resource.DEL_BACKFIC, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						if ("1".equals(bantype)) {
							UserHomePageFragment.hisfircirvisiable = "-1";

						} else {
							UserHomePageFragment.myfircirvisiable = "-1";

						}
						showToast("操作成功");
					}

					@Override
					public void onError(String error) {
					}
				});
	}

	// 添加好友
	private void handleAddFriends() {
		Map<String, String> params = new HashMap<String, String>();
		// Does nothing when the target id is empty or equals the signed-in user's id.
		if (!TextUtils.isEmpty(otherUserid)
				&& !EntityContext.getInstance().getUserId(mContext)
						.equals(otherUserid)) {

			params.put("friendid", otherUserid);
			params.put("type", "1");
			HttpHelper.post(mContext, Resource.ADD_CONTACT, params,
					new HttpHelper.HttpCallback() {
						@Override
						public void onSuccess(Response response) {
							Intent intent = new Intent(UserInfoActivity.this,
									ChatActivity.class);
							intent.putExtra("extra_peer_user_id", otherUserid);
							// The message returned by the server is passed to the chat screen.
							intent.putExtra("extra_message",
									response.getItemInVal(true, "message"));
							startActivity(intent);
							// Marks the pair as friends, so later taps on the send button open
							// chat without another request.
							UserHomePageFragment.isIsfriend = true;
							// The origin extra chooses the event: pairing, official
							// recommendation, or anything else, including a missing extra.
							if (ORIGIN_PAIRING.equals(getIntent()
									.getStringExtra(EXTRA_ORIGIN))) {
								setEvent("event_say_hi_from_pairing",
										"打招呼_爱情观配对");
							} else if (ORIGIN_RECOMMEND.equals(getIntent()
									.getStringExtra(EXTRA_ORIGIN))) {
								setEvent("event_say_hi_from_recommend",
										"打招呼_官方推荐");
							} else {
								setEvent("event_say_hi_from_others", "打招呼_其他");
							}
							setGone();
							// Applied right after startActivity, so the flip animation is used for
							// the chat transition.
							overridePendingTransition(
									R.anim.flip_horizontal_in,
									R.anim.flip_horizontal_out);
						}

						@Override
						public void onError(String error) {

						}
					});

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_per_send:
			// Reads the flag that UserHomePageFragment holds and handleAddFriends sets on success.
			if (!UserHomePageFragment.isIsfriend) {
				handleAddFriends();
			} else {

				Intent intent = new Intent(this, ChatActivity.class);
				intent.putExtra("extra_peer_user_id", otherUserid);
				startActivity(intent);
			}

			break;

		}

	}

	@Override
	protected void onDestroy() {
		// Clears the shared static id, so a later reader does not get this closed screen's user.
		otherUserid = null;
		super.onDestroy();
	}

	/**
	 * Relabels the send button once a friend request has succeeded.
	 */
	public void setGone() {
		mBtnOne.setText("聊一下");
	}

	public void setVibility() {
		mBtnOne.setText("聊一下");
	}
}
