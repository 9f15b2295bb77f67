/*
 * Replaces occurrences of a marker string in text with inline image spans. The result is either
 * written back to TextViews or returned as a SpannableStringBuilder, and parseDiamondString
 * applies this to the "[钻石]" marker with the small diamond icon.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageText {
	/**
	 * Applies setImageText to each view with the same drawable instance.
	 */
	public static void setArray( String str, Drawable drawable, TextView... textViews ){
		for (int i = 0; i < textViews.length; i++) {
			setImageText(textViews[i], str, drawable);
		}
	}
	public static void setImageText(TextView textView, String str, Drawable drawable ){
		// Bounds must be set before the drawable goes into an ImageSpan, or it has no size to
		// draw; the intrinsic size keeps the image's own dimensions.
		drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        String text = textView.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // LITERAL makes brackets and other regex characters in str match as plain text, so "[钻石]"
        // matches only itself.
        Pattern p = Pattern.compile(str, Pattern.LITERAL);   
        Matcher m = p.matcher(text);   
        while(m.find()){
        	CharacterStyle span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // Exclusive-exclusive spans do not grow over text inserted at either edge.
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only the view's plain string was copied, so any spans it held before are replaced.
        textView.setText(spannable);
	}
	
	public static SpannableStringBuilder getImageString( String msg, String str, Drawable drawable ) {
		drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
		Pattern p = Pattern.compile(str, Pattern.LITERAL);
		Matcher m = p.matcher(msg);
		while (m.find()) {
			CharacterStyle span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
			spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

    public static CharSequence parseDiamondString(Context context, String msg) {
        return getImageString(msg, "[钻石]",context.getResources().getDrawable(R.drawable.icon_diamond_small));
    }  
	
	public static SpannableStringBuilder getImageString( TextView textView, String str, Drawable drawable ) {
		drawable.setBounds( 0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		String msg = textView.getText().toString();
		SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
		// Here str is compiled as a regular expression, not as literal text.
		Pattern p = Pattern.compile(str);
		Matcher m = p.matcher(msg);
		while (m.find()) {
			CharacterStyle span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
			spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}
	
	/**
	 * Shows the spanned text in a long toast.
	 */
	public static void showImageText( Context c, String msg, String str, Drawable drawable ){
		Toast.makeText(c, getImageString(msg, str, drawable), Toast.LENGTH_LONG).show();
	}
}
