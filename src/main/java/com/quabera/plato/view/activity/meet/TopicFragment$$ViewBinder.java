/*
 * Binds TopicFragment's topic field and start button, and routes clicks on both to the fragment's
 * onClick method through debouncing listeners. The returned unbinder keeps its own references to
 * both views. It can therefore remove the listeners without relying on the fragment's fields,
 * which it then nulls. A second unbind throws.
 */
package com.quabera.plato.view.activity.meet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;

public class TopicFragment$$ViewBinder<T extends com.quabera.plato.view.activity.meet.TopicFragment>
implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TopicFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method so a failed lookup reports both
    // bindings.
    view = finder.findRequiredView(source, R.id.et_topic, "field 'etTopic' and method 'onClick'");
    target.etTopic = finder.castView(view, R.id.et_topic, "field 'etTopic'");
      
    // Keeping the raw view here lets unbind remove the listener even though target.etTopic is
    // nulled.
    unbinder.etTopicView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before an earlier debounced click
    // has been released, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ;
    view = finder.findRequiredView(source, R.id.tv_start_meet, "field 'tvStartMeet' and method 'onClick'");
    target.tvStartMeet = finder.castView(view, R.id.tv_start_meet, "field 'tvStartMeet'");
      
    unbinder.tvStartMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ;
    return unbinder;
  }

  protected TopicFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TopicFragment$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.meet.TopicFragment> implements Unbinder {
    private T target;

    View etTopicView;

    View tvStartMeetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Repeated unbind calls fail here because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the views stop pointing back at
      // the fragment.
      etTopicView.setOnClickListener(null);
      target.etTopic = null;
      tvStartMeetView.setOnClickListener(null);
      target.tvStartMeet = null;
    }
  }
}
