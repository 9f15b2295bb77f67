/*
 * Shows a paged list of remind messages, each row with the sender's avatar, a message led by a
 * gender-coloured nickname, a timestamp, an optional section tag and an action button. The base
 * SimpleLoadMoreAdapter owns mItems and calls createViewHolder and bindViewHolder; the
 * list-changing overrides here rerun checkDividerPosition so the tags follow the data. Follow and
 * delete actions run injected use cases whose subscribers then update or remove rows by user id or
 * message key.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.domain.interactor.moment.DeleteRemindMessageUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.moment.RemindMessageModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.widget.AvatarWidget;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.UserRelationshipButton;

import java.util.List;

import javax.inject.Inject;

public class RemindMessageAdapter extends SimpleLoadMoreAdapter<RemindMessageModel> {
    @Inject Activity mContext;
    @Inject UserModelMapper mUserModelMapper;
    @Inject AddFollowUseCase mAddFollowUseCase;
    @Inject IPlatoImageLoader mImageLoader;
    @Inject DeleteRemindMessageUseCase mDeleteRemindMessageUseCase;

    /**
     * Indexes into mItems of the first new row and the first already-seen row, or -1 while none is
     * found; bindViewHolder compares each position against them to pick the tag.
     */
    private int mNewDividerPosition = -1, mOldDividerPosition = -1;

    @Inject
    public RemindMessageAdapter() {}

    @Override
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.item_remind_message, parent, false);
        return new MessageViewHolder(itemView);
    }

    @Override
    void bindViewHolder(RecyclerView.ViewHolder holder, RemindMessageModel message, int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        messageHolder.mViewAvatar.displayAvatar(message.getUser());
        messageHolder.mViewAvatar.showUserByClick();
        messageHolder.mTvMessage.setText(buildMessage(message.getUser(), message.getMessage()));
        if (message.getDate() != null) {
            messageHolder.mTvDate.setText(PlatoUtils.getDisplayTimestamp(message.getDate()));
        }

        // User reminders get a follow button whose result is mapped and pushed to every row from
        // that user; other types show a watch button that opens MomentDetailActivity with the
        // message id and timestamp.
        if (message.getType() == RemindMessage.Type.USER) {
            messageHolder.mBtnFollow.updateUi(message.getUser(), user -> {
                mAddFollowUseCase.setInput(user.getUserId());
                mAddFollowUseCase.execute(new DefaultSubscriber<User>(mContext) {
                    @Override
                    public void onNext(User data) {
                        updateUser(mUserModelMapper.transform(data));
                    }
                });
            });
        } else {
            messageHolder.mBtnFollow.setEnabled(true);
            messageHolder.mBtnFollow.displayAsWatch();
            messageHolder.mBtnFollow.setOnClickListener(view -> {
                Intent moment = new Intent(mContext, MomentDetailActivity.class);
                moment.putExtra("moment_id", message.getId());
                moment.putExtra("timestamp", message.getTimestamp());
                mContext.startActivity(moment);
            });
        }

        // For rows new, new, seen the tag text shows at 0 and a blank tag at 2; a seen marker at
        // position 0 stays hidden. Every other row hides the tag, which also resets recycled
        // holders.
        if (mNewDividerPosition == position) {
            messageHolder.mTvTag.setVisibility(View.VISIBLE);
            messageHolder.mTvTag.setText("新的提醒");
        } else if (mOldDividerPosition == position && position != 0) {
            messageHolder.mTvTag.setVisibility(View.VISIBLE);
            messageHolder.mTvTag.setText(null);
        } else {
            messageHolder.mTvTag.setVisibility(View.GONE);
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(view -> {
            PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
            dialog.setMessage("确定删除？");
            dialog.setConfirmClickListener(btn -> {
                dialog.dismiss();
                handleDeleteRemindMessage(message);
            });
            dialog.show();

            return true;
        });
    }

    @Override
    public void setItems(List<RemindMessageModel> list) {
        super.setItems(list);
        // Markers are cleared after the list is replaced, so checkDividerPosition searches it from
        // scratch.
        mNewDividerPosition = -1;
        mOldDividerPosition = -1;
        checkDividerPosition();
    }

    @Override
    public void loadMoreItems(List<RemindMessageModel> list) {
        // Markers are kept, so the rescan only fills one still at -1; a first page of only new
        // rows gets its seen marker once a page with seen rows loads.
        super.loadMoreItems(list);
        checkDividerPosition();
    }

    @Override
    public void refreshItems(List<RemindMessageModel> list) {
        super.refreshItems(list);
        mNewDividerPosition = -1;
        mOldDividerPosition = -1;
        checkDividerPosition();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_avatar) AvatarWidget mViewAvatar;
        @BindView(R.id.view_relationship) UserRelationshipButton mBtnFollow;
        @BindView(R.id.tv_message) TextView mTvMessage;
        @BindView(R.id.tv_date) TextView mTvDate;
        @BindView(R.id.tv_tag) TextView mTvTag;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unsubscribes both use cases, whose subscribers refer back to this adapter and the activity.
     */
    public void destroy() {
        mAddFollowUseCase.unSubscribe();
        mDeleteRemindMessageUseCase.unSubscribe();
    }

    private CharSequence buildMessage(UserModel user, String message) {
        SpannableStringBuilder output = new SpannableStringBuilder();

        output.append(user.getNickname());
        UserSpan span = new UserSpan(user);
        // Set before the space and message are appended, the span covers only the nickname (0 to 3
        // for a three-letter name), and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over the
        // appended text.
        output.setSpan(span, 0, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        output.append(" ");

        output.append(message);

        return output;
    }

    /**
     * As super.updateDrawState is not called, the default link colour and underline are not
     * applied, and a gender outside the three cases keeps the paint's colour; onClick does
     * nothing.
     */
    class UserSpan extends ClickableSpan {
        private UserModel mUser;

        public UserSpan(UserModel user) {
            this.mUser = user;
        }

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
            }
        }

        @Override
        public void onClick(View widget) {
        }
    }

    // Remembers the first new and the first already-seen message, where the section tag is shown
    private void checkDividerPosition() {
        // Stops once both markers are set: for new, new, seen, new is 0, seen is 2 and the loop
        // breaks at 3. Only type_item rows count, and notifyItemChanged rebinds a row so its tag
        // shows.
        for (int i = 0; i < mItems.size(); i++) {
            if (mNewDividerPosition != -1 && mOldDividerPosition != -1)
                break;

            if (mItems.get(i).viewType == R.id.type_item) {
                RemindMessageModel message = mItems.get(i).data;
                if (message.isNew() && mNewDividerPosition == -1) {
                    mNewDividerPosition = i;
                    notifyItemChanged(i);
                }

                if (!message.isNew() && mOldDividerPosition == -1) {
                    mOldDividerPosition = i;
                    notifyItemChanged(i);
                }
            }
        }
    }

    private void updateUser(UserModel user) {
        for (int i = 0; i < mItems.size(); i++) {
            // One user may own several reminders, so every matching item row gets the new user and
            // is rebound to refresh its follow button.
            if (mItems.get(i).viewType == R.id.type_item
                    && mItems.get(i).data.getUser().getUserId().equals(user.getUserId())) {
                mItems.get(i).data.setUser(user);
                notifyItemChanged(i);
            }
        }
    }

    private void handleDeleteRemindMessage(RemindMessageModel message) {
        // The row is removed only after onNext reports success, and is looked up again by key
        // because its position may have shifted meanwhile.
        mDeleteRemindMessageUseCase.setInput(message.getKey());
        mDeleteRemindMessageUseCase.execute(new DefaultSubscriber(mContext) {
            @Override
            public void onNext(Object data) {
                removeRemindMessage(message);
            }
        });
    }

    private void removeRemindMessage(RemindMessageModel message) {
        for (int i = 0; i < mItems.size(); i++) {
            // Only the first row with a matching key is removed.
            if (mItems.get(i).data.getKey().equals(message.getKey())) {
                mItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

}
