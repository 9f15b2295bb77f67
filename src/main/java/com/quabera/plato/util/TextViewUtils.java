package com.quabera.plato.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.model.Person;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sets moment texts on TextViews with their "@name" mentions (and a forward's "@author" prefix)
 * colored and, when clickable, opening the mentioned user's home page.
 */
public class TextViewUtils {

    /** A mention as shown in a text: "@" and the name, up to a space or a colon. */
    private static final Pattern MENTION = Pattern.compile("@[^\\s:：@]+");

    /**
     * With no persons, spanMentions returns at once, so the text is shown with no mention spans.
     */
    public static void textViewSpan(Context context, TextView textView,
            SpannableStringBuilder text, boolean clickable) {
        textViewSpan(context, textView, text, null, clickable);
    }

    /**
     * The n-th "@name" of the text is linked to the n-th person of the list.
     */
    public static void textViewSpan(Context context, TextView textView,
            SpannableStringBuilder text, List<Person> persons, boolean clickable) {
        // Mentions take the TextView's default link color.
        spanMentions(context, text, 0, persons, textView.getLinkTextColors().getDefaultColor(), clickable);
        show(textView, text, clickable);
    }

    /**
     * Forwarded text "@author：content": the leading "@author" gets the author's color and id,
     * the mentions after it are linked to the persons in order.
     */
    public static void textViewSpan(Context context, TextView textView,
            SpannableStringBuilder text, int color, String userid, List<Person> persons,
            boolean clickable) {
        int start = 0;
        Matcher matcher = MENTION.matcher(text);
        // Only a match at index 0 counts as the author prefix. Otherwise start stays 0 and the
        // person search below begins at the text's start.
        if (matcher.find() && matcher.start() == 0) {
            text.setSpan(span(context, userid, color, clickable), 0, matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Persons are matched after the prefix, so the first person goes to the first mention
            // after the author.
            start = matcher.end();
        }
        spanMentions(context, text, start, persons, textView.getLinkTextColors().getDefaultColor(), clickable);
        show(textView, text, clickable);
    }

    /**
     * Keeps the cursor out of a mention: a cursor inside "@name" is moved to the mention's end.
     */
    public static void textViewSpan(int selectionStart, EditText editText, SpannableString text) {
        Matcher matcher = MENTION.matcher(text);
        while (matcher.find()) {
            // The comparisons are strict, so a cursor just before the "@" or just after the name
            // is left where it is.
            if (selectionStart > matcher.start() && selectionStart < matcher.end()) {
                // Clamped to the EditText's length, since the matched text may be longer than its
                // current content.
                editText.setSelection(Math.min(matcher.end(), editText.length()));
                return;
            }
        }
    }

    private static void spanMentions(Context context, SpannableStringBuilder text, int start,
            List<Person> persons, int color, boolean clickable) {
        if (persons == null || persons.isEmpty()) {
            return;
        }
        Matcher matcher = MENTION.matcher(text);
        int index = 0;
        // Stops when either runs out: extra mentions stay plain and extra persons go unused.
        // find(start) resets the matcher and searches from start.
        while (index < persons.size() && matcher.find(start)) {
            text.setSpan(span(context, persons.get(index).getUserid(), color, clickable),
                    matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search begins after this mention, so a mention is never matched twice.
            start = matcher.end();
            index++;
        }
    }

    private static CharacterStyle span(Context context, String userid, int color, boolean clickable) {
        if (clickable) {
            // MySpanOnClick is an inner class of SpanUtils, so an outer instance is needed.
            return new SpanUtils().new MySpanOnClick(userid, color, context);
        }
        return new ForegroundColorSpan(color);
    }

    private static void show(TextView textView, SpannableStringBuilder text, boolean clickable) {
        if (clickable) {
            // Without a link movement method, clickable spans get no clicks. A non-clickable call
            // leaves any earlier movement method in place.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
