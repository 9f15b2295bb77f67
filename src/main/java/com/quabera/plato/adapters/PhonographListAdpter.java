/*
 * Binds a list of DynamicList posts to list rows, each showing the poster's avatar, name, city,
 * time, text with expressions, an optional voice button, counters, up to three comment previews
 * and a line of up to four praising users' names. getView reuses inflated rows through a
 * ViewHolder kept as the row's tag and fills them from the item at the given position. Taps on the
 * row, the voice button, the heart area and the message area go to one listener class keyed by
 * position. That listener either opens a screen itself or hands the item to one of two callbacks
 * registered through the setters. The dlist and holder fields are shared between getView and the
 * click handler, so each click case reloads dlist from the list before using it.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class PhonographListAdpter extends BaseAdapter {
	private Context context;
	private List<DynamicList> list;
	private ButtonPaoPao mViewCurrentPlaying;
	private MediaPlayer mMediaPlayer;
	private Boolean userType;
	private DisplayImageOptions options;
	private SpanUtils spanUtils;
	/**
	 * Item for the row being bound or clicked; every getView call and most click cases overwrite
	 * it, so it only holds a meaningful value right after it is assigned.
	 */
	private DynamicList dlist;
	public RemMediaPlayerListener remMediaPlayerListener;
	/**
	 * Shared with getView rather than local to it; it points at the holder of the row bound last.
	 */
	ViewHolder holder = null;
	public ReIspraiseListener Ispraiselistener;
	/**
	 * Start timestamp of the current getView call, used only to log how long binding took.
	 */
	private long time;

	/**
	 * Callback for a tap on a row's voice button; it receives that row's ButtonPaoPao together
	 * with the row's item.
	 */
	public interface RemMediaPlayerListener {
		void onMediaPlayerItemClick(ButtonPaoPao buttonPaoPao,
				DynamicList Dlist);
	}

	public void setRemMediaPlayerListener(
			RemMediaPlayerListener remMediaPlayerListener) {
		this.remMediaPlayerListener = remMediaPlayerListener;
	}

	/**
	 * Callback for a tap on a row's heart area; it receives the tapped item.
	 */
	public interface ReIspraiseListener {
		void onItemClick(DynamicList Dlist);
	}

	public void setIspraiselistener(ReIspraiseListener Ispraiselistener) {
		this.Ispraiselistener = Ispraiselistener;
	}

	/**
	 * The list is held by reference and must be non-null, because getCount calls size on it
	 * directly.
	 */
	public PhonographListAdpter(Context context, List<DynamicList> list,
			Boolean userType) {
		super();
		this.userType = userType;
		this.context = context;
		this.list = list;
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.icon_image_photo)
				.showImageOnFail(R.drawable.icon_image_photo).build();
	}

	/**
	 * Replaces the list, type flag and context together, then asks the list view to rebind every
	 * visible row.
	 */
	public void setData(Context context, List<DynamicList> list,
			Boolean userType) {
		this.list = list;
		this.userType = userType;
		this.context = context;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so an id is not stable across list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		time = System.currentTimeMillis();
		Log.e("time", "time     =      " + time);
		// A new row is inflated with no parent and its views are looked up once; recycled rows get
		// their holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_phonographlist_item, null);
			holder.rl_all = (RelativeLayout) convertView
					.findViewById(R.id.rl_all);
			holder.tv_setcity = (TextView) convertView
					.findViewById(R.id.iv_city);
			holder.iv_photo = (PlatoAvatarView) convertView
					.findViewById(R.id.iv_photo);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_ring = (TextView) convertView.findViewById(R.id.tv_ring);
			holder.iv_setdate = (TextView) convertView
					.findViewById(R.id.iv_setdate);
			holder.tv_all_comments = (TextView) convertView
					.findViewById(R.id.tv_allcomments);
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
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		dlist = list.get(position);
		// The separator hides only when both counts are exactly "0". For example, bbsnum "0" with
		// praisenum "3" shows the separator and the praise icon and hides the comment icon. The
		// counts are compared as strings, so an empty count is treated as non-zero here.
		if ("0".equals(dlist.getBbsnum()) && "0".equals(dlist.getPraisenum())) {
			holder.iv_fengexian.setVisibility(View.GONE);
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
		// The comment block is hidden when bbsnum is empty or "0"; otherwise the "all comments"
		// line shows the raw bbsnum.
		if (TextUtils.isEmpty(dlist.getBbsnum()) || "0".equals(dlist.getBbsnum())) {
			holder.tv_allComments.setVisibility(View.GONE);
			holder.tv_comment1.setVisibility(View.GONE);
			holder.tv_comment2.setVisibility(View.GONE);
			holder.tv_comment3.setVisibility(View.GONE);
		} else {
			String nicknames[] = null;
			int color[] = null;
			String userids[] = null;
			if (spanUtils == null) {
				spanUtils = new SpanUtils();
			}
			holder.tv_allComments.setVisibility(View.VISIBLE);
			// The preview count is at most three: length starts at 3 and drops to the size of
			// bbsusers when fewer than four came back. For example, 7 users give 3 and 2 users
			// give 2.
			int length = 3;
			holder.tv_allComments.setText(String.format(context.getResources()
					.getString(R.string.circleoffriends_all_comments), dlist.getBbsnum()));
			if (dlist.getBbsusers().size() < 4) {
				length = dlist.getBbsusers().size();
			}
			// The arrays are created on the first pass only. If bbsusers is empty, nicknames stays
			// null, and no preview is shown even though bbsnum is non-zero.
			for (int i = 0; i < length; i++) {
				if (i == 0) {
					nicknames = new String[length];
					userids = new String[length];
					color = new int[length];
				}
				userids[i] = dlist.getBbsusers().get(i).getUserid();
				nicknames[i] = dlist.getBbsusers().get(i).getNickname();
				// Sex "1" takes the male color and "0" the female color; any other value leaves
				// the entry at 0, an int color with zero alpha.
				if ("1".equals(dlist.getBbsusers().get(i).getSex())) {
					color[i] = context.getResources().getColor(R.color.male);
				} else if ("0".equals(dlist.getBbsusers().get(i).getSex())) {
					color[i] = context.getResources().getColor(R.color.female);
				}
			}
			// How many previews to show comes from bbsnum, capped by how many bbsusers came back.
			// For example, bbsnum "5" with only two bbsusers shows two previews.
			if (length == 0) {
				holder.tv_comment1.setVisibility(View.GONE);
				holder.tv_comment2.setVisibility(View.GONE);
				holder.tv_comment3.setVisibility(View.GONE);
			} else if ("1".equals(dlist.getBbsnum()) || length == 1) {
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(View.GONE);
				holder.tv_comment3.setVisibility(View.GONE);
				if (nicknames[0] != null && dlist.getBbsusers().get(0) != null) {
					holder.tv_comment1.setText(nicknames[0] + ":"
							+ dlist.getBbsusers().get(0).getContent());
					// Each preview reads "nickname:content"; SpanUtils then gets the nickname,
					// color and user id for that text view.
					spanUtils.setColor(context, holder.tv_comment1, nicknames[0],
							color[0], userids[0]);
				}
			} else if ("2".equals(dlist.getBbsnum()) || length == 2) {
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(View.VISIBLE);
				holder.tv_comment3.setVisibility(View.GONE);
				holder.tv_comment1.setText(nicknames[0] + ":"
						+ dlist.getBbsusers().get(0).getContent());
				spanUtils.setColor(context, holder.tv_comment1, nicknames[0],
						color[0], userids[0]);
				if (nicknames[1] != null && dlist.getBbsusers().get(1) != null) {
					holder.tv_comment2.setText(nicknames[1] + ":"
							+ dlist.getBbsusers().get(1).getContent());
					spanUtils.setColor(context, holder.tv_comment2, nicknames[1],
							color[1], userids[1]);
				}
			} else {
				// Reached when length is 3 and bbsnum is neither "1" nor "2"; the first two
				// previews are filled without the null checks the later one has.
				holder.tv_comment1.setVisibility(View.VISIBLE);
				holder.tv_comment2.setVisibility(View.VISIBLE);
				holder.tv_comment3.setVisibility(View.VISIBLE);
				holder.tv_comment1.setText(nicknames[0] + ":"
						+ dlist.getBbsusers().get(0).getContent());
				holder.tv_comment2.setText(nicknames[1] + ":"
						+ dlist.getBbsusers().get(1).getContent());
				spanUtils.setColor(context, holder.tv_comment1, nicknames[0],
						color[0], userids[0]);
				spanUtils.setColor(context, holder.tv_comment2, nicknames[1],
						color[1], userids[1]);
				if (nicknames[2] != null && dlist.getBbsusers().get(2) != null) {
					holder.tv_comment3.setText(nicknames[2] + ":"
							+ dlist.getBbsusers().get(2).getContent());
					spanUtils.setColor(context, holder.tv_comment3, nicknames[2],
							color[2], userids[2]);
				}
			}
		}

		//点赞
		if (TextUtils.isEmpty(dlist.getPraisenum()) || "0".equals(dlist.getPraisenum())) {
			holder.tv_dianzan.setVisibility(View.GONE);
		} else {
			// Up to four names are joined with a full-width comma. For example, six praiseusers
			// named A to F give "A，B，C，D", followed by the formatted all-praises text that carries
			// praisenum.
			holder.tv_dianzan.setVisibility(View.VISIBLE);
			String text_praise = "";
			int length = 4;
			int color[] = null;
			String nicknames[] = null;
			String userids[] = null;
			if (dlist.getPraiseusers().size() < 5) {
				length = dlist.getPraiseusers().size();
			}
			for (int i = 0; i < length; i++) {
				if (i > 0) {
					text_praise = text_praise
							+ ("，") + dlist.getPraiseusers().get(i).getNickname();
				} else {
					text_praise = text_praise
							+ dlist.getPraiseusers().get(i).getNickname();
				}
				if (i == 0) {
					nicknames = new String[length];
					userids = new String[length];
					color = new int[length];
				}
				userids[i] = dlist.getPraiseusers().get(i).getUserid();
				nicknames[i] = dlist.getPraiseusers().get(i).getNickname();
				if ("1".equals(dlist.getPraiseusers().get(i).getSex())) {
					color[i] = context.getResources().getColor(R.color.male);
				} else if ("0".equals(dlist.getPraiseusers().get(i).getSex())) {
					color[i] = context.getResources().getColor(R.color.female);
				}
			}
			// The suffix depends on how many praise users came back, not on praisenum; with four
			// or fewer users only the names appear.
			if (dlist.getPraiseusers().size() > 4) {
				text_praise = text_praise
						+ String.format(context.getResources()
								.getString(R.string.circleoffriends_all_dianzan), dlist
								.getPraisenum());
			}
			holder.tv_dianzan.setText(text_praise);

			if (spanUtils == null) {
				spanUtils = new SpanUtils();
			}
			// nicknames stays null when praiseusers is empty, so name coloring is skipped in that case.
			if (nicknames != null) {
				// This overload takes arrays, so every listed name gets its own color and user id
				// within the single praise line.
				spanUtils.setColor(context, holder.tv_dianzan, nicknames, color,
						userids);
			}
		}

		// The poster's own posts get the avatar at 1.0f; other posts use the item's degree.
		if (dlist.getUserid().equals(
				EntityContext.getInstance().getUserId(context))) {
			holder.iv_photo.setAvatar(dlist.getPhoto(), 1.0f);
		} else {
			holder.iv_photo.setAvatar(dlist.getPhoto(), dlist.getDegree());
		}
		
		holder.iv_photo.setMood(dlist.getMood());
		holder.tv_setcity.setText(dlist.getCity());
		holder.iv_setdate.setText(Commentutils.friendly_time(dlist
				.getInputdate()));
		holder.tv_ring.setText(dlist.getConstellation());
		holder.tv_name.setText(dlist.getNickname());

		// FaceConversionUtil turns the raw text into a spannable string before display; empty text
		// hides the view.
		if (!TextUtils.isEmpty(dlist.getContent())) {
			holder.tv_content.setVisibility(View.VISIBLE);
			SpannableStringBuilder spannableString = FaceConversionUtil
					.getInstace().getExpressionString(context,
							dlist.getContent());
			holder.tv_content.setText(spannableString);
		} else {
			holder.tv_content.setVisibility(View.GONE);
		}
		// voiceseconds is parsed as an int. When it is positive and a voice URL exists, the button
		// is shown, its paused state is cleared, and it gets the mood and duration.
		if (Integer.parseInt(dlist.getVoiceseconds()) > 0) {
			if (!TextUtils.isEmpty(dlist.getVoiceurl())) {
				holder.bt_audio.setVisibility(View.VISIBLE);
				holder.bt_audio.setIsPaused(false);
				holder.bt_audio.setMood(dlist.getMood());
				holder.bt_audio.setTime(dlist.getVoiceseconds());
			}
		} else {
			holder.bt_audio.setVisibility(View.GONE);
		}
		if ("1".endsWith(dlist.getSex())) {
			holder.tv_name.setTextColor(context.getResources().getColor(
					R.color.male));
		} else if ("0".endsWith(dlist.getSex())) {
			holder.tv_name.setTextColor(context.getResources().getColor(
					R.color.female));
		}
		// Ispraise "1" picks icon_myheart; any other value, including null, picks
		// icon_heart_press.
		if ("1".equals(dlist.getIspraise())) {
			holder.im_heart.setBackgroundResource(R.drawable.icon_myheart);
		} else {
			holder.im_heart.setBackgroundResource(R.drawable.icon_heart_press);
		}
		// Counters are shown as the raw strings from the item, with no number formatting.
		holder.tv_smg_num.setText(dlist.getBbsnum());
		holder.tv_heart_num.setText(dlist.getPraisenum());
		holder.tv_look.setText(dlist.getHitnum());
		Log.e("time",
				"currentTimeMillis     =      "
						+ (System.currentTimeMillis() - time));
		holder.iv_setdate.setText(Commentutils.friendly_time(dlist
				.getInputdate()));
		// A new listener is built on every bind, so its position always matches the row's current
		// item. All four listeners carry this row's voice button, which is what the audio callback
		// receives.
		holder.rl_all.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		holder.bt_audio.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		holder.rl_heart.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		holder.rl_mymessage.setOnClickListener(new MyButtonListener(context,
				holder.bt_audio, position));
		return convertView;
	}

	/**
	 * Dispatches on the clicked view's id. getView attaches it only to rl_all, bt_audio, rl_heart
	 * and rl_mymessage, so the iv_photo, tv_name and iv_zuire cases fire only for views with those
	 * ids that have this listener.
	 */
	private final class MyButtonListener implements View.OnClickListener {
		private Context context;
		private ButtonPaoPao bt_audio;
		private int position;

		public MyButtonListener(Context context, ButtonPaoPao bt_audio,
				int position) {
			this.context = context;
			this.bt_audio = bt_audio;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_photo:
				dlist = list.get(position);
				Intent intentuserinfo = new Intent(context,
						UserInfoActivity.class);
				// The profile screen gets the poster's id under the key "userid".
				intentuserinfo.putExtra("userid", dlist.getUserid());
				context.startActivity(intentuserinfo);
				break;
			case R.id.tv_name:
				dlist = list.get(position);
				Intent intentuserinfo1 = new Intent(context,
						UserInfoActivity.class);
				intentuserinfo1.putExtra("userid", dlist.getUserid());
				context.startActivity(intentuserinfo1);

				break;
			case R.id.rl_all:
				dlist = list.get(position);
				if (dlist != null) {
					Intent intentdetails = new Intent(context,
							MomentsDetailsActivity.class);
					// The detail screen gets the item's getFricirid value under the key
					// "Fricirid"; the rl_mymessage case below does the same without the null
					// check.
					intentdetails.putExtra("Fricirid", dlist.getFricirid());
					context.startActivity(intentdetails);
				}
				break;
			case R.id.bt_audio:
				dlist = list.get(position);
				if (remMediaPlayerListener != null) {
					remMediaPlayerListener.onMediaPlayerItemClick(bt_audio,
							dlist);
				}
				break;
			case R.id.rl_mymessage:
				dlist = list.get(position);
				Intent intentdetails = new Intent(context,
						MomentsDetailsActivity.class);
				intentdetails.putExtra("Fricirid", dlist.getFricirid());
				context.startActivity(intentdetails);
				break;
			// Logging the like event casts the context to BaseActivity, so this adapter must be
			// given a BaseActivity for heart taps to work.
			case R.id.rl_heart:
				((BaseActivity) context).setEvent("event_moments_like", "留声点赞");
				dlist = list.get(position);
				// Nothing happens beyond the event log when no praise listener has been set.
				if (Ispraiselistener != null) {
					Ispraiselistener.onItemClick(dlist);
				}
				break;
			case R.id.iv_zuire:
				// Position 0 logs the hot event and 1 the nearby event; other positions log
				// nothing.
				if (position == 0) {
					((BaseActivity) context).setEvent("event_moments_hot",
							"留声热门");
				} else if (1 == position) {
					((BaseActivity) context).setEvent("event_moments_nearby",
							"留声同城");
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Caches one row's view references so recycled rows skip findViewById; iv_sex is declared but
	 * not assigned in this adapter.
	 */
	public class ViewHolder {
		TextView tv_setcity, tv_name, tv_ring, iv_setdate, tv_all_comments,
				tv_content, tv_smg_num, tv_look, tv_heart_num, tv_allComments,
				tv_dianzan, tv_comment1, tv_comment2, tv_comment3;
		ImageView iv_sex, iv_fengexian, iv_coments1, im_heart, iv_dianzan;
		LinearLayout rl_heart, rl_mymessage;
		PlatoAvatarView iv_photo;
		ButtonPaoPao bt_audio;
		RelativeLayout rl_all;
	}
}
