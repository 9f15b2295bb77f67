/*
 * Adapts the comment list and the "liked by" summary of one post for a details ListView. When
 * comments exist, there is one row per comment, and row 0 also carries the likes line built from
 * every liker. When there are no comments, the row count follows the likes list, but only row 0
 * shows anything: the likes summary. Liker and commenter names are passed to SpanUtils with
 * sex-based colors and user ids. Tapping a comment's text hands that TextView and its comment to
 * the registered mCommentListListener.
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.FricirBbs;
import com.quabera.plato.util.SpanUtils;

import java.util.ArrayList;

public class MercyDetailsAdpter extends BaseAdapter {
	private Context context;
	/**
	 * Which of the two lists drives getCount and getItem depends on whether the comment list is
	 * empty; both must be non-null.
	 */
	private ArrayList<FricirBbs> usernewbbs,usernewpraise;
	private FricirBbs mFricirBbs;
	public mCommentListListener commentListListener;
	/**
	 * Created in the constructor and reused for every row's span styling.
	 */
	private SpanUtils spanUtils = null;

	public MercyDetailsAdpter(Context context, ArrayList<FricirBbs> usernewbbs,ArrayList<FricirBbs> usernewpraise) {
		this.context = context;
		this.usernewbbs = usernewbbs;
		this.usernewpraise = usernewpraise;
		if(spanUtils==null){
			spanUtils = new SpanUtils();
		}
	}
	
	/**
	 * Optional: comment taps do nothing while this is null.
	 */
	public void setCommentListListener(mCommentListListener commentListListener){
		this.commentListListener = commentListListener;
	}
	/**
	 * Only swaps the references; the caller must call notifyDataSetChanged itself for the list to
	 * redraw.
	 */
	public void setDataSetChanged(ArrayList<FricirBbs> usernewbbs,ArrayList<FricirBbs> usernewpraise){
		this.usernewbbs = usernewbbs;
		this.usernewpraise = usernewpraise;
		if(spanUtils==null){
			spanUtils = new SpanUtils();
		}
	}
	
	
	@Override
	public int getCount() {
		// Example: 3 comments and 7 likes give 3 rows; 0 comments and 7 likes give 7 rows, of
		// which only row 0 is visible.
		return usernewbbs.size() > 0 ? usernewbbs.size() : usernewpraise.size();
	}

	@Override
	public Object getItem(int position) {
		// With no comments, the item returned is a like entry rather than a comment.
		return usernewbbs.size() > 0 ? usernewbbs.get(position) : usernewpraise.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_mercydetails_item, null);
			holder = new ViewHolder();
			holder.mLine_praise = (RelativeLayout) convertView.findViewById(R.id.mLine_praise);
			holder.mLine_bbs = (RelativeLayout) convertView.findViewById(R.id.mLine_bbs);
			
			holder.mImage_praise = (ImageView) convertView.findViewById(R.id.mImage_praise);
			holder.mImage_bbs = (ImageView) convertView.findViewById(R.id.mImage_bbs);

			holder.mTv_praise = (TextView) convertView.findViewById(R.id.mTv_praise);
			holder.mTv_bbs = (TextView) convertView.findViewById(R.id.mTv_bbs);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Log.e("", "getView   getView");
		
		// No comments: only row 0 can show content, namely the likes summary; every other row
		// hides both sections.
		if(usernewbbs.size()==0){
			if(position == 0){
				holder.mLine_bbs.setVisibility(View.GONE);
				if(usernewpraise.size() > 0){
					Log.e("", "usernewpraise   ===   "  + usernewpraise.size());
					holder.mLine_praise.setVisibility(View.VISIBLE);
					String mPraise = "";
					String[] mUserids = null; 
					String[] mTarget = null;
					int[] colors = null;
					int length = 0;
					if(usernewpraise.size() < 6){
						length = usernewpraise.size();
					}else{
						length = usernewpraise.size();
					}
					// Joins the liker nicknames with a full-width comma, e.g. "Ann，Bo，Cy". At the
					// same time it fills parallel arrays of user ids, nicknames and colors, sized
					// to the full like count on the first pass.
					for (int i = 0; i < usernewpraise.size(); i++) {
						if(i > 0){
							mPraise += "，"+ usernewpraise.get(i).getNickname();
						}else{
							mPraise += usernewpraise.get(i).getNickname();
						}
						if(i == 0){
							mUserids = new String[length];
							mTarget = new String[length];
							colors = new int[length];
						}
						mUserids[i] = usernewpraise.get(i).getUserid();
						mTarget[i] = usernewpraise.get(i).getNickname();
						// Sex "1" takes the male color and "0" the female color; any other value
						// leaves that color entry at 0.
						if("1".equals(usernewpraise.get(i).getSex())){
							colors[i] = context.getResources().getColor(R.color.male);
						}else if("0".equals(usernewpraise.get(i).getSex())){
							colors[i] = context.getResources().getColor(R.color.female);
						}
					}
					
					// With more than 5 likers, a formatted suffix carrying the total is appended.
					// For 7 likes, the count 7 is formatted into the string resource, and all
					// seven names stay in the text.
					if(usernewpraise.size() > 5){
						mPraise += String.format(context.getResources().getString(R.string.circleoffriends_all_dianzan),usernewpraise.size());
					}
					holder.mTv_praise.setText(mPraise);
					if (spanUtils == null) {
						spanUtils = new SpanUtils();
					}
					// Styling runs after setText so that SpanUtils works on the finished likes
					// string.
					spanUtils.setColor(context, holder.mTv_praise, mTarget, colors, mUserids);
				}else{
					holder.mLine_bbs.setVisibility(View.GONE);
					holder.mLine_praise.setVisibility(View.GONE);
				}
			}else{
				holder.mLine_praise.setVisibility(View.GONE);
				holder.mLine_bbs.setVisibility(View.GONE);
			}
		}else{
			// With comments present, the position indexes the comment list directly.
			mFricirBbs = usernewbbs.get(position);
			if(position == 0){
				if(usernewpraise.size() > 0){
					Log.e("", "usernewpraise  ===  "+ usernewpraise.size());
					holder.mLine_praise.setVisibility(View.VISIBLE);
					String mPraise = "";
					String[] mUserids = null; 
					String[] mTarget = null;
					int[] colors = null;
					int length = 0;
					if(usernewpraise.size() < 6){
						length = usernewpraise.size();
					}else{
						length = usernewpraise.size();
					}
					for (int i = 0; i < usernewpraise.size(); i++) {
						if(i > 0){
							mPraise += "，"+ usernewpraise.get(i).getNickname();
						}else{
							mPraise += usernewpraise.get(i).getNickname();
						}
						if(i == 0){
							mUserids = new String[length];
							mTarget = new String[length];
							colors = new int[length];
						}
						mUserids[i] = usernewpraise.get(i).getUserid();
						mTarget[i] = usernewpraise.get(i).getNickname();
						if("1".equals(usernewpraise.get(i).getSex())){
							colors[i] = context.getResources().getColor(R.color.male);
						}else if("0".equals(usernewpraise.get(i).getSex())){
							colors[i] = context.getResources().getColor(R.color.female);
						}
					}
					
					if(usernewpraise.size() > 5){
						mPraise += String.format(context.getResources().getString(R.string.circleoffriends_all_dianzan),usernewpraise.size());
					}
					holder.mTv_praise.setText(mPraise);
					if (spanUtils == null) {
						spanUtils = new SpanUtils();
					}
					// Same likes summary as the no-comment branch, placed above the first comment.
					spanUtils.setColor(context, holder.mTv_praise, mTarget, colors, mUserids);
				}else{
					holder.mLine_bbs.setVisibility(View.GONE);
					holder.mLine_praise.setVisibility(View.GONE);
				}

				// Only the first comment row shows the comment icon; later rows hide it so the
				// icon appears once, at the top of the thread.
				holder.mLine_bbs.setVisibility(View.VISIBLE);
				holder.mImage_bbs.setVisibility(View.VISIBLE);
				// Each comment is rendered as "nickname:content", and the nickname span is styled
				// afterwards by sex.
				holder.mTv_bbs.setText(mFricirBbs.getNickname() + ":" + mFricirBbs.getContent());

				if("1".equals(mFricirBbs.getSex())){
					spanUtils.setColor(context, holder.mTv_bbs, mFricirBbs.getNickname(), context.getResources().getColor(R.color.male), mFricirBbs.getUserid());
				}else if("0".equals(mFricirBbs.getSex())){
					spanUtils.setColor(context, holder.mTv_bbs, mFricirBbs.getNickname(), context.getResources().getColor(R.color.female), mFricirBbs.getUserid());
				}
			}else{
				holder.mLine_bbs.setVisibility(View.VISIBLE);
				holder.mLine_praise.setVisibility(View.GONE);
				
				holder.mImage_bbs.setVisibility(View.GONE);
				holder.mTv_bbs.setText(mFricirBbs.getNickname() + ":" + mFricirBbs.getContent());
				
				if("1".equals(mFricirBbs.getSex())){
					spanUtils.setColor(context, holder.mTv_bbs, mFricirBbs.getNickname(), context.getResources().getColor(R.color.male), mFricirBbs.getUserid());
				}else if("0".equals(mFricirBbs.getSex())){
					spanUtils.setColor(context, holder.mTv_bbs, mFricirBbs.getNickname(), context.getResources().getColor(R.color.female), mFricirBbs.getUserid());
				}
			}
		}
		// Re-attached on every bind so the captured position and text view always match the row
		// now shown.
		holder.mTv_bbs.setOnClickListener(new MyButtonListener(context,holder.mTv_bbs,position));
		
		return convertView;
	}
	
	private final class MyButtonListener implements View.OnClickListener {
		private int position;
		private Context context;
		private TextView mTv_bbs;
		public MyButtonListener(Context context , TextView mTv_bbs,int pos) {
			this.context = context;
			this.mTv_bbs = mTv_bbs;
			position = pos;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mTv_bbs:
				// Looks the comment up at click time and passes along the row's own text view, so
				// the listener can anchor UI to the tapped line.
				mFricirBbs = usernewbbs.get(position);
				if(commentListListener != null) {
					commentListListener.onCommentListListener(mTv_bbs,mFricirBbs);
				}
				break;
			}
		}
	}

	/**
	 * Holds the two sections of a row (likes line and comment line) and their icons and texts.
	 */
	public static class ViewHolder {
		private TextView mTv_bbs,mTv_praise;
		private RelativeLayout mLine_bbs,mLine_praise;
		private ImageView mImage_praise,mImage_bbs;
	}
	/**
	 * Implemented by the screen to react when a comment line is tapped.
	 */
	public interface mCommentListListener{
		void onCommentListListener(TextView mTv_bbs, FricirBbs bbsBean);
	}
}
