/*
 * Binds three views of MyAttentionActivity: bind finds the music board, the name view and the stop
 * button in the source, casts each one into the activity's fields, and gives the stop button a
 * debounced click listener that calls stopMusicClick. It returns an InnerUnbinder that keeps the
 * target and the stop button, so unbind can clear the fields and detach that listener once.
 */
package com.quabera.plato.view.activity.moment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoNameView;

public class MyAttentionActivity$$ViewBinder<T extends MyAttentionActivity> implements
		ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails with the quoted description when the id is not in the layout.
		view = finder.findRequiredView(source, R.id.rlyt_music_board,
				"field 'mRlytMusicBoard'");
		target.mRlytMusicBoard = finder.castView(view, R.id.rlyt_music_board,
				"field 'mRlytMusicBoard'");
		view = finder.findRequiredView(source, R.id.view_name,
				"field 'mViewName'");
		target.mViewName = finder.castView(view, R.id.view_name, "field 'mViewName'");
		view = finder.findRequiredView(source, R.id.btn_stop_music,
				"field 'mBtnStopMusic' and method 'stopMusicClick'");
		target.mBtnStopMusic = finder.castView(view, R.id.btn_stop_music,
				"field 'mBtnStopMusic'");
		// Kept so that unbind detaches the click listener from this same view.
		unbinder.stopMusicView = view;
		// The debouncing listener ignores a click that arrives while an earlier one is still being
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.stopMusicClick();
			}
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends MyAttentionActivity> implements Unbinder {
		private T target;
		View stopMusicView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws. Setting target to null after clearing the bindings is what
			// marks them as gone.
			if (target == null)
				throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.mRlytMusicBoard = null;
			target.mViewName = null;
			stopMusicView.setOnClickListener(null);
			target.mBtnStopMusic = null;
		}
	}
}
