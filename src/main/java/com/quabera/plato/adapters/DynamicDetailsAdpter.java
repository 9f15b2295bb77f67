/*
 * Backs a list of the comments on a post and folds the users who liked it into the first row.
 * getCount and getItem read the comment list bbs when it has entries, and otherwise fall back to
 * the like list praise. getView inflates or recycles a row and caches its views in a ViewHolder.
 * It then picks, per position, which of the like line, first-comment line and later-comment line
 * are visible, and colours nicknames by the sex field through SpanUtils. Taps on a comment line go
 * through MyButtonListener to the mCommentListListener registered with setCommentListListener; it
 * is read at tap time, so a null listener makes taps do nothing.
 */
package com.quabera.plato.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.entity.BbsUser;
import com.quabera.plato.util.SpanUtils;

import java.util.ArrayList;

public class DynamicDetailsAdpter extends BaseAdapter {
    private Context context;
    private ArrayList<BbsUser> bbs;
    private ArrayList<BbsUser> praise;
    /**
     * Holds the comment of the row currently being bound; it is written only when bbs has entries.
     */
    private BbsUser bbsuser;
    private SpanUtils spanUtils = null;
    //1.写接口
    public mCommentListListener commentListListener;

    public DynamicDetailsAdpter(Context convert, ArrayList<BbsUser> bbs,
                                ArrayList<BbsUser> praise) {
        this.context = convert;
        this.bbs = bbs;
        this.praise = praise;
        if (spanUtils == null) {
            spanUtils = new SpanUtils();
        }
    }

    /**
     * Receives the tapped comment TextView and the BbsUser taken from bbs at that row's position.
     */
    public interface mCommentListListener {
        public void onCommentListListener(TextView textView, BbsUser bbsuser);
    }

    //2.写个set方法
    public void setCommentListListener(mCommentListListener commentListListener) {
        this.commentListListener = commentListListener;
    }

    @Override
    public int getCount() {
        // Likes share row 0 with the first comment, so 3 comments and 2 likes give 3 rows; no
        // comments and 4 likes give 4 rows.
        return bbs.size() > 0 ? bbs.size() : praise.size();
    }

