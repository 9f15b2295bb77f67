/*
 * Currency purchase screen: it shows the user's balance and purchase history, and it opens the
 * payment screen with the price of the package the user picks. onCreate builds the views and then
 * fires two independent requests. The history request stores parsed records and posts 200 to bind
 * them to the list. The user-info request stores myUser and posts 300 to show its currency. The
 * balance first comes from EXTRA_CURRENCY and is replaced when the user info arrives.
 */
package com.quabera.plato.activity.personal.currency;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.adapters.HeartCoinAdapter;
import com.quabera.plato.alipay.PayActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Extra carrying the balance text shown until the user info loads.
	 */
	public final static String EXTRA_CURRENCY = "currency";
    private ListView listView;
    private Button bt_buy_5, bt_buy_40, bt_buy_175;
    private TextView tv_myamount;
    /**
     * Price and coin amount of the last package picked; only money leaves the screen, as the
     * "money" extra.
     */
    private int money, coin;
    private List<User> list_history;
    private HeartCoinAdapter adapter;
    
    Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Posted only when the history parsed to a non-empty list; each message builds a new
			// adapter.
			case 200:
				adapter = new HeartCoinAdapter(BuyActivity.this, list_history);
				listView.setAdapter(adapter);
				break;
			case 300:
				// myUser is null when the info response did not parse, and then the balance from
				// the extra stays.
				if (myUser != null) {
					tv_myamount.setText(" "+myUser.getCurrency());
				}
               
				break;
				
			default:
				break;
			}
    };
    };
    
	User myUser;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_heart_coin);
		initViews();
		handleHistory();
		handleUserInfor();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	/**
	 * 加载购买记录
	 */
    private void handleHistory() {
		Map<String, String> params = new HashMap<String, String>();

		// Sent with an empty parameter map.
		HttpHelper.post(this, Resource.GET_BUY_HISTROY, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						
						// Replaces the list with the parse result, which may be null; a null or
						// empty result leaves the list unbound.
						list_history = response.parseValToList(User.class);
						if(list_history != null && list_history.size() > 0){
							mHandler.sendEmptyMessage(200);
						}
						
					}

					@Override
					public void onError(String error) {
						Log.i("text", "error");
						// The error text is shown in a long toast.
						Toast.makeText(BuyActivity.this, error,Toast.LENGTH_LONG).show();
					}
				});
	}

	/**
	 * 加载个人信息
	 */
    private void handleUserInfor() {
		Map<String, String> params = new HashMap<String, String>();
		// The current user's id comes from EntityContext, so getUser must return a user here.
		params.put("userid", EntityContext.getInstance().getUser(mContext).getUserid());
		HttpHelper.post(this, Resource.GET_USER_INFO, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						myUser = response.parseValToObj(true, User.class);
						// Posted whatever the parse gave; case 300 guards against null.
						mHandler.sendEmptyMessage(300);
					}

					@Override
					public void onError(String error) {
						Log.i("text", error);
					}
				});
	}
    
    @Override
	protected void onDestroy() {
		money = 0;
		coin = 0;
		super.onDestroy();
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.bt_buy_5:
			// Packages map price to coins: 5 for 5, 30 for 40, 120 for 175; the price goes as a
			// decimal string, for example "30".
			money = 5;
			coin = 5;
			Intent intent = new Intent(mContext,PayActivity.class);
			intent.putExtra("money", money + "");
			startActivity(intent);
			break;
			
		case R.id.bt_buy_40:
			money = 30;
			coin = 40;
			Intent intent2 = new Intent(mContext,PayActivity.class);
			intent2.putExtra("money", money + "");
			startActivity(intent2);
			break;
			
		case R.id.bt_buy_175:
			money = 120;
			coin = 175;
			Intent intent3 = new Intent(mContext,PayActivity.class);
			intent3.putExtra("money", money + "");
			startActivity(intent3);
			break;

		default:
			break;
		}
	}
    
    
	private void initViews() {
		bt_buy_5 = (Button) findViewById(R.id.bt_buy_5);
		bt_buy_40 = (Button) findViewById(R.id.bt_buy_40);
		bt_buy_175 = (Button) findViewById(R.id.bt_buy_175);
		ImageText.setArray("pic",getResources().getDrawable(R.drawable.icon_diamond_small),(TextView) findViewById(R.id.tv_buy5),(TextView) findViewById(R.id.tv_buy_40),(TextView) findViewById(R.id.tv_buy_175));
		tv_myamount = (TextView) findViewById(R.id.tv_myamount);
		listView = (ListView) findViewById(R.id.lv_buy_history);
		list_history = new ArrayList<User>();

		bt_buy_5.setOnClickListener(this);
		bt_buy_40.setOnClickListener(this);
		bt_buy_175.setOnClickListener(this);
		
		tv_myamount.setText(" "+getIntent().getStringExtra(EXTRA_CURRENCY));
		// consume all touch events on the history list
		listView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					break;
					
				default:
				}
				// Returning true for every action keeps the list's own touch handling from
				// running, so the list never scrolls; the ACTION_MOVE case changes nothing.
				return true;
			}
		});

		PlatoTitleBar titleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		// The title bar's back button closes the screen.
		titleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BuyActivity.this.finish();
			}
		});
	}
    
}
