/*
 * Filter screen with four option groups: dream status, sex, video and publish time. Each group
 * acts like a radio group, drawn with a checked or a normal background. On creation it reads the
 * saved choices from PreferencesUtils and highlights them. Each tap updates a pending string field
 * and repaints its group. Confirm writes only the tapped groups back to preferences and finishes
 * with RESULT_OK; cancel finishes without saving. The chosen values travel through preferences,
 * not through the result intent.
 */
package com.quabera.plato.view.activity.nearby;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

@SuppressLint("NewApi")
public class ScreeningActivity extends BaseActivity implements View.OnClickListener{

	private PlatoTitleBar mTitleBar;
		
		//梦想状态
		private TextView mTvdream_all;		//全部
		private TextView mTvdream_one;
		private TextView mTvdream_two;
		private TextView mTvdream_three;
		
		//性别状态
		private TextView mTvsex_all;		//全部
		private TextView mTvsex_man;		//男
		private TextView mTvsex_woman;		//女
		
		//视频状态
		private TextView mTvvoide_all;		//全部
		private TextView mTvvoide_yes;		//有
		private TextView mTvvoide_no;		//无
		
		//发布时间
		private TextView mTvtime_1;		//半小时内
		private TextView mTvtime_2;		//一小时内
		private TextView mTvtime_3;		//一天内
		private TextView mTvtime_4;		//三天内
		
