/*
 * Binds a list of DynamicList posts to list rows, filling each recycled row through a ViewHolder
 * with the author's avatar and name, post time, city, text with face expressions, a voice button,
 * up to three comment lines and a line naming up to four users who praised the post. Two flags,
 * set in the constructor or through setData, decide the top rows: when both are false, rows 0 and
 * 1 also show entry banners. Clicks on a row's views go to MyButtonListener. It reads the post at
 * its captured position from the shared list and either starts an activity or passes the post to
 * one of three optional listeners set by the host. The fields holder, dlist, userids, target and
 * colors are shared across getView and onClick calls, so each call overwrites what the previous
 * one left.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.quabera.plato.entity.BbsUser;
import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.util.Commentutils;
import com.quabera.plato.util.SpanUtils;
import com.quabera.plato.view.ButtonPaoPao;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoNameView;

import java.util.List;

public class DynamicListAdpter extends BaseAdapter {

    /**
     * Backing posts. getCount, getItem, getView and onClick all read this reference directly, so
     * it must be non-null; setData swaps the reference rather than copying the elements.
     */
    private List<DynamicList> list;
    /**
     * Holder of the row being bound; getView assigns it on every call before any use.
     */
    ViewHolder holder = null;
    private Context context;
    /**
     * Post currently being bound or clicked; both getView and MyButtonListener.onClick overwrite
     * it.
     */
    private DynamicList dlist = null;
    /**
     * Parallel arrays for the comment lines: index i holds the i-th commenter's user id, nickname
     * and sex colour. They are rebuilt in getView only when the post has commenters.
     */
    String[] userids = null;
    String[] target = null;
    int[] colors = null;

    /**
     * When this flag and istongcheng are both false, rows 0 and 1 carry the hot and same-city
     * banners; if either is true, no row shows a banner.
     */
    private boolean iszuire;
    /**
     * The three listeners may stay null; onClick checks each one before calling it.
     */
    public RembutMomentsListener rembutMomentsListener;
    public RemMediaPlayerListener remMediaPlayerListener;
    public ReIspraiseListener Ispraiselistener;
    private boolean istongcheng;
    /**
     * Recreated at the start of each getView call.
     */
    private SpanUtils spanUtils;

    public void setRembutMomentsListener(RembutMomentsListener rembutMomentsListener) {
        this.rembutMomentsListener = rembutMomentsListener;
    }

    public void setRemMediaPlayerListener(RemMediaPlayerListener remMediaPlayerListener) {
        this.remMediaPlayerListener = remMediaPlayerListener;
    }

    public void setIspraiselistener(ReIspraiseListener Ispraiselistener) {
        this.Ispraiselistener = Ispraiselistener;
    }

    /**
     * The list is stored as given and must not be null, since getCount calls size on it.
     */
    public DynamicListAdpter(Context context, List<DynamicList> list, boolean istongcheng, boolean iszuire) {
        super();
        this.context = context;
        this.list = list;
        this.iszuire = iszuire;
        this.istongcheng = istongcheng;
    }

    /**
     * PAGE is not read. The list and both banner flags are replaced, then notifyDataSetChanged
     * makes the attached view rebind rows, which recomputes the banners.
     */
    public void setData(int PAGE, List<DynamicList> dynamiclist, boolean istongcheng, boolean iszuire) {
        list = dynamiclist;
        this.iszuire = iszuire;
        this.istongcheng = istongcheng;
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
        // The position doubles as the id, so ids do not follow a post when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and its views looked up only when no recycled view is offered;
        // otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_dynamiclist_item, null);
            holder = new ViewHolder();
            holder.iv_setdate = ((TextView) convertView.findViewById(R.id.iv_setdate));
            holder.tv_setcity = ((TextView) convertView.findViewById(R.id.iv_city));
            holder.iv_photo = (PlatoAvatarView) convertView.findViewById(R.id.iv_photo);
            holder.vName = (PlatoNameView) convertView.findViewById(R.id.view_name);
            holder.tv_ring = (TextView) convertView.findViewById(R.id.tv_ring);
            holder.tv_all_comments = (TextView) convertView.findViewById(R.id.tv_allcomments);
            holder.iv_moments = (ImageView) convertView.findViewById(R.id.iv_moments);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.bt_audio = (ButtonPaoPao) convertView.findViewById(R.id.bt_audio);
            holder.tv_smg_num = (TextView) convertView.findViewById(R.id.tv_smg_num);
            holder.tv_look = (TextView) convertView.findViewById(R.id.tv_look);
            holder.tv_heart_num = (TextView) convertView.findViewById(R.id.tv_heart_num);
            holder.im_heart = (ImageView) convertView.findViewById(R.id.im_heart);
            holder.rl_heart = (LinearLayout) convertView.findViewById(R.id.rl_heart);
            holder.rl_mymessage = (LinearLayout) convertView.findViewById(R.id.rl_mymessage);
            // Points at the same view as tv_all_comments above; only this field is used while
            // binding.
            holder.tv_allComments = (TextView) convertView.findViewById(R.id.tv_allcomments);
            holder.iv_fengexian = (ImageView) convertView.findViewById(R.id.iv_fengelan);
            holder.tv_dianzan = (TextView) convertView.findViewById(R.id.tv_dianzan);
            holder.tv_comment1 = (TextView) convertView.findViewById(R.id.tv_comment1);
            holder.tv_comment2 = (TextView) convertView.findViewById(R.id.tv_comment2);
            holder.tv_comment3 = (TextView) convertView.findViewById(R.id.tv_comment3);
            holder.iv_zuire = (ImageView) convertView.findViewById(R.id.iv_zuire);
            holder.tv_zuire = (TextView) convertView.findViewById(R.id.tv_zuire);
            holder.tv_zuiree = (TextView) convertView.findViewById(R.id.tv_zuiree);
            holder.rl_zuire = (RelativeLayout) convertView.findViewById(R.id.rl_zt);
            holder.ll_zuire = (LinearLayout) convertView.findViewById(R.id.ll_zuire);
            holder.iv_dianzan = (ImageView) convertView.findViewById(R.id.iv_dianzan);
            holder.iv_coments1 = (ImageView) convertView.findViewById(R.id.iv_coment1);
            // Stores the holder on the row so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        spanUtils = new SpanUtils();
        // Visibility is set on every path because rows are recycled: a row that once showed a
        // banner at position 0 or 1 must hide it when rebound at another position.
        if (!istongcheng && !iszuire) {
            if (position == 0) {
                holder.rl_zuire.setVisibility(View.VISIBLE);
                holder.ll_zuire.setVisibility(View.VISIBLE);
                holder.iv_zuire.setImageResource(R.drawable.voice_zuire);
                holder.tv_zuiree.setText("热门留声");
                holder.tv_zuire.setText("点击查看");
                // The banner image gets a listener only at rows 0 and 1. tv_zuire gets one on
                // every row further down, but onClick acts only for positions 0 and 1.
                holder.iv_zuire.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
            } else if (1 == position) {
                holder.rl_zuire.setVisibility(View.VISIBLE);
                holder.ll_zuire.setVisibility(View.VISIBLE);
                holder.iv_zuire.setImageResource(R.drawable.voice_tongcheng);
                holder.tv_zuiree.setText("同城留声");
                holder.tv_zuire.setText("点击查看");
                holder.iv_zuire.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
            } else {
                holder.rl_zuire.setVisibility(View.GONE);
                holder.ll_zuire.setVisibility(View.GONE);
            }
        } else {
            holder.rl_zuire.setVisibility(View.GONE);
            holder.ll_zuire.setVisibility(View.GONE);
        }
        dlist = list.get(position);
        // "1" locks the avatar and "-1" unlocks it; any other value leaves the lock state that the
        // reused view already had.
        if ("1".equals(dlist.getIslock())) {
            holder.iv_photo.setLock(true);
        } else if ("-1".equals(dlist.getIslock())) {
            holder.iv_photo.setLock(false);
        }
        holder.tv_look.setText(dlist.getHitnum());
        holder.tv_setcity.setText(dlist.getCity());
        holder.iv_setdate.setText(Commentutils.friendly_time(dlist.getInputdate()));
        // getUserid must not return null. The current user's own avatar is drawn with 1.0F, and
        // other users' avatars are drawn with the post's degree.
        if (dlist.getUserid().equals(EntityContext.getInstance().getUserId(context))) {
            holder.iv_photo.setAvatar(dlist.getPhoto(), 1.0F);
        } else {
            holder.iv_photo.setAvatar(dlist.getPhoto(), dlist.getDegree());
        }
        holder.iv_photo.setMood(dlist.getMood());
        holder.tv_ring.setText(dlist.getConstellation());
        holder.vName.setName(dlist.getNickname());
        holder.vName.setSex(dlist.getSex());
        holder.vName.setType(dlist.getUserType());
        // The divider appears if either count differs from "0". The comment and praise icons then
        // follow their own counts, so a post with 2 comments and 0 praises shows only the comment
        // icon. With both counts at "0", the divider becomes INVISIBLE, keeping its space, while
        // both icons are GONE.
        if (!"0".equals(dlist.getBbsnum()) || !"0".equals(dlist.getPraisenum())) {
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
        } else {
            holder.iv_fengexian.setVisibility(View.INVISIBLE);
            holder.iv_coments1.setVisibility(View.GONE);
            holder.iv_dianzan.setVisibility(View.GONE);
        }
        // The comment block hides when the count is "0" or empty; any other string, even one that
        // does not parse as a number, shows the header.
        if ("0".equals(dlist.getBbsnum()) || TextUtils.isEmpty(dlist.getBbsnum())) {
            holder.tv_allComments.setVisibility(View.GONE);
            holder.tv_comment1.setVisibility(View.GONE);
            holder.tv_comment2.setVisibility(View.GONE);
            holder.tv_comment3.setVisibility(View.GONE);
        } else {
            Log.e("", "getBbsnum  ==  " + dlist.getBbsnum());
            holder.tv_allComments.setVisibility(View.VISIBLE);
            // The header is the circleoffriends_all_comments resource formatted with the raw
            // bbsnum string.
            holder.tv_allComments.setText(String.format(context.getResources().getString(R.string.circleoffriends_all_comments), dlist.getBbsnum()));
            if (dlist.getBbsusers() != null && dlist.getBbsusers().size() > 0) {
                int comments_num;
                // Takes at most the first three commenters: 2 commenters give 2, and 5 give 3.
                if (dlist.getBbsusers().size() < 4) {
                    comments_num = dlist.getBbsusers().size();
                } else {
                    comments_num = 3;
                }
                for (int i = 0; i < comments_num; i++) {
                    if (i == 0) {
                        // Allocated on the first pass so the arrays are sized to comments_num.
                        userids = new String[comments_num];
                        target = new String[comments_num];
                        colors = new int[comments_num];
                    }
                    userids[i] = dlist.getBbsusers().get(i).getUserid();
                    target[i] = dlist.getBbsusers().get(i).getNickname();
                    // Sex "1" picks the male colour and "0" the female colour; any other value
                    // leaves the default 0 in the colour slot.
                    if ("1".equals(dlist.getBbsusers().get(i).getSex())) {
                        colors[i] = context.getResources().getColor(R.color.male);
                    } else if ("0".equals(dlist.getBbsusers().get(i).getSex())) {
                        colors[i] = context.getResources().getColor(R.color.female);
                    }
                }
            }
            // The number of lines shown follows the bbsnum string, capped by the number of
            // commenters received. Any value other than "1" or "2", such as "7", allows up to
            // three lines.
            int lines = "1".equals(dlist.getBbsnum()) ? 1 : "2".equals(dlist.getBbsnum()) ? 2 : 3;
            // Example: bbsnum "2" with 5 commenters gives min(2, min(5, 3)) = 2 lines; bbsnum "7"
            // with 1 commenter gives 1. A null commenter list gives 0.
            int shown = dlist.getBbsusers() == null ? 0 : Math.min(lines, Math.min(dlist.getBbsusers().size(), 3));
            if (shown == 0) {
                holder.tv_comment1.setVisibility(View.GONE);
                holder.tv_comment2.setVisibility(View.GONE);
                holder.tv_comment3.setVisibility(View.GONE);
            } else if (shown == 1) {
                holder.tv_comment1.setVisibility(View.VISIBLE);
                holder.tv_comment2.setVisibility(View.GONE);
                holder.tv_comment3.setVisibility(View.GONE);
                if (target[0] != null && dlist.getBbsusers().get(0) != null) {
                    // Each line is the nickname, a full-width colon, then the comment text. The
                    // nickname, colour and user id are then passed to SpanUtils.setColor for that
                    // line.
                    holder.tv_comment1.setText(target[0] + "：" + dlist.getBbsusers().get(0).getContent());
                    spanUtils.setColor(context, holder.tv_comment1, target[0], colors[0], userids[0]);
                }
            } else if (shown == 2) {
                holder.tv_comment1.setVisibility(View.VISIBLE);
                holder.tv_comment2.setVisibility(View.VISIBLE);
                holder.tv_comment3.setVisibility(View.GONE);
                holder.tv_comment1.setText(target[0] + "：" + dlist.getBbsusers().get(0).getContent());
                spanUtils.setColor(context, holder.tv_comment1, target[0], colors[0], userids[0]);
                if (target[1] != null && dlist.getBbsusers().get(1) != null) {
                    holder.tv_comment2.setText(target[1] + "：" + dlist.getBbsusers().get(1).getContent());
                    spanUtils.setColor(context, holder.tv_comment2, target[1], colors[1], userids[1]);
                }
            } else {
                holder.tv_comment1.setVisibility(View.VISIBLE);
                holder.tv_comment2.setVisibility(View.VISIBLE);
                holder.tv_comment3.setVisibility(View.VISIBLE);
                holder.tv_comment1.setText(target[0] + "：" + dlist.getBbsusers().get(0).getContent());
                holder.tv_comment2.setText(target[1] + "：" + dlist.getBbsusers().get(1).getContent());
                spanUtils.setColor(context, holder.tv_comment1, target[0], colors[0], userids[0]);
                spanUtils.setColor(context, holder.tv_comment2, target[1], colors[1], userids[1]);
                if (target[2] != null && dlist.getBbsusers().get(2) != null) {
                    holder.tv_comment3.setText(target[2] + "：" + dlist.getBbsusers().get(2).getContent());
                    spanUtils.setColor(context, holder.tv_comment3, target[2], colors[2], userids[2]);
                }
            }
        }
        // The praise line hides when the count is "0" or empty.
        if ("0".equals(dlist.getPraisenum()) || TextUtils.isEmpty(dlist.getPraisenum())) {
            holder.tv_dianzan.setVisibility(View.GONE);
        } else {
            holder.tv_dianzan.setVisibility(View.VISIBLE);
            // These locals shadow the fields of the same name, so building the praise line leaves
            // the comment arrays untouched.
            String[] userids = null;
            String[] target = null;
            int[] colors = null;
            int comments_num;
            // Takes at most the first four praising users: 3 give 3, and 6 give 4.
            if (dlist.getPraiseusers().size() < 5) {
                comments_num = dlist.getPraiseusers().size();
            } else {
                comments_num = 4;
            }
            String text_praise = "";
            for (int i = 0; i < comments_num; i++) {
                // Names are joined with a full-width comma, so two users A and B produce "A，B".
                if (i > 0) {
                    text_praise = text_praise + "，" + dlist.getPraiseusers().get(i).getNickname();
                } else {
                    text_praise = text_praise + dlist.getPraiseusers().get(i).getNickname();
                }
                if (i == 0) {
                    userids = new String[comments_num];
                    target = new String[comments_num];
                    colors = new int[comments_num];
                }
                userids[i] = dlist.getPraiseusers().get(i).getUserid();
                target[i] = dlist.getPraiseusers().get(i).getNickname();
                if ("1".equals(dlist.getPraiseusers().get(i).getSex())) {
                    colors[i] = context.getResources().getColor(R.color.male);
                } else if ("0".equals(dlist.getPraiseusers().get(i).getSex())) {
                    colors[i] = context.getResources().getColor(R.color.female);
                }
            }
            // With more than four praising users, the circleoffriends_all_dianzan resource,
            // formatted with praisenum, is appended after the four names.
            if (dlist.getPraiseusers().size() > 4) {
                text_praise = text_praise + String.format(context.getResources().getString(R.string.circleoffriends_all_dianzan), dlist.getPraisenum());
            }
            holder.tv_dianzan.setText(text_praise);
            if (spanUtils == null) {
                spanUtils = new SpanUtils();
            }
            // target stays null when the praise list is empty, so the colouring call is skipped.
            if (target != null) {
                spanUtils.setColor(context, holder.tv_dianzan, target, colors, userids);
            }
        }
        if (!TextUtils.isEmpty(dlist.getContent())) {
            holder.tv_content.setVisibility(View.VISIBLE);
            // The content goes through FaceConversionUtil, and the resulting spannable is shown
            // instead of the raw string.
            SpannableStringBuilder spannableString = FaceConversionUtil.getInstace().getExpressionString(context, dlist.getContent());
            holder.tv_content.setText(spannableString);
        } else {
            holder.tv_content.setVisibility(View.GONE);
        }
        // Integer.parseInt throws NumberFormatException if voiceseconds is null or not a decimal
        // integer, so every post must carry a numeric value here. The button is set up only when
        // the length is positive and a voice URL is present; it is reset to not paused and given
        // the post's mood and length.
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
        // "1" shows the icon_myheart drawable; any other value shows icon_heart_press.
        if ("1".equals(dlist.getIspraise())) {
            holder.im_heart.setBackgroundResource(R.drawable.icon_myheart);
        } else {
            holder.im_heart.setBackgroundResource(R.drawable.icon_heart_press);
        }
        // Label "2" shows the recommended badge and "3" the city badge; any other label hides the
        // badge.
        if ("2".equals(dlist.getLabel())) {
            holder.iv_moments.setVisibility(View.VISIBLE);
            holder.iv_moments.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_moments_tuijian));
        } else if ("3".equals(dlist.getLabel())) {
            holder.iv_moments.setVisibility(View.VISIBLE);
            holder.iv_moments.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_moments_city));
        } else {
            holder.iv_moments.setVisibility(View.GONE);
        }
        holder.tv_smg_num.setText(dlist.getBbsnum());
        holder.tv_heart_num.setText(dlist.getPraisenum());
        // Every bind attaches fresh listeners that capture this position. At click time each one
        // reads list.get(position), so it acts on whatever post sits at that index in the current
        // list.
        holder.iv_photo.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        holder.vName.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        holder.bt_audio.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        holder.rl_heart.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        holder.tv_zuire.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        holder.rl_mymessage.setOnClickListener(new MyButtonListener(context, holder.bt_audio, position));
        return convertView;
    }

    /**
     * Click handler shared by a row's views. Each instance keeps the row's position and voice
     * button, and onClick chooses the action from the clicked view's id.
     */
    private final class MyButtonListener implements View.OnClickListener {
        private Context context;
        private ButtonPaoPao bt_audio;
        private int position;

        public MyButtonListener(Context context, ButtonPaoPao bt_audio, int position) {
            this.context = context;
            this.bt_audio = bt_audio;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Tapping a name or an avatar opens UserInfoActivity with the poster's id in the
                // "userid" extra, except when the post belongs to the current user.
                case R.id.view_name:
                    dlist = list.get(position);
                    if (!EntityContext.getInstance().getUserId(context).equals(dlist.getUserid())) {
                        Intent intent = new Intent(context, UserInfoActivity.class);
                        intent.putExtra("userid", dlist.getUserid());
                        context.startActivity(intent);
                    }
                    break;
                case R.id.iv_photo:
                    dlist = list.get(position);
                    if (!EntityContext.getInstance().getUserId(context).equals(dlist.getUserid())) {
                        Intent intent = new Intent(context, UserInfoActivity.class);
                        intent.putExtra("userid", dlist.getUserid());
                        context.startActivity(intent);
                    }
                    break;
                // Passes the row's voice button and its post to the media listener, if one is set.
                case R.id.bt_audio:
                    dlist = list.get(position);
                    if (remMediaPlayerListener != null) {
                        remMediaPlayerListener.onMediaPlayerItemClick(bt_audio, dlist);
                    }
                    break;
                // Opens MomentsDetailsActivity with the post's Fricirid in the "Fricirid" extra.
                // This case needs no listener.
                case R.id.rl_mymessage:
                    dlist = list.get(position);
                    // 跳转留声详情页面
                    Intent intent = new Intent(context, MomentsDetailsActivity.class);
                    intent.putExtra("Fricirid", dlist.getFricirid());
                    context.startActivity(intent);
                    break;
                // The cast requires the context to be a BaseActivity, or a ClassCastException is
                // thrown before the event is recorded. The post is then passed to the praise
                // listener, if one is set.
                case R.id.rl_heart:
                    ((BaseActivity) context).setEvent("event_moments_like", "留声点赞");
                    dlist = list.get(position);
                    // 点击用户对当前留声点赞
                    if (Ispraiselistener != null) {
                        Ispraiselistener.onItemClick(dlist);
                    }
                    break;
                // Position 0 records the hot event and position 1 the nearby event; both then pass
                // the position to rembutMomentsListener. Clicks at any other position do nothing.
                case R.id.iv_zuire:
                    if (position == 0) {
                        ((BaseActivity) context).setEvent("event_moments_hot", "留声热门");
                        if (rembutMomentsListener != null) {
                            rembutMomentsListener.onRembutMomentsItemClick(position);
                        }
                    } else if (1 == position) {
                        ((BaseActivity) context).setEvent("event_moments_nearby", "留声同城");
                        if (rembutMomentsListener != null) {
                            rembutMomentsListener.onRembutMomentsItemClick(position);
                        }
                    }
                    break;
                case R.id.tv_zuire:
                    if (position == 0) {
                        ((BaseActivity) context).setEvent("event_moments_hot", "留声热门");
                        if (rembutMomentsListener != null) {
                            rembutMomentsListener.onRembutMomentsItemClick(position);
                        }
                    } else if (1 == position) {
                        ((BaseActivity) context).setEvent("event_moments_nearby", "留声同城");
                        if (rembutMomentsListener != null) {
                            rembutMomentsListener.onRembutMomentsItemClick(position);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Replaces only the list and keeps the current banner flags, then notifies the attached view
     * to rebind.
     */
    public void setData(List<DynamicList> dynamiclist) {
        list = dynamiclist;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views. It is stored in the row's tag and filled once, when the row is
     * inflated.
     */
    public static class ViewHolder {
        TextView tv_content;
        TextView iv_setdate;// 留声发布时间
        TextView tv_setcity;// 留声发布城市
        PlatoAvatarView iv_photo;
        PlatoNameView vName;
        TextView tv_all_comments;

        TextView tv_look;// 查看
        ImageView iv_moments;// 留声标签图标

        ButtonPaoPao bt_audio;//语音留言
        TextView tv_ring;// 星座
        TextView tv_smg_num;// 留声评论数量
        TextView tv_heart_num;// 留声点赞数量
        ImageView im_heart;// 爱心
        LinearLayout rl_heart;// 点赞的布局信息
        LinearLayout rl_mymessage;// 跳转评论信息页面
        //评论View控件
        ImageView iv_coments1;
        ImageView iv_dianzan;

        TextView tv_allComments;
        ImageView iv_fengexian;
        TextView tv_dianzan;
        TextView tv_comment1;
        TextView tv_comment2;
        TextView tv_comment3;
        ImageView iv_zuire;
        TextView tv_zuire;
        TextView tv_zuiree;
        RelativeLayout rl_zuire;
        LinearLayout ll_zuire;
    }

    /**
     * Receives the banner position: 0 for the hot banner and 1 for the same-city banner.
     */
    public interface RembutMomentsListener {
        void onRembutMomentsItemClick(int position);
    }

    /**
     * Receives the tapped row's voice button together with its post.
     */
    public interface RemMediaPlayerListener {
        void onMediaPlayerItemClick(ButtonPaoPao bt_audio, DynamicList dlist);
    }

    /**
     * Receives the post whose praise area was tapped.
     */
    public interface ReIspraiseListener {
        void onItemClick(DynamicList dl);
    }

}