    @Override
    public Object getItem(int position) {
        // Uses the same list choice as getCount, so every position below the count is a valid
        // index.
        return bbs.size() > 0 ? bbs.get(position) : praise.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row keeps the visibility and text of whatever it showed before, which is why
        // each branch below sets visibility explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.activity_dynamicdetails_item, null);
            holder = new ViewHolder();
            holder.iv_dianzan = (ImageView) convertView.findViewById(R.id.iv_dianzan);
            holder.tv_dianzan = (TextView) convertView
                    .findViewById(R.id.tv_dianzan);
            holder.iv_coment1 = (ImageView) convertView.findViewById(R.id.iv_coment1);
            holder.tv_comment1 = (TextView) convertView
                    .findViewById(R.id.tv_comment1);
            holder.tv_comment2 = (TextView) convertView
                    .findViewById(R.id.tv_comment2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (bbs.size() > 0) {
            bbsuser = bbs.get(position);
            if (position == 0) {
                if (praise.size() > 0) {// 如果有人点赞，第一条数据显示点赞信息，如果是空第一条评论数据显示评论
                    holder.iv_dianzan.setVisibility(View.VISIBLE);
                    holder.tv_dianzan.setVisibility(View.VISIBLE);
                    String text_praise = "";
                    String[] userids = null;
                    String[] target = null;
                    int[] colors = null;
                    // Both arms of the ternary yield praise.size(), so the loop and the three
                    // arrays cover every like.
                    int size = praise.size() < 6 ? praise.size()
                            : praise.size();
                    for (int i = 0; i < size; i++) {
                        // Names are joined with a full-width comma; likes from A, B and C give
                        // "A，B，C".
                        if (i > 0) {
                            text_praise += "，" + praise.get(i).getNickname();
                        } else {
                            text_praise += praise.get(i).getNickname();
                        }

                        if (i == 0) {
                            userids = new String[size];// 在此初始化，而不是在else中初始化
                            target = new String[size];
                            colors = new int[size];
                        }
                        userids[i] = praise.get(i).getUserid();
                        target[i] = praise.get(i).getNickname();
                        // Sex "1" picks the male colour and "0" the female one; any other value
                        // leaves that colors entry at 0, its value from array creation.
                        if ("1".equals(praise.get(i).getSex())) {
                            colors[i] = context.getResources().getColor(
                                    R.color.male);
                        } else if ("0".equals(praise.get(i).getSex())) {
                            colors[i] = context.getResources().getColor(
                                    R.color.female);
                        }
                    }
                    // With six or more likes, the string resource formatted with the total count
                    // is appended after the names; for example, 7 likes append it formatted with
                    // 7.
                    if (praise.size() > 5) {
                        text_praise += String.format(context.getResources()
                                .getString(R.string.circleoffriends_all_dianzan), praise.size());
                    }
                    holder.tv_dianzan.setText(text_praise);

                    if (spanUtils == null) {
                        spanUtils = new SpanUtils();
                    }
                    // target, colors and userids are parallel arrays in praise order, passed
                    // together with the TextView whose text was just set.
                    spanUtils.setColor(context, holder.tv_dianzan, target,
                            colors, userids);
                } else {
                    holder.iv_dianzan.setVisibility(View.GONE);
                    holder.tv_dianzan.setVisibility(View.GONE);
                }
                // Row 0 also shows the first comment as "nickname:content" in tv_comment1, beneath
                // the like line when there is one.
                holder.tv_comment1.setText(bbsuser.getNickname() + ":"
                        + bbsuser.getContent());

                // When sex is neither "1" nor "0", no colour call is made and the text stays as
                // set.
                if ("1".equals(bbsuser.getSex())) {
                    spanUtils.setColor(context, holder.tv_comment1,
                            bbsuser.getNickname(), context.getResources()
                                    .getColor(R.color.male), bbsuser
                                    .getUserid());
                } else if ("0".equals(bbsuser.getSex())) {
                    spanUtils.setColor(context, holder.tv_comment1,
                            bbsuser.getNickname(), context.getResources()
                                    .getColor(R.color.female), bbsuser
                                    .getUserid());
                }

                holder.iv_coment1.setVisibility(View.VISIBLE);
                holder.tv_comment1.setVisibility(View.VISIBLE);
                holder.tv_comment2.setVisibility(View.GONE);
                // Listeners are rebuilt on every bind so the captured position matches the row now
                // shown; tv_comment2 gets one here too even though it is hidden on row 0.
                holder.tv_comment1.setOnClickListener(new MyButtonListener(
                        context, holder.tv_comment1, position));
                holder.tv_comment2.setOnClickListener(new MyButtonListener(
                        context, holder.tv_comment2, position));
            } else {
                // Rows after 0 show only tv_comment2 and hide the like line and the first-comment
                // views.
                holder.tv_comment2.setVisibility(View.VISIBLE);
                holder.tv_comment1.setVisibility(View.GONE);
                holder.iv_coment1.setVisibility(View.GONE);
                holder.tv_dianzan.setVisibility(View.GONE);
                holder.iv_dianzan.setVisibility(View.GONE);
                holder.tv_comment2.setText(bbsuser.getNickname() + ":"
                        + bbsuser.getContent());
                if ("1".equals(bbsuser.getSex())) {
                    spanUtils.setColor(context, holder.tv_comment2,
                            bbsuser.getNickname(), context.getResources()
                                    .getColor(R.color.male), bbsuser
                                    .getUserid());
                } else if ("0".equals(bbsuser.getSex())) {
                    spanUtils.setColor(context, holder.tv_comment2,
                            bbsuser.getNickname(), context.getResources()
                                    .getColor(R.color.female), bbsuser
                                    .getUserid());
                }
                holder.tv_comment2.setOnClickListener(new MyButtonListener(
                        context, holder.tv_comment2, position));
            }
        } else {
            // With no comments, only row 0 displays anything, and only when praise has entries;
            // for example, 4 likes give 4 rows, the first listing all four names.
            if (position == 0) {
                if (praise.size() > 0) {
                    holder.tv_comment2.setVisibility(View.GONE);
                    holder.tv_comment1.setVisibility(View.GONE);
                    holder.iv_coment1.setVisibility(View.GONE);
                    holder.iv_dianzan.setVisibility(View.VISIBLE);
                    holder.tv_dianzan.setVisibility(View.VISIBLE);
                    String text_praise = "";
                    String[] userids = null;
                    String[] target = null;
                    int[] colors = null;
                    int size = praise.size() < 6 ? praise.size()
                            : praise.size();
                    // Bounded by praise.size(), the same value as size, so every index written
                    // fits the arrays.
                    for (int i = 0; i < praise.size(); i++) {
                        if (i > 0) {
                            text_praise += "，" + praise.get(i).getNickname();
                        } else {
                            text_praise += praise.get(i).getNickname();
                        }
                        if (i == 0) {
                            userids = new String[size];
                            target = new String[size];
                            colors = new int[size];
                        }
                        userids[i] = praise.get(i).getUserid();
                        target[i] = praise.get(i).getNickname();

                        if ("1".equals(praise.get(i).getSex())) {
                            colors[i] = context.getResources().getColor(
                                    R.color.male);
                        } else if ("0".equals(praise.get(i).getSex())) {
                            colors[i] = context.getResources().getColor(
                                    R.color.female);
                        }
                    }
                    if (praise.size() > 5) {
                        text_praise += String.format(context.getResources()
                                .getString(R.string.circleoffriends_all_dianzan), praise.size());
                    }
                    holder.tv_dianzan.setText(text_praise);

                    if (spanUtils == null) {
                        spanUtils = new SpanUtils();
                    }
                    spanUtils.setColor(context, holder.tv_dianzan, target,
                            colors, userids);
                }
            } else {
                // Later rows in the likes-only case are blank, with every view set to GONE.
                holder.tv_dianzan.setVisibility(View.GONE);
                holder.iv_dianzan.setVisibility(View.GONE);
                holder.tv_comment2.setVisibility(View.GONE);
                holder.tv_comment1.setVisibility(View.GONE);
                holder.iv_coment1.setVisibility(View.GONE);


            }
        }

        return convertView;
    }

    /**
     * listview中点击评论时回调给监听者
     */
    private final class MyButtonListener implements View.OnClickListener {
        private TextView mTv_comment;
        private Context context;
        private int position;

        /**
         * Keeps the TextView and row position to report on tap; the stored context is not read by
         * onClick.
         */
        public MyButtonListener(Context convert, TextView tv_comment,
                                int position) {
            this.context = convert;
            this.mTv_comment = tv_comment;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the tapped view's id; both comment ids report bbs.get(position), and
            // these listeners are attached only on rows built from bbs.
            switch (v.getId()) {
                case R.id.tv_comment1:
                    BbsUser mBbsUser = bbs.get(position);
                    if (commentListListener != null) {
                        commentListListener.onCommentListListener(mTv_comment,
                                mBbsUser);
                    }
                    break;
                case R.id.tv_comment2:
                    BbsUser mBbsUser2 = bbs.get(position);
                    if (commentListListener != null) {
                        commentListListener.onCommentListListener(mTv_comment,
                                mBbsUser2);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Views are looked up once per inflated row and attached with setTag, so recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        ImageView iv_dianzan;
        TextView tv_dianzan;
        ImageView iv_coment1;
        TextView tv_comment1;
        TextView tv_comment2;
    }
}