		//判断条件
		private String ScreeningsTime=null;
		private String ScreeningsSex=null;
		private String ScreeningsVoide=null;
		/**
		 * Dream status code: "0" for dream_all, and "1" to "3" for dream_one to dream_three.
		 */
		private String Screeningsdream=null;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The layout must be inflated before findView, because findView looks up every view by
			// id.
			setContentView(R.layout.activity_screening);
			findView();
		}
	
		private void findView() {
			
			mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
			
			mTvdream_all = (TextView) findViewById(R.id.dream_all);
			mTvdream_one = (TextView) findViewById(R.id.dream_one);
			mTvdream_two = (TextView) findViewById(R.id.dream_two);
			mTvdream_three = (TextView) findViewById(R.id.dream_three);
			
			mTvsex_all = (TextView) findViewById(R.id.sex_all);
			mTvsex_man = (TextView) findViewById(R.id.sex_man);
			mTvsex_woman = (TextView) findViewById(R.id.sex_woman);
			
			mTvvoide_all = (TextView) findViewById(R.id.voide_all);
			mTvvoide_yes = (TextView) findViewById(R.id.voide_yes);
			mTvvoide_no = (TextView) findViewById(R.id.voide_no);
			
			mTvtime_1 = (TextView) findViewById(R.id.time_1);
			mTvtime_2 = (TextView) findViewById(R.id.time_2);
			mTvtime_3 = (TextView) findViewById(R.id.time_3);
			mTvtime_4 = (TextView) findViewById(R.id.time_4);
			
			
			// Restoring only repaints backgrounds; it does not copy the saved value into
			// ScreeningsTime. A confirm without a tap therefore leaves the saved time as it was.
			// An empty saved time skips repainting, which keeps the layout's own backgrounds.
			if (!TextUtils.isEmpty(PreferencesUtils.getScreeningsTime(mContext))) {
				setViewbgDream1(PreferencesUtils.getScreeningsTime(mContext),mTvtime_1, mTvtime_2, mTvtime_3, mTvtime_4);
			}
			
			// The one-argument ScreeningsDream call is the getter; the two-argument overload used
			// on confirm is the setter.
			if (!TextUtils.isEmpty(PreferencesUtils.ScreeningsDream(mContext))) {
				setViewbgDream(PreferencesUtils.ScreeningsDream(mContext),mTvdream_all, mTvdream_one, mTvdream_two, mTvdream_three);
			}
			// A stored value other than "-1", "1" or "0" matches no branch, and all three buttons
			// keep their layout state.
			if (PreferencesUtils.ScreeningsSex(mContext).equals("-1")) {
				setViewbg1(mTvsex_all, mTvsex_man,	mTvsex_woman);
				}else if (PreferencesUtils.ScreeningsSex(mContext).equals("1")) {
					setViewbg2(mTvsex_all, mTvsex_man,	mTvsex_woman);
			}else if (PreferencesUtils.ScreeningsSex(mContext).equals("0")) {
					setViewbg3(mTvsex_all,	mTvsex_man,	mTvsex_woman);
			}
			// Video uses the same three codes and the same first, second and third helpers as sex,
			// in all, yes, no order.
			if (PreferencesUtils.ScreeningsVoide(mContext).equals("-1")) {
				setViewbg1(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			}else if (PreferencesUtils.ScreeningsVoide(mContext).equals("1")) {
				setViewbg2(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			}else if (PreferencesUtils.ScreeningsVoide(mContext).equals("0")) {
				setViewbg3(mTvvoide_all, mTvvoide_yes, mTvvoide_no);
			}
			//梦想状态
			mTvdream_all.setOnClickListener(this);
			mTvdream_one.setOnClickListener(this);
			mTvdream_two.setOnClickListener(this);
			mTvdream_three.setOnClickListener(this);
			//性别状态
			mTvsex_all.setOnClickListener(this);
			mTvsex_man.setOnClickListener(this);
			mTvsex_woman.setOnClickListener(this);
			//视频状态
			mTvvoide_all.setOnClickListener(this);
			mTvvoide_yes.setOnClickListener(this);
			mTvvoide_no.setOnClickListener(this);
			//发布时间
			mTvtime_1.setOnClickListener(this);
			mTvtime_2.setOnClickListener(this);
			mTvtime_3.setOnClickListener(this);
			mTvtime_4.setOnClickListener(this);
					
			// The left button discards pending choices by finishing; the right button commits
			// them.
			mTitleBar.addLeftButton("取消");
			mTitleBar.addRightButton("确定");
			mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each group is saved on its own, and only if tapped. For example, tapping
					// sex_man then confirming writes ScreeningsSex "1" and leaves the dream, video
					// and time preferences unchanged.
					if (!TextUtils.isEmpty(Screeningsdream)) {
						PreferencesUtils.ScreeningsDream(mContext, Screeningsdream);
					}
					if (!TextUtils.isEmpty(ScreeningsSex)) {
						PreferencesUtils.ScreeningsSex(mContext, ScreeningsSex);
					}
					if (!TextUtils.isEmpty(ScreeningsVoide)) {
						PreferencesUtils.ScreeningsVoide(mContext, ScreeningsVoide);
					}
					if (!TextUtils.isEmpty(ScreeningsTime)) {
						PreferencesUtils.setScreeningsTime(mContext, ScreeningsTime);
					}
					
					
					// The result intent carries no extras; RESULT_OK only signals that the filters
					// were confirmed.
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
			
					finish();
				}
			});
			
		}

		private boolean getCondition() {
			return Screeningsdream == "0" && ScreeningsSex == "-1" && ScreeningsTime == "259200" && ScreeningsVoide == "-1";
		}
		
		//选中第一项
		private void setViewbg1(TextView tv1, TextView tv2, TextView tv3) {
			// Marks the first of three buttons as checked and the other two as normal. setViewbg2
			// and setViewbg3 do the same for the second and third button, so each call leaves
			// exactly one of the three checked.
			tv1.setBackgroundResource(R.drawable.button_near_screen_check);
			tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
			tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
		}
		
		//选中第二项
		private void setViewbg2(TextView tv1, TextView tv2, TextView tv3) {
			tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
			tv2.setBackgroundResource(R.drawable.button_near_screen_check);
			tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
		}
		
		//选中第三项
		private void setViewbg3(TextView tv1, TextView tv2, TextView tv3) {
			tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
			tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
			tv3.setBackgroundResource(R.drawable.button_near_screen_check);
		}
		
		
		//	梦想状态
		private void setViewbgDream(String Screeningsdream,TextView tv1, TextView tv2, TextView tv3,TextView tv4) {
			// The parameter shadows the field of the same name, so only the argument is read. "0"
			// to "3" check tv1 to tv4 in order. Any other value, null included, matches no branch
			// and changes nothing.
			if("0".equals(Screeningsdream)){
				Log.e(TAG, "endsWith  ==  " + Screeningsdream);
				tv1.setBackgroundResource(R.drawable.button_near_screen_check);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			}else if("1".equals(Screeningsdream)){
				Log.e(TAG, "endsWith  ==  " + Screeningsdream);
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_check);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			}  else if("2".equals(Screeningsdream)){
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_check);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			} else if("3".equals(Screeningsdream)){
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_check);
			} 
		}
		
		//发布时间
		private void setViewbgDream1(String Screeningsdream,TextView tv1, TextView tv2, TextView tv3,TextView tv4) {
			// Same four-way highlight for publish time, keyed on "1800", "3600", "86400" and
			// "259200" for tv1 to tv4. As seconds these are half an hour, one hour, one day and
			// three days (259200 = 3 × 86400), the spans named in the time field comments. Unknown
			// values change nothing.
			if("1800".equals(Screeningsdream)){
				Log.e(TAG, "endsWith  ==  " + Screeningsdream);
				tv1.setBackgroundResource(R.drawable.button_near_screen_check);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			}else if("3600".equals(Screeningsdream)){
				Log.e(TAG, "endsWith  ==  " + Screeningsdream);
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_check);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			}  else if("86400".equals(Screeningsdream)){
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_check);
				tv4.setBackgroundResource(R.drawable.button_near_screen_nor);
			} else if("259200".equals(Screeningsdream)){
				tv1.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv2.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv3.setBackgroundResource(R.drawable.button_near_screen_nor);
				tv4.setBackgroundResource(R.drawable.button_near_screen_check);
			} 
		}
		
		/**
		 * Handles taps on all fourteen option buttons registered in findView. Each case records
		 * the group's code in its pending field and repaints only that group. Nothing is persisted
		 * until confirm.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			//		梦想状态
			
			case R.id.dream_all:
				// Dream cases assign the field first, because setViewbgDream takes the new code as
				// its argument.
				Screeningsdream = "0";
				setViewbgDream(Screeningsdream, mTvdream_all,mTvdream_one,mTvdream_two,mTvdream_three);
				break;
			case R.id.dream_one:
				Screeningsdream = "1";
				setViewbgDream(Screeningsdream, mTvdream_all,mTvdream_one,mTvdream_two,mTvdream_three);
				break;
			case R.id.dream_two:
				Screeningsdream = "2";
				setViewbgDream(Screeningsdream, mTvdream_all,mTvdream_one,mTvdream_two,mTvdream_three);
				break;
			case R.id.dream_three:
				Screeningsdream = "3";
				setViewbgDream(Screeningsdream, mTvdream_all,mTvdream_one,mTvdream_two,mTvdream_three);
				break;
				
				//	    性别状态
			case R.id.sex_all:
				// For sex and video the repaint uses fixed position helpers that do not read the
				// field, so the order relative to the assignment does not matter.
				setViewbg1(mTvsex_all,mTvsex_man,mTvsex_woman);
				ScreeningsSex = "-1";
				break;
			case R.id.sex_man:
				setViewbg2(mTvsex_all,mTvsex_man,mTvsex_woman);
				ScreeningsSex = "1";
				break;
			case R.id.sex_woman:
				setViewbg3(mTvsex_all,mTvsex_man,mTvsex_woman);
				ScreeningsSex = "0";
				break;
			//	   视频开关
			
			case R.id.voide_all:
				setViewbg1(mTvvoide_all,mTvvoide_yes,mTvvoide_no);
				ScreeningsVoide = "-1";
				break;
			case R.id.voide_yes:
				setViewbg2(mTvvoide_all,mTvvoide_yes,mTvvoide_no);
				ScreeningsVoide = "1";
				break;
			case R.id.voide_no:
				setViewbg3(mTvvoide_all,mTvvoide_yes,mTvvoide_no);
				ScreeningsVoide = "0";
				break;
			//	   发布时间
			case R.id.time_4:
				// Time cases run from time_4 down to time_1. The order has no effect, since each
				// id matches exactly one case.
				ScreeningsTime = "259200";
				setViewbgDream1(ScreeningsTime, mTvtime_1,mTvtime_2,mTvtime_3,mTvtime_4);
				break;
			case R.id.time_3:
				ScreeningsTime = "86400";
				setViewbgDream1(ScreeningsTime, mTvtime_1,mTvtime_2,mTvtime_3,mTvtime_4);
				break;
			case R.id.time_2:
				ScreeningsTime = "3600";
				setViewbgDream1(ScreeningsTime, mTvtime_1,mTvtime_2,mTvtime_3,mTvtime_4);
				break;
		
			case R.id.time_1:
				ScreeningsTime = "1800";
				setViewbgDream1(ScreeningsTime, mTvtime_1,mTvtime_2,mTvtime_3,mTvtime_4);
				break;
			default:
				break;
		}
		}


	  
}
