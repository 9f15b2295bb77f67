/*
 * An autocomplete text field that shows a clear icon on its right while it holds text and, when
 * the email attribute is set, offers address suggestions built from a fixed list of domain
 * suffixes. The field listens to its own focus and text changes: each text change shows or hides
 * the icon, and afterTextChanged rebuilds the suggestion list and passes it to the inner adapter.
 * A touch released over the icon area empties the field. displayText swaps the text with the
 * watcher detached, so neither the icon nor the suggestions react to it.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.quabera.plato.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加清除按钮，功能，邮箱联想功能的自定义EditText
 */
public class PlatoEditText extends AutoCompleteTextView implements
		View.OnFocusChangeListener, TextWatcher {

	private Drawable mClearDrawable;
	/**
	 * Only the two-argument constructor reads this flag; the one-argument constructor leaves it
	 * false, so that field gets no adapter.
	 */
	private boolean mIsEmail;
	private static final String[] EMAIL_SUFFIX = { "@163.com", "@126.com",
			"@qq.com", "@gmail.com", "@hotmail.com", "@sina.com", "@sohu.com" };

	private EmailAdapter mEmailAdapter;

	public PlatoEditText(Context context) {
		super(context);
		init();
	}

	public PlatoEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.PlatoEditText, 0, 0);
		try {
			// Index 0 of the styleable holds the email flag; it must be read before init(), which
			// decides from it whether to create the adapter.
			mIsEmail = typedArray.getBoolean(0, false);
		} finally {
			typedArray.recycle();
		}
		init();
	}

	private void init() {
		if (mIsEmail) {
			setDropDownBackgroundResource(R.color.bg_email_dropdown);
			mEmailAdapter = new EmailAdapter();
			setAdapter(mEmailAdapter);
		}
		// 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片,获取图片的顺序是左上右下（0,1,2,3）,
		mClearDrawable = getCompoundDrawables()[2];
		// A right drawable set in layout is kept as the clear icon; otherwise the built-in cancel
		// icon is used.
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(
					R.drawable.icon_btn_cancel);

		}
		// setCompoundDrawables draws with the drawable's own bounds, so bounds must be set here or
		// the icon would have zero size.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
				mClearDrawable.getIntrinsicHeight());
		// 默认设置隐藏图标
		this.setCompoundDrawablePadding(20);
		this.setPadding(30, 0, 20, 0);
		// The icon starts hidden and only appears through a focus or text change.
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);

	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
	 * 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 -
	 * 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑 当我们点击了叉叉，---这里是监听放手时触摸位置
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A non-null right drawable means the icon is showing, so taps are only treated as clears
		// while it is visible.
		if (getCompoundDrawables()[2] != null) {

			// Only the horizontal band is tested. Example: width 400, right padding 20, icon width
			// 40 gives a hit for 340 < x < 380, at any height.
			boolean touchable = event.getX() > (getWidth() - getPaddingRight() - mClearDrawable
					.getIntrinsicWidth())
					&& (event.getX() < ((getWidth() - getPaddingRight())));

			// Clearing happens on release only, so a press that slides off the icon still clears
			// if it is released inside the band.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (touchable) {
					this.setText("");
					if (mIsEmail) {
						dismissDropDown();
					}
				}
			}

		}

		// The event always reaches the superclass, so cursor placement and focus keep working
		// after a clear.
		return super.onTouchEvent(event);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 * 当没有得到焦点时，强制隐藏清除图标
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 * 
	 */
	public void setClearIconVisible(boolean visible) {
		Drawable right = visible ? mClearDrawable : null;
		// Left, top and bottom drawables are passed back unchanged; only the right slot is
		// swapped.
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		// The icon follows the text length on every change, even while the field has no focus.
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (mIsEmail) {
			try {
				showEmailDropDown(s);
			} catch (Exception ex) {
				// Errors while building the suggestions are logged and dropped so a keystroke
				// cannot end the app.
				Log.e("PlatoEditText", "don't crash!", ex);
			}
		}
	}

	/**
	 * 替换当前Text显示，这个操作不会触发onTextChanged 回调，不会叠加
	 * 
	 * @param text
	 */
	public void displayText(String text) {
		// With the watcher removed, setText neither toggles the icon nor opens the dropdown;
		// re-adding it restores normal behaviour.
		removeTextChangedListener(this);
		setText(text);
		addTextChangedListener(this);
	}

	private void showEmailDropDown(Editable s) {
		final String input = s.toString();
		final List<String> emails = new ArrayList<String>();
		if (input.contains("@")) {
			List<String> tempEmails = new ArrayList<String>();
			final String prefix = input.substring(0, input.indexOf("@", 0));
			for (int i = 0; i < EMAIL_SUFFIX.length; i++) {
				tempEmails.add(prefix + EMAIL_SUFFIX[i]);
			}
			for (int i = 0; i < tempEmails.size(); i++) {
				if (!tempEmails.get(i).equals(input)
						&& tempEmails.get(i).contains(input)) {
					emails.add(tempEmails.get(i));
				}
			}
		} else {
			for (int i = 0; i < EMAIL_SUFFIX.length; i++) {
				emails.add(input + EMAIL_SUFFIX[i]);
			}
		}
		showDropDown();
		mEmailAdapter.setEmails(emails);
	}

	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	/**
	 * 晃动动画
	 * 
	 * @param counts
	 *            1秒钟晃动多少下
	 * @return
	 */
	public static Animation shakeAnimation(int counts) {
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	/**
	 * Serves whatever list showEmailDropDown last supplied; its filter returns that list unchanged
	 * and does no matching of its own.
	 */
	class EmailAdapter extends BaseAdapter implements Filterable {
		private List<String> mEmails = new ArrayList<String>();
		private EmailFilter mFilter;
		private final Object mLock = new Object();

		@Override
		public int getCount() {
			return mEmails.size();
		}

		@Override
		public String getItem(int position) {
			return mEmails.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Row views get white text at size 20 only when first created; recycled rows keep
				// that styling.
				convertView = new TextView(getContext());
				((TextView) convertView).setTextColor(Color.WHITE);
				((TextView) convertView).setTextSize(20);
			}

			TextView txt = (TextView) convertView;
			txt.setText(mEmails.get(position));
			return convertView;
		}

		public void setEmails(List<String> emails) {
			// The list is held by reference, and the notify call refreshes the open dropdown.
			mEmails = emails;
			notifyDataSetChanged();
		}

		@Override
		public Filter getFilter() {
			if (mFilter == null) {
				mFilter = new EmailFilter();
			}
			return mFilter;
		}

		class EmailFilter extends Filter {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {

				FilterResults results = new FilterResults();
				if (mEmails == null) {
					synchronized (mLock) {
						mEmails = new ArrayList<String>();
					}
				}

				// The constraint is ignored; the result is always the full current list.
				results.values = mEmails;
				results.count = mEmails.size();

				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {
				try {
					if (results.count > 0) {
						notifyDataSetChanged();
					} else {
						notifyDataSetInvalidated();
					}
				} catch (IllegalArgumentException ex) {
					Log.e("PlatoEditText", "publishResults", ex);
				}
			}
		}
	}
}
