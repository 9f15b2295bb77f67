/*
 * Drives a two-level expandable list in which each group title is a string and each group's
 * children are users, with group i's users in child.get(i). A child row shows a user's profile and
 * a follow toggle. Tapping the avatar opens that user's home screen, and tapping the toggle posts
 * a follow request. On success the local account's follow count is updated and the list is
 * refreshed. The click listener also switches the toggle at once, unless the locally stored follow
 * count is "500".
 */
package com.quabera.plato.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.view.activity.personal.UserHomeActivity;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoNameView;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendAdapter extends BaseExpandableListAdapter {

	private List<String> group;
	/**
	 * Parallel to group: it needs one inner list per group entry, or getChildrenCount and getChild
	 * will index past its end.
	 */
	private List<List<UserNew>> child;
	private Context context;
	private UserNew mUserNew;

	public RecommendAdapter(Context context, List<String> group, List<List<UserNew>> child) {
		this.context = context;
		this.group = group;
		this.child = child;

	}

	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return child.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return child.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, so hasStableIds returns false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The group row uses the same ViewHolder class but fills only mTv_tag.
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.recommendlist_group_item, null);
			holder = new ViewHolder();

			holder.mTv_tag = (TextView) convertView.findViewById(R.id.mTv_tag);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.mTv_tag.setText(group.get(groupPosition));

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.activity_commendlist_child_item, null);
			holder = new ViewHolder();

			holder.mImage_photo = (PlatoAvatarView) convertView.findViewById(R.id.mImage_photo);
			holder.mPlatoview_name = (PlatoNameView) convertView.findViewById(R.id.mPlatoview_name);
			holder.mLine_add = (LinearLayout) convertView.findViewById(R.id.mLine_add);
			holder.mImage_add = (ImageView) convertView.findViewById(R.id.mImage_add);
			holder.mTv_add = (TextView) convertView.findViewById(R.id.mTv_add);
			holder.mTv_tag = (TextView) convertView.findViewById(R.id.mTv_tag);
			holder.mTv_age = (TextView) convertView.findViewById(R.id.mTv_age);
			holder.mTv_monologue = (TextView) convertView.findViewById(R.id.mTv_monologue);
			holder.mTv_matchlove = (Button) convertView.findViewById(R.id.mTv_matchlove);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Field shared with the click listener; both overwrite it before use.
		mUserNew = child.get(groupPosition).get(childPosition);
		holder.mImage_photo.setAvatar(mUserNew.getPhoto(), mUserNew.getPhotodegree());

		holder.mImage_photo.setMood(mUserNew.getMood());
		holder.mImage_photo.setShowRing("1".equals(String.valueOf(mUserNew.getIssoulmate())));
		holder.mPlatoview_name.setName(mUserNew.getNickname());
		holder.mPlatoview_name.setSex(mUserNew.getSex());
		holder.mPlatoview_name.setMark(mUserNew.getType());
		holder.mPlatoview_name.setUserTag(mUserNew.getUsertag(), mUserNew.getEventtag(),mUserNew.getPraisenum());
		holder.mTv_age.setText(mUserNew.getAge());
		holder.mTv_monologue.setText(mUserNew.getBrife());
		if (!TextUtils.isEmpty(mUserNew.getMatchnum())) {
			if ("0".equals(mUserNew.getMatchnum())) {
				holder.mTv_matchlove.setVisibility(View.GONE);
			} else {
				holder.mTv_matchlove.setVisibility(View.VISIBLE);
				holder.mTv_matchlove.setText(mUserNew.getMatchnum());
			}
		} else {
			holder.mTv_matchlove.setVisibility(View.GONE);
		}
		
		// "0" shows the follow-me icon and text, and any other non-empty value shows the followed
		// state; a null or empty value leaves the icon and text as they were.
		if (!TextUtils.isEmpty(mUserNew.getIsfollow())) {
			if ("0".equals(mUserNew.getIsfollow())) {
				holder.mImage_add.setBackgroundResource(R.drawable.icon_tj_gz);
				holder.mTv_add.setTextColor(context.getResources().getColor(R.color.gz_TextColor));
				holder.mTv_add.setText("加关注");
			} else {
				holder.mImage_add.setBackgroundResource(R.drawable.icon_tj_ygz);
				holder.mTv_add.setTextColor(context.getResources().getColor(R.color.gz_dianji));
				holder.mTv_add.setText("已关注");
			}
		}
		holder.mImage_photo.setOnClickListener(new MyButtonListener(groupPosition, childPosition));
		// This listener gets the row's icon and label so it can switch them as soon as it is
		// clicked.
		holder.mLine_add.setOnClickListener(new MyButtonListener(groupPosition, childPosition, holder.mImage_add,
				holder.mTv_add));
		return convertView;
	}

	class ViewHolder {
		// 头像
		private PlatoAvatarView mImage_photo;
		// 姓名
		private PlatoNameView mPlatoview_name;
		private LinearLayout mLine_add;
		private ImageView mImage_add;
		private TextView mTv_add;
		private TextView mTv_tag;
		private TextView mTv_age;
		private TextView mTv_monologue;
		private Button mTv_matchlove;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * 从数据库读取当前用户的关注数
	 */
	private String handleFollownum() {
		// Reads the current user's follow count from the local database. If the query fails or
		// finds no row, user stays null and null is returned.
		DatabaseHelper helper = new DatabaseHelper(context);
		UserNew user = null;
		try {
			UserNew queryUser = new UserNew(EntityContext.getInstance().getUserId(context));
			// Looks up the stored row whose id matches a UserNew built from the signed-in user's
			// id.
			user = helper.getUserNewDao().queryForSameId(queryUser);
		} catch (SQLException e) {
		} finally {
			// Runs on success and on SQLException, so the helper is always closed.
			helper.close();
		}

		return user == null ? null : user.getFollownum();
	}

	/**
	 * 帐户上的信息改变
	 */
	private void updateUserFollownum(String follownum) {
		// Reads the saved current user, changes its follow count and saves it back.
		UserNew currentUser = EntityContext.getInstance().getCurrentUser(context);
		currentUser.setFollownum(follownum);
		EntityContext.getInstance().saveCurrentUser(context, currentUser);
	}

	/**
	 * 用户关注接口
	 */
	private void handleAdd_Follow(final UserNew usernew) {
		Map<String, String> params = new HashMap<String, String>();
		// Without a user id nothing is sent and no message is shown.
		if (!TextUtils.isEmpty(usernew.getUserid())) {
			Log.e("", "getUserid   ====   " + usernew.getUserid());
			params.put("friendid", usernew.getUserid());
			HttpHelper.post(context, Resource.ADD_FOLLOW, params, new HttpHelper.HttpCallback() {

				@Override
				public void onSuccess(Response response) {
					// If the response has no follownum, the saved count is left as it was, but the
					// user is still marked followed.
					String follownum = response.getItemInVal(true, "follownum");
					if (!TextUtils.isEmpty(follownum)) {
						updateUserFollownum(follownum);
					}
					usernew.setIsfollow("1");
					
					Toast.makeText(context, "关注成功！", Toast.LENGTH_SHORT).show();
					// The rebind draws this user's row in the followed state from isfollow "1".
					notifyDataSetChanged();
				}

				@Override
				public void onError(String error) {
					Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * implement the button listener
	 * */
	private final class MyButtonListener implements View.OnClickListener {
		private int groupPosition;
		private int childPosition;
		/**
		 * A new listener is made on each bind, so this flag starts true again whenever the row is
		 * bound.
		 */
		private boolean mBoolean_add = true;
		private ImageView mImage_add;
		private TextView mTv_add;

		public MyButtonListener(int groupPosition, int childPosition) {
			this.groupPosition = groupPosition;
			this.childPosition = childPosition;
		}

		public MyButtonListener(int groupPosition, int childPosition, ImageView mImage_add, TextView mTv_add) {
			this.groupPosition = groupPosition;
			this.childPosition = childPosition;
			this.mImage_add = mImage_add;
			this.mTv_add = mTv_add;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.mImage_photo:
				// Starts UserHomeActivity, passing the user's id and the user object as extras.
				mUserNew = child.get(groupPosition).get(childPosition);
				Intent mIntent = new Intent(context, UserHomeActivity.class);
				mIntent.putExtra(Extra.USER_ID, mUserNew.getUserid());
				mIntent.putExtra(Extra.USER, mUserNew);
				context.startActivity(mIntent);
				break;

			case R.id.mLine_add:
				mUserNew = child.get(groupPosition).get(childPosition);

				if (mBoolean_add) {
					 handleAdd_Follow(mUserNew);

					// Reads the follow count already in the local database, not the request's
					// result: a stored value of "500" leaves the toggle and flag unchanged, so a
					// later click sends the request again; any other value, null included, shows
					// the followed state and sets the flag false so further clicks on this
					// listener send nothing.
					if (!"500".equals(handleFollownum())) {
						mImage_add.setBackgroundResource(R.drawable.icon_tj_ygz);
						mTv_add.setText("已关注");
						mTv_add.setTextColor(context.getResources().getColor(R.color.gz_dianji));
						mBoolean_add = false;
					}
				}

				break;
			default:
				break;
			}
		}
	}
}
