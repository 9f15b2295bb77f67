/*
 * Lets the user edit one profile field, chosen by the numeric "type" extra, with the current value
 * arriving in the "content" extra. showTitle sets the title, the length limit and any special
 * input for that type, and the title bar's right button checks the input and submits it. Nickname
 * changes go through handleUpdateName, which can fail on a low balance and then offers a top-up
 * dialog through the Handler. All other fields go through handleUpdate, which updates the cached
 * User, shows any currency reward and returns the new value to the caller.
 */
package com.quabera.plato.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.personal.currency.BuyActivity;
import com.quabera.plato.adapters.Job_adapter;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.EdittextUtils;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.MyDialog;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class UpDateUserActivity extends BaseActivity {

	private PlatoTitleBar mTitleBar;
	private EditText et_content;

	/** 提交的内容 */
	private String messAge = null;
	/**
	 * Numeric field code kept as text; it selects the title, the length limit, the validation and
	 * which request is sent.
	 */
	private String type = null;
	private String content = null;
	/**
	 * Upper bound passed to EdittextUtils.limit; only showTitle sets it, so it stays 0 for a type
	 * that no case there matches.
	 */
	private int max_number;
	/**
	 * Balance text, first read from the "currency" extra for nicknames and then replaced by the
	 * cost response; shown in the low-balance dialog and forwarded to BuyActivity.
	 */
	private String curreny;

	private UserDao mUserDao;
	private DatabaseHelper mDbHelper;
	private Intent intent;
	private MyDialog dialog;
	private TextView tv_selected;
	private View rl_jobselect;
	private ListView lv_job;
	private Job_adapter adapter;
	private ArrayList<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updateinfo);
		intent = getIntent();
		type = intent.getStringExtra("type");
		content = intent.getStringExtra("content");

		mUserDao = new UserDao(mContext);
		mDbHelper = new DatabaseHelper(mContext);
		findView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	private void findView() {

		lv_job = (ListView) findViewById(R.id.lv_job);
		rl_jobselect = findViewById(R.id.rl_jobselect);
		tv_selected = (TextView) findViewById(R.id.tv_selected);
		rl_jobselect.setVisibility(View.GONE);

		et_content = (EditText) findViewById(R.id.et_password);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
		if ("11".equals(type)) {
			// Occupation content is "industry|job": "IT|engineer" puts IT in the selector and
			// engineer in the text box, while "IT" alone leaves the box empty with a hint.
			String[] strs = content.split("\\|");
			if (strs != null && strs.length > 0) {
				if (strs[0] != null) {
					tv_selected.setText(strs[0]);
					Log.e(TAG, "tv_selected    ===    " + strs[0]);
				}
				if (strs.length > 1) {
					et_content.setText(strs[1]);
				} else {
					et_content.setHint("职业");
				}
			}
		} else {
			et_content.setText(content);
		}

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// Must run after the views above are found, because showTitle changes their input type,
		// visibility and listeners.
		showTitle(type);

		mTitleBar.setLeftBtnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightBtnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (type.equals("1")) {
					if (EdittextUtils.limit(UpDateUserActivity.this, et_content, max_number, "")) {
						// An unchanged nickname sends message 100, which closes the screen without
						// any request.
						if (!et_content.getText().toString().trim().equals(content)) {
							handleUpdateName();
						} else {
							handler.sendEmptyMessage(100);
						}

					}

				} else if (type.equals("11")) {
					if (tv_selected.getText().equals("")) {
						showToast("请选择行业");
					} else {
						if (EdittextUtils.limit(UpDateUserActivity.this, et_content, max_number, "")) {
							handleUpdate();
						}
					}

				} else if (type.equals("10")) {

					if (EdittextUtils.limit(UpDateUserActivity.this, et_content, max_number, "")) {
						// Height passes 220 and 140 to StringUtils.checkNumber, and the update is
						// sent only when that check returns true; age does the same with 80 and
						// 17.
						if (StringUtils.checkNumber(mContext, et_content.getText().toString(), 220, 140)) {
							handleUpdate();
						}
					}
				} else if (type.equals("13")) {

					if (EdittextUtils.limit(UpDateUserActivity.this, et_content, max_number, "")) {
						if (StringUtils.checkNumber(mContext, et_content.getText().toString(), 80, 17)) {
							handleUpdate();
						}
					}
				} else {
					if (EdittextUtils.limit(UpDateUserActivity.this, et_content, max_number, "")) {
						handleUpdate();
					}
				}
			}
		});
	}

	private void showTitle(String type) {
		Log.e(TAG, "type   ==   " + type);
		// The switch needs an int, while the rest of the class compares type as a string.
		int typeNumber = Integer.parseInt(type);
		switch (typeNumber) {
		case 1:
			mTitleBar.setTitle("昵称");
			max_number = 10;
			curreny = getIntent().getStringExtra("currency");
			break;
		case 10:
			mTitleBar.setTitle("身高");
			max_number = 3;
			et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
			break;
		case 11:
			mTitleBar.setTitle("职业");
			max_number = 20;
			// Only occupation shows the selector; the list comes from R.array.job, tapping the
			// selected text opens it, and picking an item copies that item back and hides the list
			// again.
			rl_jobselect.setVisibility(View.VISIBLE);
			tv_selected.setVisibility(View.VISIBLE);
			list = new ArrayList<String>();
			String[] strs = getResources().getStringArray(R.array.job);
			for (int i = 0; i < strs.length; i++) {
				list.add(strs[i]);
			}
			adapter = new Job_adapter(list, this);
			lv_job.setAdapter(adapter);
			tv_selected.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					lv_job.setVisibility(View.VISIBLE);

				}
			});
			lv_job.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					tv_selected.setText(list.get(position));
					lv_job.setVisibility(View.GONE);
				}
			});

			break;
		case 13:
			mTitleBar.setTitle("年龄");
			max_number = 2;
			et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
			break;
		case 17:
			mTitleBar.setTitle("学校");
			max_number = 20;
			break;
		case 3:
			mTitleBar.setTitle("内心独白");
			max_number = 60;
			break;
		case 4:
			mTitleBar.setTitle("兴趣爱好");
			max_number = 60;
			break;
		case 5:
			mTitleBar.setTitle("我不喜欢");
			max_number = 60;
			break;
		default:
			break;
		}
	}

	/**
	 * 消息处理
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Message 100 closes the screen and 200 opens the low-balance dialog; both are sent
			// only from the nickname path.
			switch (msg.what) {
			case 100:
				finish();
				break;
			case 200:
				setDialog();
				break;
			default:
				break;
			}
		}
	}; 

	@Override
	protected void onDestroy() {

		// Releases the database helper and DAO that onCreate created.
		mDbHelper.close();
		messAge = null;
		type = null;
		content = null;
		mUserDao.destroy();
		super.onDestroy();
	}

	/**
	 * 方法描述：HTTP更新提交数据处理函数
	 */
	@SuppressWarnings("deprecation")
	private void handleUpdate() {

		if ("11".equals(type)) {
			// Joins the selector text and the trimmed field with "|", the same format findView
			// splits when the screen opens.
			messAge = tv_selected.getText() + "|" + et_content.getText().toString().trim();
		} else
			messAge = et_content.getText().toString().trim();
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", type);
		params.put("content", messAge);

		// Every type except nickname posts to EDITUSERINFO with its field code and the value.
		HttpHelper.post(mContext, Resource.EDITUSERINFO, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// The cached user is changed here and written back through setUser, so later reads
				// of the cache see the new value.
				User user = EntityContext.getInstance().getUser(mContext);

				Log.e(TAG, "type onSuccess =  " + type);

				if ("1".equals(type)) {
					user.setNickname(messAge);
				} else if ("11".equals(type)) {
					// 行业|职业
					String[] strs = messAge.split("\\|", -1);
					// The split uses limit -1, which keeps a trailing empty string, so "IT|" gives
					// ["IT", ""] and strs[1] exists even when the job is blank.
					user.setIndustry(strs[0]);
					user.setJob(strs[1]);
				} else if ("3".equals(type)) {
					Log.e(TAG, "type  =3=  " + type);
					PreferencesUtils.setUserInfo(mContext, "3");
					user.setBrife(messAge);
				}
				EntityContext.getInstance().setUser(mContext, user);
				try {

					// The response value is a JSON array; the first element's addcurrency is the
					// reward, so 5 shows a reward message with 5 and 0 shows nothing.
					int addcurrency = new JSONArray(response.getValue()).getJSONObject(0).getInt("addcurrency");
					Log.i("text", "" + addcurrency);
					if (addcurrency > 0) {
						ImageText.showImageText(UpDateUserActivity.this, "恭喜您，获得" + addcurrency + " pic", "pic", getResources().getDrawable(R.drawable.icon_diamond_small));
					}
					// Returns the type and the submitted value to the caller; this and finish run
					// only after addcurrency parses, so a JSONException leaves the screen open.
					Intent intent = new Intent();
					intent.putExtra("type", type);
					intent.putExtra("content", messAge);
					setResult(RESULT_OK, intent);
					finish();
				} catch (JSONException e1) {
					e1.printStackTrace(); 
				}

			}

			@Override
			public void onError(String error) {

			}
		});

	}

	private void setDialog() {

		// The dialog's button opens BuyActivity with the current balance and then dismisses the
		// dialog.
		dialog = new MyDialog(this, new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(UpDateUserActivity.this, BuyActivity.class);
				intent.putExtra("currency", curreny);
				startActivity(intent);
				dialog.dismiss();
			}

		}, ImageText.getImageString("您拥有" + curreny + "pic您的余额不足", "pic", getResources().getDrawable(R.drawable.icon_diamond_small)), "充值", false);
		dialog.show();
	}

	private void handleUpdateName() {
		Map<String, String> params = new HashMap<String, String>();
		// Nickname changes post code "6" to COSTCUR rather than "1" to EDITUSERINFO, and this
		// request's error path reports a low balance.
		params.put("type", "6");
		params.put("content", et_content.getText().toString().trim());
		HttpHelper.post(mContext, Resource.COSTCUR, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				PreferencesUtils.setUserInfo(mContext, "1");
				// Keeps the balance parsed from the response as a User before the screen closes.
				curreny = response.parseValToObj(true, User.class).getCurrency();
				handler.sendEmptyMessage(100);

			}

			@Override
			public void onError(String error) {
				// This exact error text sends message 200 to show the top-up dialog; any other
				// non-null error is shown as a toast, and a null error is ignored.
				if ("心币不足".equals(error))
					handler.sendEmptyMessage(200);
				else if (error != null) {
					Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
