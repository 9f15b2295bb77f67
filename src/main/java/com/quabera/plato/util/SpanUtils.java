/*
 * Parses user mentions written as '<id,name>' tokens in chat text and styles parts of a TextView.
 * The one-argument FistMathcer and FistMathcerStr handle tokens whose id has at least 15 digits
 * and whose name ends in 'plato'; they extract ids or strip the markup. The two-argument
 * FistMathcer reads every bracketed token. setColor and setTextViewColor pass the view's trimmed
 * text through FaceConversionUtil and colour the first literal occurrence of each target, and
 * setColor's spans open UserHomeActivity on tap.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.Person;
import com.quabera.plato.view.activity.personal.UserHomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanUtils {

	/**
	 * Returns one Person per mention with only the userid set, e.g. '<123456789012345,Annplato>'
	 * gives userid '123456789012345'. Any exception is logged, and the people found so far are
	 * returned.
	 */
	public static List<Person> FistMathcer(String mStr) {
		List<Person> lists = new ArrayList<Person>();
		try {
			// Matches '<', 15 or more digits, a comma, then characters up to 'plato>', never
			// running past a 'plato> ' that has a trailing space. Tokens joined without that space
			// can end up in one match, which the inner lazy '<(.*?)>' splits back into single
			// tokens.
			Pattern pattern = Pattern
					.compile("<\\d{15,},((?!plato> ).)*plato>");
			Matcher mathcer = pattern.matcher(mStr);
			while (mathcer.find()) {

				Pattern pattern1 = Pattern.compile("<(.*?)>");
				Matcher mathcer1 = pattern1.matcher(mathcer.group(0));
				while (mathcer1.find()) {
					String quanming = mathcer1.group(1).substring(0,
							mathcer1.group(1).indexOf(","));
					Person Person = new Person();
					Person.setUserid(mathcer1.group(1).substring(0,
							mathcer1.group(1).indexOf(",")));

					lists.add(Person);
				}
			}
		} catch (Exception e) {
			Log.e("","name   ===  "+e);
		}

		return lists;
	}

	/**
	 * Puts fristuserid first, with no name, then adds one Person per '<...>' token in mStr,
	 * without the digit or suffix checks. The id is the text before the first comma, and the name
	 * is everything after it, suffix included. A token without a comma makes substring throw, and
	 * nothing here catches it.
	 */
	public static List<Person> FistMathcer(String fristuserid, String mStr) {
		List<Person> lists = new ArrayList<Person>();
		Person Person1 = new Person();
		Person1.setUserid(fristuserid);
		lists.add(Person1);
		Pattern pattern1 = Pattern.compile("<(.*?)>");
		Matcher mathcer1 = pattern1.matcher(mStr);
		while (mathcer1.find()) {
			String quanming = mathcer1.group(1).substring(0,
					mathcer1.group(1).indexOf(","));

			String name = mathcer1.group(1).substring(
					mathcer1.group(1).indexOf(",") + 1);
			Log.e("","name   ===  "+name.length());
			Person Person = new Person();
			Person.setName(name);
			Person.setUserid(mathcer1.group(1).substring(0,
					mathcer1.group(1).indexOf(",")));

			lists.add(Person);

		}

		return lists;
	}

	/**
	 * True only when the whole string is digits; '*' also lets the empty string match, so '' gives
	 * true and '12a' gives false.
	 */
	public boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}

	/**
	 * Replaces each mention token with its bare name, e.g. 'hi <123456789012345,Annplato>' becomes
	 * 'hi Ann'. The matcher keeps the original string, so reassigning mStr inside the loop does
	 * not shift match positions. A name that is exactly 'plato' stays a token, and an error on one
	 * token is ignored so the rest are still processed.
	 */
	public static String FistMathcerStr(String mStr) {
		List<Person> lists = new ArrayList<Person>();

		Pattern pattern = Pattern
				.compile("<\\d{15,},((?!plato> ).)*plato>");
		Matcher mathcer = pattern.matcher(mStr);
		while (mathcer.find()) {
			Pattern pattern1 = Pattern.compile("<(.*?)>");
			Matcher mathcer1 = pattern1.matcher(mathcer.group(0));
			while (mathcer1.find()) {
				try {
					System.out.println("<" + mathcer1.group(1) + ">");
					String name = mathcer1.group(1).substring(
							mathcer1.group(1).indexOf(",") + 1);

					if (name.length() > 5
							&& "plato".equals(name.substring(name.length() - 5))) {
						name = name.substring(0, name.length() - 5);
						mStr = mStr.replace("<" + mathcer1.group(1) + ">",
								name);
					}

				} catch (Exception e) {

				}

			}
		}
		return mStr;

	}

	/**
	 * target, colors and userids are parallel arrays read with the same index, so colors and
	 * userids need at least as many entries as target. Only the first literal occurrence of each
	 * target gets a span, and the view's text is replaced only if at least one target is found.
	 */
	public void setColor(Context context, TextView tv, String[] target,
			int[] colors, String[] userids) {
		// LinkMovementMethod passes touches on to ClickableSpan; without it the spans are drawn
		// but never receive clicks.
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		String Str = tv.getText().toString().trim();
		SpannableStringBuilder sb = FaceConversionUtil.getInstace()
				.getExpressionString(context, Str);
		if (target.length != 0) {
			for (int i = 0; i < target.length; i++) {

				// 定义正则表达式

				Pattern p = Pattern.compile(target[i], Pattern.LITERAL);
				// 定义正则表达式成功匹配
				Matcher m = p.matcher(sb);
				if (m.find()) {

					// MySpanOnClick is an inner class, so creating it needs this SpanUtils
					// instance, which is why setColor is not static.
					CharacterStyle span = new MySpanOnClick(userids[i],
							colors[i], context);
					// 定义需要显示样式的文字 并且将正则的第一组内容换成需要的文字样式
					sb.setSpan(span, m.start(), m.end(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					tv.setText(sb);

				}

			}

		}

	}

	public void setColor(Context context, TextView tv, String target,
			int colors, String userids) {
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		String Str = tv.getText().toString().trim();
		SpannableStringBuilder sb = FaceConversionUtil.getInstace()
				.getExpressionString(context, Str);

		// 定义正则表达式

		Pattern p = Pattern.compile(target, Pattern.LITERAL);
		// 定义正则表达式成功匹配
		Matcher m = p.matcher(sb);
		if (m.find()) {

			CharacterStyle span = new MySpanOnClick(userids, colors, context);
			// 定义需要显示样式的文字 并且将正则的第一组内容换成需要的文字样式
			sb.setSpan(span, m.start(), m.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			tv.setText(sb);

		}

	}

	/**
	 * 自己定义的颜色的方法
	 */
	public static void setTextViewColor(Context context, TextView tv,
			String target, int targetColor) {
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		String str = tv.getText().toString().trim();

		SpannableStringBuilder sb = FaceConversionUtil.getInstace()
				.getExpressionString(context, str);
		// 定义正则表达式
		Pattern pattern = Pattern.compile(target, Pattern.LITERAL);
		// 定义正则表达式成功匹配
		Matcher matcher = pattern.matcher(sb);
		if (matcher.find()) {
			// 定义需要显示样式的文字 并且将正则的第一组内容换成需要的文字样式
			sb.setSpan(new ForegroundColorSpan(targetColor), matcher.start(),
					matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Unlike setColor, this sets the text even when target isn't found, so the view always
		// ends up holding the trimmed, converted text.
		tv.setText(sb);
	}

	/**
	 * Clickable span that draws its text in the given colour without an underline and opens the
	 * user's home page on tap.
	 */
	class MySpanOnClick extends ClickableSpan implements View.OnClickListener {
		private String userid;
		private int colorid;
		private Context context;

		public MySpanOnClick(String userid, int colors, Context context) {
			this.userid = userid;
			this.colorid = colors;
			this.context = context;

		}

		@Override
		public void onClick(View widget) {

			// A null or empty userid makes the tap do nothing. The activity is started from the
			// stored context with no new-task flag, so that context should be an Activity.
			if (!TextUtils.isEmpty(userid)) {

				Intent intent = new Intent(context, UserHomeActivity.class);
				intent.putExtra(Extra.USER_ID, userid);

				context.startActivity(intent);

			}

		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);

			ds.setColor(colorid);
			ds.setUnderlineText(false);
		}

	}

}
