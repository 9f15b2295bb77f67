/*
 * Lets the user pick a city from a province-grouped list fetched from the server and returns it to
 * the caller. onCreate wires up the views and the cancel button, then posts Resource.GETCITYLIST.
 * The success callback shows the user's current city, fills the parallel groupList and childList,
 * and signals the handler, which binds a new adapter that reads those fields. Tapping a city
 * stores it through PreferencesUtils and finishes with RESULT_OK and a "city" extra, while the
 * cancel button finishes with RESULT_CANCELED.
 */
package com.quabera.plato.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.entity.ExpandableAdress;
import com.quabera.plato.entity.ExpandablePeople;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CitySelestActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	// 声明组内关联容器对象
	private ArrayList<ExpandableAdress> groupList;
	/**
	 * Index-aligned with groupList, so entry i holds the cities of province i. Both lists are
	 * replaced on every successful response.
	 */
	private ArrayList<List<ExpandablePeople>> childList;
	// 声明展开项适配器
	private MyexpandableListAdapter adapter;

	private PlatoTitleBar mTitleBar;
	
	private TextView mTtv_city;
	
	/**
	 * Created without a Looper argument, so it runs on the looper of the thread that constructs
	 * the activity. Message 100 is sent only after both lists are fully built.
	 */
	private Handler handler = new Handler() {
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 100:
				adapter = new MyexpandableListAdapter(mContext);
				// Builds a fresh adapter over the current lists; the list shows nothing until this
				// runs.
				expandableListView.setAdapter(adapter);
				break;

			default:
				break;
			}
		};
	};
	// 声明展开项对象
	private ExpandableListView expandableListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cityselect);
		findView();
		handleGetCityList();
	}

	private void handleGetCityList() {
		Map<String, String> params = new HashMap<String, String>();
		
		// The empty map means the request carries no parameters.
		HttpHelper.post(mContext, Resource.GETCITYLIST, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				if (response.getValue() != null) {

					try {
						// The payload is parsed in two layers: "user" is read as text and parsed
						// again for its "city", and "address" is an array of province entries
						// whose "citylist" text is parsed again as an array.
						JSONObject jsonObject = new JSONObject(response.getValue());
						
						JSONObject userobject = new JSONObject(jsonObject.getString("user"));
						String norcity = userobject.getString("city");
						// Shows the server's current city for the user, separate from the list.
						mTtv_city.setText(norcity);
						
						JSONArray contentArray = jsonObject.getJSONArray("address");

						groupList = new ArrayList<ExpandableAdress>();
						childList = new ArrayList<List<ExpandablePeople>>();
						ArrayList<ExpandablePeople> childTemp;
						// Each address entry becomes one group and one child list at the same
						// index. A province with an empty citylist still gets a group, but with no
						// children.
						for (int i = 0; i < contentArray.length(); i++) {
							ExpandableAdress group = new ExpandableAdress();
							JSONObject item = contentArray.getJSONObject(i);
							String province = item.getString("province");
							item.getString("citylist");
							group.setAddress(province);
							groupList.add(group);
							JSONArray cityArray = new JSONArray(item.getString("citylist"));
							childTemp = new ArrayList<ExpandablePeople>();
							for (int j = 0; j < cityArray.length(); j++) {
								ExpandablePeople People = new ExpandablePeople();
								JSONObject cityitem = cityArray.getJSONObject(j);
								String city = cityitem.getString("city");
								People.setCity(city);
								childTemp.add(People);
							}
							childList.add(childTemp);
						}

						// An empty address array sends no message, so no adapter is set.
						if (groupList.size() > 0) {
							Message msg = Message.obtain();
							msg.what = 100;
							handler.sendMessage(msg);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

			@Override
			public void onError(String error) {
				// A failed request only shows the error text, and the list stays empty.
				showToast(error);
			}
		});
	}

	private void findView() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTtv_city = (TextView) findViewById(R.id.tv_city);
		expandableListView = (ExpandableListView) findViewById(R.id.expandablelist);
		expandableListView.setOnChildClickListener(this);
		expandableListView.setOnGroupClickListener(this);
		// Cancel returns RESULT_CANCELED, which ExploreChatRoomActivity.onActivityResult ignores.
		mTitleBar.addLeftButton("取消");
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();
			}
		});
		
	}

	/**
	 * Reads groupList and childList directly, so it must only be created after they are assigned,
	 * as the handler does.
	 */
	class MyexpandableListAdapter extends BaseExpandableListAdapter {

		/*
		 * 声明变量--组项的上下文，布局填充
		 */
		private Context context;
		private LayoutInflater inflater;

		// 声明有参构造
		public MyexpandableListAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		/* 1.确定组项名称个数 */
		@Override
		public int getGroupCount() {
			return groupList.size();
		}

		/* 2.确定子项名称个数 */
		@Override
		public int getChildrenCount(int groupPosition) {
			return childList.get(groupPosition).size();
		}

		/* 3.确定组项名称数据 */
		@Override
		public Object getGroup(int groupPosition) {
			return groupList.get(groupPosition);
		}

		/* 4.确定子项名称数据 */
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return childList.get(groupPosition).get(childPosition);
		}

		/* 5.确定组项名称id */
		@Override
		public long getGroupId(int groupPosition) {
			// The ids are the positions themselves, so child ids restart at 0 in each group.
			return groupPosition;
		}

		/* 6.确定子项名称id */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		/* 7.确定组项和子项数据是否稳定 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

		/**** 8.确定显示组项 ****/
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupHolder ccGroupHolder = null;
			// A new row is inflated with its views cached in a GroupHolder tag, while a recycled
			// row gets its holder back from that tag.
			if (convertView == null) {
				ccGroupHolder = new GroupHolder();
				// 获取自定义组项样式布局
				convertView = inflater.inflate(R.layout.activity_expandable_group, null);
				ccGroupHolder.textView = (TextView) convertView.findViewById(R.id.group);
				// imageView(图标）
				ccGroupHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
				// 通过setTag（）和getTag()
				convertView.setTag(ccGroupHolder);
			} else {
				ccGroupHolder = (GroupHolder) convertView.getTag();
			}
			ExpandableAdress a;
			// 组项类中取出数据显示
			a = (ExpandableAdress) getGroup(groupPosition);
			ccGroupHolder.textView.setText(a.getAddress());

			// 根据展开状态切换图标
			if (isExpanded) {
				ccGroupHolder.imageView.setImageResource(R.drawable.icon_geren_open);
			} else {
				ccGroupHolder.imageView.setImageResource(R.drawable.icon_geren_close);
			}
			return convertView;
		}

		/**** 9.确定显示子项 ****/
		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ChildHolder ccChildHolder = null;
			// Uses the same holder-tag reuse as getGroupView, with only the name view cached.
			if (convertView == null) {
				ccChildHolder = new ChildHolder();
				// 获取自定义子项样式布局
				convertView = inflater.inflate(R.layout.activity_expandable_child, null);
				// 显示城市名称的控件
				ccChildHolder.textName = (TextView) convertView.findViewById(R.id.name);

				convertView.setTag(ccChildHolder);
			} else {
				ccChildHolder = (ChildHolder) convertView.getTag();
			}
			// 将城市名称放进控件
			ExpandablePeople sb;
			sb = (ExpandablePeople) getChild(groupPosition, childPosition);
			ccChildHolder.textName.setText(sb.getCity());
			return convertView;
		}

		/* 10.子项被选定时回调类（确定子项是否可选） */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}

	/*********
	 * 以下内部类是用来保存和管理控件的id和文本信息的
	 *****************/

	/**** Group组项Holder ****/
	class GroupHolder {
		TextView textView;
		ImageView imageView;
	}

	/**** Child子项Holder ****/
	class ChildHolder {
		TextView textName;
	}

	/*****************************
	 * 以下方法是expandableListView的点击事件 start
	 **********************************************/

	/* 1.组项的点击事件 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning false leaves the click to the list, which then expands or collapses the group.
		return false;
	}

	/* 2.子项名称的点击事件：保存所选城市并返回 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Saves the pick through PreferencesUtils, then sends the same name back as the "city"
		// extra that ExploreChatRoomActivity.onActivityResult reads.
		PreferencesUtils.ScreeningsCity(mContext, childList.get(groupPosition).get(childPosition).getCity());
		
		Intent intent = new Intent();
		intent.putExtra("city", childList.get(groupPosition).get(childPosition).getCity());
		setResult(RESULT_OK, intent);
		finish();
		return false;
	}
}
