/*
 * Turns moment text into styled, clickable spans and back again. renderMomentTextContent first
 * renders emoticons, then turns each @<id,nameplato> token into an @name AtSpan, then wraps every
 * #...# topic in an EventSpan. parseData reverses the mention step, so text built with insertAt
 * can be stored as tokens and rendered again later. renderLikes joins nicknames into one line with
 * a LikeUserSpan per user, and AtOnKeyListener makes Delete remove a whole mention. The span
 * classes are inner classes that read the injected Context for colors and the injected Activity to
 * start screens, so both fields must be set before any span is drawn or clicked.
 */
package com.quabera.plato.view.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.emoticon.EmoticonHelper;
import com.quabera.plato.model.user.SimpleUserModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.activity.moment.MomentEventActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MomentViewHelper {

    /**
     * Injected; used to render emoticons and to look up link and nickname colors.
     */
    @Inject
    Context     mContext;
    /**
     * Injected; the click handlers start their target screens from this Activity.
     */
    @Inject
    Activity    mActivity;

    /**
     * The members injector fills the fields after construction, so they are still null inside this
     * constructor.
     */
    @Inject
    public MomentViewHelper() {

    }

    /**
     * Returns the input itself when it is null or empty. Otherwise each stage wraps the previous
     * result, and copying into a SpannableStringBuilder keeps the spans added by earlier stages.
     */
    public CharSequence renderMomentTextContent(String textContent) {
        CharSequence charSequence = textContent;
        // 如果消息不为空
        if (!TextUtils.isEmpty(textContent)) {
            // 渲染表情
            charSequence = EmoticonHelper.renderEmoticonForString(mContext, textContent);
            // 渲染@ 显示用户昵称
            charSequence = renderAt(charSequence);
            // 渲染话题，可以点击转到话题页
            charSequence = renderEvent(charSequence);
        }
        return charSequence;
    }

    /**
     * LinkMovementMethod routes touches to the ClickableSpans; without it, mentions and topics are
     * drawn in color but do nothing when tapped.
     */
    public void renderMomentTextContentWidget(TextView tvContent, String textContent) {
        tvContent.setText(renderMomentTextContent(textContent));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void insertAt(EditText etContent, UserModel user) {
        int start;
        int end;
        String insertTxt = "@" + user.getRealName() + " ";
        // 获取光标所在位置
        start = etContent.getSelectionStart();
        end = start + insertTxt.length();
        etContent.getText().insert(start, insertTxt);

        AtSpan span = new AtSpan(user.getUserId(), user.getRealName());
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the mention out of the span.
        etContent.getText().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder renderAt(CharSequence charSequence) {
        return analyseAt(new SpannableStringBuilder(charSequence));
    }

    public SpannableStringBuilder renderEvent(CharSequence charSequence) {
        return analyseEvent(new SpannableStringBuilder(charSequence));
    }

    /**
     * Same as the two-argument form with no listener, so tapping a name opens the user home
     * screen.
     */
    public SpannableStringBuilder renderLikes(List<SimpleUserModel> userList) {
        return renderLikes(userList, null);
    }

    /**
     * Returns null, not an empty builder, when the list is null or empty. Names are joined with a
     * full-width comma, and each span covers only the nickname: for Ann then Bo, the text is
     * Ann，Bo with spans from 0 to 3 and from 4 to 6.
     */
    public SpannableStringBuilder renderLikes(List<SimpleUserModel> userList, OnLikeUserSpanClickListener listener) {
        SpannableStringBuilder likesSpannable = null;
        if (userList != null && userList.size() != 0) {
            likesSpannable = new SpannableStringBuilder();

            for (SimpleUserModel simpleUser : userList) {
                if (likesSpannable.length() > 0) {
                    likesSpannable.append("，");
                }
                likesSpannable.append(simpleUser.getNickname());

                // 渲染点赞用户，点击后进入个人主页
                LikeUserSpan likeUserSpan = new LikeUserSpan(simpleUser, listener);
                // The nickname was just appended, so its start is the current length minus the
                // nickname's length.
                likesSpannable.setSpan(likeUserSpan, likesSpannable.length() - simpleUser.getNickname().length(),
                        likesSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return likesSpannable;
    }

    /**
     * Each call returns a new listener. It must be set on an EditText, because onKey casts the
     * view to one.
     */
    public View.OnKeyListener getAtOnKeyListener() {
        return new AtOnKeyListener();
    }

    /**
     * 格式转换,将 @<USER_ID,NICKNAMEplato>\s 转换成@NICKNAME\s
     */
    private SpannableStringBuilder analyseAt(SpannableStringBuilder spannableString) {
        // Handles the first token, then recurses on the edited builder, which searches again from
        // the start, until no token is left. Replacing before setSpan keeps matcher.start() valid,
        // because the shorter text begins at the same offset. Example: @<12,Annplato> followed by
        // a space becomes "@Ann ", with an AtSpan over those five characters holding id 12.
        String patternStr = "@<(\\d+),(.*?)plato>\\s";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(spannableString);
        if (matcher.find()) {
            String userId = matcher.group(1);
            String nickname = matcher.group(2);
            String atString = "@" + nickname + " ";
            spannableString.replace(matcher.start(), matcher.end(), atString);
            AtSpan span = new AtSpan(userId, nickname);
            spannableString.setSpan(span, matcher.start(), matcher.start() + atString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            analyseAt(spannableString);
        }
        return spannableString;
    }

    private SpannableStringBuilder analyseEvent(SpannableStringBuilder spannableString) {
        // The pattern is non-greedy, so #a# b #c# gives two topics rather than one. Group 0 keeps
        // both # marks, so the topic name passed on includes them. The characters are not changed
        // here, so offsets from find stay valid while spans are added.
        String patternStr = "#(.*?)#";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(spannableString);
        // 只要查找下一段输入中有与Pattern匹配的内容
        while (matcher.find()) {
            // 输入与模式相匹配的内容
            String eventName = matcher.group(0);
            EventSpan weiboSpan = new EventSpan(eventName);
            spannableString.setSpan(weiboSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Marks a mention; the user id stored here is what parseData writes into the saved token.
     */
    public class AtSpan extends ClickableSpan {

        private String userId;

        private String nickname;

        public AtSpan(String userId, String nickname) {
            this.userId = userId;
            this.nickname = nickname;
        }

        /**
         * Opens the mentioned user's home screen, passing the id under the user_id extra.
         */
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mActivity, UserHomeActivity.class);
            intent.putExtra("user_id", userId);
            mActivity.startActivity(intent);
        }

        /**
         * Only the color is set and super is not called, so the link is drawn without the default
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.link_text));
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

    /**
     * Marks a #topic#; a tap opens the topic screen with the full matched text, marks included.
     */
    public class EventSpan extends ClickableSpan {

        private String eventName;

        public EventSpan(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mActivity, MomentEventActivity.class);
            intent.putExtra("moment_event_name", eventName);
            mActivity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.link_text));
        }
    }

    public class LikeUserSpan extends ClickableSpan {

        private SimpleUserModel            mUser;
        private OnLikeUserSpanClickListener mListener;

        public LikeUserSpan(SimpleUserModel user, OnLikeUserSpanClickListener listener) {
            mUser = user;
            mListener = listener;
        }

        /**
         * A supplied listener replaces the default navigation and receives the user id.
         */
        @Override
        public void onClick(View widget) {
            if (mListener != null) {
                mListener.onClick(mUser.getUserId());
            } else {
                Intent intent = new Intent(mActivity, UserHomeActivity.class);
                intent.putExtra("user_id", mUser.getUserId());
                mActivity.startActivity(intent);
            }
        }

        /**
         * The color follows gender; any other value leaves the paint color as it was. As with the
         * other spans, no underline is drawn.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            switch (mUser.getGender()) {
            case MALE:
                ds.setColor(mContext.getResources().getColor(R.color.male_nickname_text));
                break;
            case FEMALE:
                ds.setColor(mContext.getResources().getColor(R.color.female_nickname_text));
                break;
            case NONE:
                ds.setColor(mContext.getResources().getColor(R.color.default_nickname_text));
                break;
            default:
                break;
            }
        }
    }

    /**
     * Lets callers of renderLikes handle a nickname tap themselves instead of opening the user
     * home screen.
     */
    public interface OnLikeUserSpanClickListener {

        public void onClick(String userId);
    }

    /**
     * On a Delete key press, widens the selection so that any mention it touches is selected
     * whole, then returns false so the normal delete removes the selection. Example: with a
     * mention from 3 to 8 and the cursor at 8, the selection becomes 3 to 8 and one press deletes
     * the whole mention.
     */
    class AtOnKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                EditText et = (EditText) v;
                int x = et.getSelectionStart();
                int y = et.getSelectionEnd();
                AtSpan[] spans = et.getText().getSpans(0, et.length(), AtSpan.class);
                for (AtSpan span : spans) {
                    int spanCur = et.getText().getSpanStart(span);
                    int spaneEnd = et.getText().getSpanEnd(span);
                    // A start inside a mention, or at its end, moves back to the mention's start.
                    if (x > spanCur && x <= spaneEnd) {
                        et.setSelection(spanCur, y);
                        x = spanCur;
                    }
                    // An end strictly inside a mention moves forward to its end. Both x and y are
                    // updated so that later spans build on the widened range.
                    if (y > spanCur && y < spaneEnd) {
                        et.setSelection(x, spaneEnd);
                        y = spaneEnd;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Rebuilds the stored form of edited text: the text of each AtSpan is replaced by
     * @<id,nicknameplato> plus a space, the format that analyseAt reads back.
     */
    public String parseData(Spannable spannable) {
        AtSpan[] urlSpans = spannable.getSpans(0, spannable.length(), AtSpan.class);
        // 对urlSpans数组进行排序
        for (int i = 0; i < urlSpans.length; i++) {
            // Selection sort by span start, ascending: each pass finds the span with the smallest
            // start from i onward and swaps it into slot i.
            int min = i;
            AtSpan temp = urlSpans[i];
            for (int j = i + 1; j < urlSpans.length; j++) {
                int sstart = spannable.getSpanStart(urlSpans[j]);
                int istart = spannable.getSpanStart(temp);
                if (sstart < istart) {
                    temp = urlSpans[j];
                    min = j;
                }
            }
            urlSpans[min] = urlSpans[i];
            urlSpans[i] = temp;
        }

        String format = "@<%s,%splato> ";
        StringBuilder text = new StringBuilder(spannable);
        // Replacing from the last span back to the first keeps valid, in text, the offsets of
        // earlier spans, which are read from the unchanged spannable. Example: "@Ann " from 0 to 5
        // with id 7 becomes @<7,Annplato> followed by a space.
        for (int i = urlSpans.length; i > 0; i--) {
            int start = spannable.getSpanStart(urlSpans[i - 1]);
            int end = spannable.getSpanEnd(urlSpans[i - 1]);
            text.replace(start, end, String.format(format, urlSpans[i - 1].getUserId(), urlSpans[i - 1].getNickname()));
        }
        return text.toString();
    }
}
