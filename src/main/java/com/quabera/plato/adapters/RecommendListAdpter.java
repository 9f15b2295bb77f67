/*
 * Binds a list of DynamicList posts to ListView rows. getView inflates a row or reuses a recycled
 * one, caches its child views in a ViewHolder, then fills in the avatar, name, time, city, text
 * and voice button, up to three comment previews and up to four praise names from the post at that
 * position. Taps on a row all go through MyButtonListener, which switches on the tapped view id.
 * The avatar, name and body taps start screens directly, while voice-button and heart taps go to
 * listeners the caller registers. Either setData overload swaps in a new list and refreshes the
 * rows.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.UserInfoActivity;
import com.quabera.plato.activity.find.MomentsDetailsActivity;
import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class RecommendListAdpter extends BaseAdapter {

	/**
	 * Shared across calls: each getView points it at the holder of the row being bound, so it
	 * refers to the current row only while that call runs.
	 */
	ViewHolder holder = null;
	private List<DynamicList> list;
	private Context context;
	/**
	 * Post last bound or tapped; getView and every onClick branch that reads it first reassign it
	 * from list.get(position).
	 */
	private DynamicList dlist = null;
	private SpanUtils spanUtils;
	private DisplayImageOptions options;
	/**
	 * Parallel arrays for the comment previews: index i holds the user id, nickname and name
	 * colour of the i-th comment user. getView creates them anew whenever it loops over at least
	 * one comment user.
	 */
	String[] userids = null;
	String[] target = null;
	int[] colors = null;

	/**
	 * Keeps the caller's list reference itself, so the adapter sees that list's contents whenever
	 * the ListView asks for rows.
	 */
	public RecommendListAdpter(Context convert, List<DynamicList> list,
			boolean istongcheng, boolean iszuire) {
		context = convert;
		this.list = list;
	}

	/**
	 * Read at tap time by the voice-button branch of onClick; while it is null, a voice-button tap
	 * does nothing.
	 */
	public void setRemMediaPlayerListener(
			RemMediaPlayerListener remMediaPlayerListener) {
		this.remMediaPlayerListener = remMediaPlayerListener;
	}

	/** 设置点踩麦克风监听 */
	public RemMediaPlayerListener remMediaPlayerListener;

	/**
	 * Read at tap time by the heart branch; while it is null, a heart tap still calls setEvent on
	 * the activity but nothing else.
	 */
	public void setIspraiselistener(ReIspraiseListener Ispraiselistener) {
		this.Ispraiselistener = Ispraiselistener;
	}

	/** 设置点赞监听 */
	public ReIspraiseListener Ispraiselistener;

	/**
	 * Gets the tapped row's ButtonPaoPao together with the post bound at that row's position.
	 */
	public interface RemMediaPlayerListener {
		public void onMediaPlayerItemClick(ButtonPaoPao v, DynamicList mDynamicList);
	}


	/**
	 * Gets the post whose heart area was tapped.
	 */
	public interface ReIspraiseListener {
		public void onItemClick(DynamicList mDynamicList);
	}

	/**
	 * Swaps in the new list reference and calls notifyDataSetChanged, so the ListView calls
	 * getView again for its visible rows.
	 */
	public void setData(int PAGE, List<DynamicList> list, boolean istongcheng,
			boolean iszuire) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// list must be non-null here, or getCount throws NullPointerException.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so a row's id changes when the list is replaced or
		// reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A null convertView means there is no recycled row: inflate a new one and look up each
		// child view once.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_recommendlist_item, null);
			holder = new ViewHolder();

			holder.iv_setdate = (TextView) convertView
					.findViewById(R.id.iv_setdate);
			holder.tv_setcity = (TextView) convertView
					.findViewById(R.id.iv_city);
			holder.iv_photo = (PlatoAvatarView) convertView
					.findViewById(R.id.iv_photo);
			holder.vName = (PlatoNameView) convertView
					.findViewById(R.id.view_name);
			holder.tv_ring = (TextView) convertView.findViewById(R.id.tv_ring);
			holder.tv_all_comments = (TextView) convertView
					.findViewById(R.id.tv_allcomments);
			holder.iv_moments = (ImageView) convertView
					.findViewById(R.id.iv_moments);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.bt_audio = (ButtonPaoPao) convertView
					.findViewById(R.id.bt_audio);
			holder.tv_smg_num = (TextView) convertView
					.findViewById(R.id.tv_smg_num);
			holder.tv_look = (TextView) convertView.findViewById(R.id.tv_look);
			holder.tv_heart_num = (TextView) convertView
					.findViewById(R.id.tv_heart_num);
			holder.im_heart = (ImageView) convertView
					.findViewById(R.id.im_heart);
			holder.rl_heart = (LinearLayout) convertView
					.findViewById(R.id.rl_heart);
			holder.rl_mymessage = (LinearLayout) convertView
					.findViewById(R.id.rl_mymessage);
			// Uses the same view id as tv_all_comments above, so both fields hold the one
			// TextView. The binding code below writes through this field.
			holder.tv_allComments = (TextView) convertView
					.findViewById(R.id.tv_allcomments);
			holder.iv_fengexian = (ImageView) convertView
					.findViewById(R.id.iv_fengelan);

			holder.tv_dianzan = (TextView) convertView
					.findViewById(R.id.tv_dianzan);
			holder.tv_comment1 = (TextView) convertView
					.findViewById(R.id.tv_comment1);
			holder.tv_comment2 = (TextView) convertView
					.findViewById(R.id.tv_comment2);
			holder.tv_comment3 = (TextView) convertView
					.findViewById(R.id.tv_comment3);
			holder.iv_dianzan = (ImageView) convertView
					.findViewById(R.id.iv_dianzan);
			holder.iv_coments1 = (ImageView) convertView
					.findViewById(R.id.iv_coment1);
			// The holder is stored as the row's tag so the else branch can fetch it without
			// repeating the lookups.
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
			holder.tv_ring.setVisibility(View.VISIBLE);
		}
		// A new SpanUtils for each bound row, used for every name span set below.
		spanUtils = new SpanUtils();
		dlist = list.get(position);

		// 是否得公开
		if ("1".equals(dlist.getIslock())) {
			// Only "1" (locked) and "-1" (unlocked) call setLock; for any other islock value, the
			// avatar view keeps its previous lock setting.
			holder.iv_photo.setLock(true);

		} else if ("-1".equals(dlist.getIslock())) {

			holder.iv_photo.setLock(false);
		}
		holder.tv_look.setText(dlist.getHitnum());
		holder.iv_photo.setMood(dlist.getMood());
		holder.tv_setcity.setText(dlist.getCity());

		holder.iv_setdate.setText(Commentutils.friendly_time(dlist
				.getInputdate()));
		// 头像
		if (dlist.getUserid()
				.equals(EntityContext.getInstance().getUserId(context))) {
			// The signed-in user's own posts pass a fixed 1.0f as the second argument, other
			// users' posts pass their degree. getUserid must be non-null because equals is called
			// on it.
			holder.iv_photo.setAvatar(dlist.getPhoto(), 1.0f);

		} else {
			holder.iv_photo.setAvatar(dlist.getPhoto(), dlist.getDegree());
		}

		holder.tv_ring.setText(dlist.getConstellation());

		holder.vName.setName(dlist.getNickname());
		holder.vName.setSex(dlist.getSex());
		holder.vName.setType(dlist.getUserType());

		// The divider and both icons depend on exact "0" strings. When both counts are "0", the
		// divider goes INVISIBLE (keeping its space) and both icons go GONE. Otherwise each icon
		// shows unless its own count is "0". For example, bbsnum "2" with praisenum "0" shows the
		// divider and the comment icon only.
		if ("0".equals(dlist.getBbsnum()) && "0".equals(dlist.getPraisenum())) {
			holder.iv_fengexian.setVisibility(View.INVISIBLE);
			holder.iv_coments1.setVisibility(View.GONE);
			holder.iv_dianzan.setVisibility(View.GONE);
		} else {
			holder.iv_fengexian.setVisibility(View.VISIBLE);
			if ("0".equals(dlist.getBbsnum())) {
				holder.iv_coments1.setVisibility(View.GONE);
			} else {
				holder.iv_coments1.setVisibility(View.VISIBLE);
			}
			if ("0".equals(dlist.getPraisenum())) {
				holder.iv_dianzan.setVisibility(View.GONE);
			} else {
				holder.iv_dianzan.setVisibility(View.VISIBLE);
			}

		}

		// Previews appear only when bbsnum is neither "0" nor empty. The header formats the raw
		// bbsnum string into circleoffriends_all_comments.
		if ((!"0".equals(dlist.getBbsnum()))
				&& (!TextUtils.isEmpty(dlist.getBbsnum()))) {
			holder.tv_allComments.setVisibility(View.VISIBLE);
			holder.tv_allComments.setText(String.format(context.getResources()
					.getString(R.string.circleoffriends_all_comments), dlist
					.getBbsnum()));
			// num caps the previews at three: with 1 to 3 bbsusers it becomes that size, with 4 or
			// more it stays 3. For example, 5 users give num 3 and 2 users give num 2.
			int num = 3;
			if ((dlist.getBbsusers() != null) && (dlist.getBbsusers().size() > 0)) {

				if (dlist.getBbsusers().size() < 4) {
					num = dlist.getBbsusers().size();
				}
				for (int i = 0; i < num; i++) {
					if (i == 0) {

						// Created on the first pass, so the arrays are exactly num long and
						// target.length below equals num.
						userids = new String[num];
						target = new String[num];
						colors = new int[num];
					}

					userids[i] = dlist.getBbsusers().get(i).getUserid();
					target[i] = dlist.getBbsusers().get(i).getNickname();
					// Sex "1" takes the male colour and "0" the female colour. Any other value
					// leaves colors[i] at 0, the default for a new int array.
					if ("1".equals(dlist.getBbsusers().get(i).getSex())) {
						colors[i] = context.getResources()
								.getColor(R.color.male);
					} else if ("0".equals(dlist.getBbsusers().get(i).getSex())) {
						colors[i] = context.getResources().getColor(
								R.color.female);
					}

				}
			}

			// Which preview lines show depends on the bbsnum string and, for three or more, on how
			// many users were loaded. A count of "3" with only two users fills the arrays to length
			// 2, so the third line is hidden.
			if ("1".equals(dlist.getBbsnum())) {
				// Each preview reads as the nickname, a full-width colon, then the comment
				// content. SpanUtils.setColor then receives that nickname with its colour and user
				// id.
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(View.GONE);
				holder.tv_comment3.setVisibility(View.GONE);
				if ((target[0] != null) && (dlist.getBbsusers().get(0) != null)) {
					holder.tv_comment1.setText(target[0]
							+ "："
							+ dlist.getBbsusers().get(0).getContent());
					spanUtils.setColor(context, holder.tv_comment1, target[0],
							colors[0], userids[0]);
				}
			} else if ("2".equals(dlist.getBbsnum())) {
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(View.VISIBLE);
				holder.tv_comment3.setVisibility(View.GONE);
				// For "2", the first line is written without a null check, so target and bbsusers
				// must already hold at least one entry here.
				holder.tv_comment1.setText(target[0] + "："
						+ dlist.getBbsusers().get(0).getContent());
				spanUtils.setColor(context, holder.tv_comment1, target[0],
						colors[0], userids[0]);
				if ((target[1] != null) && (dlist.getBbsusers().get(1) != null)) {
					holder.tv_comment2.setText(target[1] + "："
							+ dlist.getBbsusers().get(1).getContent());
					spanUtils.setColor(context, holder.tv_comment2, target[1],
							colors[1], userids[1]);
				}

			} else {
				// Any other count falls here, and the second and third lines follow target.length,
				// which equals num. For example, bbsnum "7" with four loaded users gives num 3, so
				// all three lines show.
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(target.length > 1 ? View.VISIBLE : View.GONE);
				holder.tv_comment3.setVisibility(target.length > 2 ? View.VISIBLE : View.GONE);
				holder.tv_comment1.setText(target[0] + "："
						+ dlist.getBbsusers().get(0).getContent());
				spanUtils.setColor(context, holder.tv_comment1, target[0],
						colors[0], userids[0]);
				if (target.length > 1) {
					holder.tv_comment2.setText(target[1] + "："
							+ dlist.getBbsusers().get(1).getContent());
					spanUtils.setColor(context, holder.tv_comment2, target[1],
							colors[1], userids[1]);
				}

				// The third line is filled only when three users were loaded and both the nickname
				// and the list entry are non-null.
				if ((target.length > 2) && (target[2] != null) && (dlist.getBbsusers().get(2) != null)) {
					holder.tv_comment3.setText(target[2] + "："
							+ dlist.getBbsusers().get(2).getContent());
					spanUtils.setColor(context, holder.tv_comment3, target[2],
							colors[2], userids[2]);
				}
			}

		} else {
			// With no comments, the header and all three preview lines are removed from layout.
			holder.tv_allComments.setVisibility(View.GONE);
			holder.tv_comment1.setVisibility(View.GONE);
			holder.tv_comment2.setVisibility(View.GONE);
			holder.tv_comment3.setVisibility(View.GONE);
		}
		/** 点赞 ArrayList<BbsUser> */
		if ((!"0".equals(dlist.getPraisenum()))
				&& (!TextUtils.isEmpty(dlist.getPraisenum()))) {
			// praiseusers must be non-null here because size() is called on it.
			holder.tv_dianzan.setVisibility(View.VISIBLE);
			// num caps the names at four: 3 praise users give num 3, and 6 give num 4.
			int num = 4;
			String text_praise = "";
			// These locals shadow the comment-preview fields of the same names, so building the
			// praise spans leaves those fields untouched.
			String[] userids = null;
			String[] target = null;
			int[] colors = null;
			if (dlist.getPraiseusers().size() < 5) {
				num = dlist.getPraiseusers().size();
			}

			// Joins the names with a full-width comma; for example, users A, B and C give "A，B，C".
			for (int i = 0; i < num; i++) {

				if (i > 0) {

					text_praise = text_praise + "，"
							+ dlist.getPraiseusers().get(i).getNickname();
				} else {
					text_praise += dlist.getPraiseusers().get(i).getNickname();
				}
				if (i == 0) {

					// Sized num on the first pass, like the comment arrays.
					userids = new String[num];
					target = new String[num];
					colors = new int[num];
				}
				userids[i] = dlist.getPraiseusers().get(i).getUserid();
				target[i] = dlist.getPraiseusers().get(i).getNickname();

				if ("1".equals(dlist.getPraiseusers().get(i).getSex())) {
					colors[i] = context.getResources().getColor(R.color.male);
				} else if ("0".equals(dlist.getPraiseusers().get(i).getSex())) {
					colors[i] = context.getResources().getColor(R.color.female);
				}

			}

			// With more than four users, the circleoffriends_all_dianzan string, filled with the
			// raw praisenum, is appended after the fourth name.
			if (dlist.getPraiseusers().size() > 4) {
				text_praise = text_praise
						+ String.format(context.getResources().getString(
								R.string.circleoffriends_all_dianzan), dlist
								.getPraisenum());
			}
			holder.tv_dianzan.setText(text_praise);
			if (spanUtils == null) {
				spanUtils = new SpanUtils();
			}
			// target stays null only when num was 0, meaning praiseusers is empty. Then no spans
			// are set, but tv_dianzan stays visible with empty text.
			if (target != null) {

				// Array overload: passes every shown name with its colour and id in one call.
				spanUtils
						.setColor(context, holder.tv_dianzan, target, colors,userids);
			}

		} else {
			holder.tv_dianzan.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(dlist.getContent())) {
			holder.tv_content.setVisibility(View.VISIBLE);
			// FaceConversionUtil turns the post text into a SpannableStringBuilder, which is set
			// as the text.
			SpannableStringBuilder spannableString = FaceConversionUtil
					.getInstace().getExpressionString(context,
							dlist.getContent());
			holder.tv_content.setText(spannableString);

		} else {
			holder.tv_content.setVisibility(View.GONE);
		}
		// 根据音频时间显示波波
		if (Integer.parseInt(dlist.getVoiceseconds()) > 0) {

			// voiceseconds must parse as an integer, or parseInt above throws
			// NumberFormatException. For a positive length with a non-empty voiceurl, the button
			// is shown, set to not paused, and given the mood and duration.
			if (!TextUtils.isEmpty(dlist.getVoiceurl())) {

				holder.bt_audio.setVisibility(View.VISIBLE);
				holder.bt_audio.setIsPaused(false);
				holder.bt_audio.setMood(dlist.getMood());
				holder.bt_audio.setTime(dlist.getVoiceseconds());
			}
		} else {
			holder.bt_audio.setVisibility(View.GONE);
		}

		/**
		 * 是否点赞
		 */
		if ("1".equals(dlist.getIspraise())) {

			// Only ispraise "1" picks icon_myheart; any other value, including null, picks
			// icon_heart_press.
			holder.im_heart.setBackgroundResource(R.drawable.icon_myheart);
		} else {
			holder.im_heart.setBackgroundResource(R.drawable.icon_heart_press);
		}

		// 是否推荐
		if ("2".equals(dlist.getLabel())) {
			// Only labels "2" and "3" show a badge, each with its own drawable; any other label
			// hides iv_moments.
			holder.iv_moments.setVisibility(View.VISIBLE);
			holder.iv_moments.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.icon_moments_tuijian));
		}
		// 是否同城
		else if ("3".equals(dlist.getLabel())) {
			holder.iv_moments.setVisibility(View.VISIBLE);
			holder.iv_moments.setImageDrawable(context.getResources()
					.getDrawable(R.drawable.icon_moments_city));
		} else {
			holder.iv_moments.setVisibility(View.GONE);
		}

		// The counters show the raw strings from the post, unformatted.
		holder.tv_smg_num.setText(dlist.getBbsnum());
		holder.tv_heart_num.setText(dlist.getPraisenum());

		// Each bind attaches a new MyButtonListener for this row's position to all five clickable
		// views. A recycled row's taps therefore refer to the position it now shows.
		holder.iv_photo.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		// 人名
		holder.vName.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));

		/** 留声波点击事件 */
		holder.bt_audio.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		/** 点赞点击事件 */
		holder.rl_heart.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		// 进入详情页
		holder.rl_mymessage.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));

		return convertView;
	}

	/**
	 * One class serves every tappable view in a row. onClick tells them apart by view id and calls
	 * list.get(position) at tap time, so it uses whichever list the adapter holds then.
	 */
	private final class MyButtonListener implements View.OnClickListener {
		private Context context;
		private ButtonPaoPao bt_audio;
		private int position;

		public MyButtonListener(Context convert,
				ButtonPaoPao bt_audio, int position) {

			this.context = convert;
			this.bt_audio = bt_audio;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			/** 点击波波播放音乐 */
			case R.id.bt_audio:

				dlist = list.get(position);

				if (remMediaPlayerListener != null) {

					remMediaPlayerListener.onMediaPlayerItemClick(bt_audio,
							dlist);
				}
				break;
			/** 头像,进入个人页 */
			case R.id.iv_photo:
				dlist = list.get(position);
				// Opens UserInfoActivity with the poster's id under "userid". On the signed-in
				// user's own posts, the tap does nothing.
				if (!EntityContext.getInstance().getUserId(context)
						.equals(dlist.getUserid())) {
					Intent intent = new Intent(context,
							UserInfoActivity.class);
					intent.putExtra("userid", dlist.getUserid());
					context.startActivity(intent);
				}

				break;
			/** 人名，进入个人页 */
			case R.id.view_name:

				dlist = list.get(position);
				// Same rule as the avatar: other users' posts open their profile, and one's own
				// does nothing.
				if (!EntityContext.getInstance().getUserId(context)
						.equals(dlist.getUserid())) {
					Intent intent = new Intent(context,
							UserInfoActivity.class);
					intent.putExtra("userid", dlist.getUserid());
					context.startActivity(intent);
				}
				break;
			/** 点赞 */
			case R.id.rl_heart:

				((BaseActivity)context).setEvent("event_moments_like", "留声点赞");
				// The cast above requires the adapter's Context to be a BaseActivity, or a heart
				// tap throws ClassCastException.
				dlist = list.get(position);
				if (Ispraiselistener != null) {

					Ispraiselistener.onItemClick(dlist);
				}
				break;
			/** 进入详情页 */
			case R.id.rl_mymessage:
				dlist = list.get(position);
				// The details screen receives the post's fricirid under the "Fricirid" extra.
				Intent intent = new Intent(context,
						MomentsDetailsActivity.class);
				intent.putExtra("Fricirid", dlist.getFricirid());
				context.startActivity(intent);

				break;
			default:
				break;
			}
		}
	}

	/**
	 * Child views of one row, kept as the row's tag so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		PlatoAvatarView iv_photo;
		TextView tv_ring;
		ImageView iv_fengexian, im_heart, iv_moments, iv_coments1, iv_dianzan;
		PlatoNameView vName;
		TextView tv_all_comments, tv_content, iv_setdate, tv_setcity,
				tv_comment1, tv_comment2, tv_comment3, tv_dianzan,
				tv_allComments;
		ButtonPaoPao bt_audio;
		TextView tv_smg_num, tv_heart_num, tv_look;
		LinearLayout rl_mymessage, rl_heart;
	}

	/**
	 * Has the same effect as the other setData: swaps in the list reference and refreshes the
	 * rows.
	 */
	public void setData(FragmentActivity activity, List<DynamicList> list,
			boolean istongcheng, boolean iszuire) {

		this.list = list;
		notifyDataSetChanged();
	}
}
