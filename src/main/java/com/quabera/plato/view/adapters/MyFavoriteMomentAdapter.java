/*
 * Turns a list of MomentModel items into favorite-moment rows showing the author's nickname,
 * gender and user tag, the text content and an optional image. SimpleLoadMoreAdapter calls
 * createViewHolder and bindViewHolder. The holder binds its views through ButterKnife and, on
 * click, looks up the item at its adapter position and passes it to the listener given to
 * setOnMomentClickListener. Both injected fields must be set before any row binds.
 */
package com.quabera.plato.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.widget.NicknameWidget;
import com.quabera.plato.view.widget.PlatoTagView;

import javax.inject.Inject;

public class MyFavoriteMomentAdapter extends SimpleLoadMoreAdapter<MomentModel> {

	@Inject
	IPlatoImageLoader mImageLoader;

	@Inject
	MomentViewHelper mMomentViewHelper;

	private OnMomentClickListener mOnMomentClickListener;

	@Inject
	public MyFavoriteMomentAdapter() {
	}

	@Override
	RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_my_favorite_moment, parent, false);
		return new FavoriteMomentViewHolder(view);
	}

	@Override
	void bindViewHolder(RecyclerView.ViewHolder holder, MomentModel momentModel, int position) {
		// The cast holds because createViewHolder only returns FavoriteMomentViewHolder.
		final FavoriteMomentViewHolder specifiedHolder = (FavoriteMomentViewHolder) holder;
		specifiedHolder.mViewName.setText(momentModel.getAuthor().getNickname());
		specifiedHolder.mViewName.setGender(momentModel.getAuthor().getGender());
		specifiedHolder.mViewTag.displayUserTag(momentModel.getAuthor().getUserTag());

		// A moment's own content wins; a forwarded moment's content is used only when the moment
		// has none. For example, content null with forward content present shows the forwarded
		// text and image.
		MomentContentModel momentContentModel = null;
		if (momentModel.getContent() != null) {
			momentContentModel = momentModel.getContent();
		} else if (momentModel.getForwardMoment() != null && momentModel.getForwardMoment().getContent() != null) {
			momentContentModel = momentModel.getForwardMoment().getContent();
		}
		// When neither source has content, neither the text view nor the image view is touched
		// here.
		if (momentContentModel != null) {
			mMomentViewHelper.renderMomentTextContentWidget(
				specifiedHolder.mTvContent, momentContentModel.getText());
			// An image is loaded only when a file is present; otherwise the media view is cleared.
			if (momentContentModel.getFile() != null) {
				mImageLoader.loadIntoImageView(momentContentModel.getFile().getUrl(), specifiedHolder.mIvMedia);
			} else {
				specifiedHolder.mIvMedia.setImageDrawable(null);
			}
		}
	}

	public void setOnMomentClickListener(OnMomentClickListener onMomentClickListener) {
		mOnMomentClickListener = onMomentClickListener;
	}

	class FavoriteMomentViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.view_name)
		NicknameWidget mViewName;
		@BindView(R.id.view_tag)
		PlatoTagView mViewTag;
		@BindView(R.id.iv_media)
		ImageView mIvMedia;
		@BindView(R.id.tv_moment_content)
		TextView mTvContent;

		FavoriteMomentViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// The listener field is read at click time, so a listener set after holders exist
			// still takes effect.
			itemView.setOnClickListener(
				v -> {
					MomentModel clickedItem = getItem(getAdapterPosition());
					if (mOnMomentClickListener != null) {
						mOnMomentClickListener.onMomentClick(clickedItem);
					}
				}
			);
		}
	}

	public interface OnMomentClickListener {
		void onMomentClick(MomentModel momentModel);
	}
}
