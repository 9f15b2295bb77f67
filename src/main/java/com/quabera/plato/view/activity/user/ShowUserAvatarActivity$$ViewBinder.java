/*
 * Binds the two views that ShowUserAvatarActivity's layout must contain into the activity's
 * fields, and returns an Unbinder that clears them again. bind looks up each id in the source and
 * fails if the id is absent. It then casts the view to the field's type and assigns it. The
 * returned InnerUnbinder holds the target until unbind is called once.
 */
package com.quabera.plato.view.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class ShowUserAvatarActivity$$ViewBinder<T extends com.quabera.plato.view.activity.user.ShowUserAvatarActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
        target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
        return viewBinding;
    }

    /**
     * Overridable hook, so a subclass can return its own InnerUnbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.quabera.plato.view.activity.user.ShowUserAvatarActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(final T target) {
            target.mTitleBar = null;
            target.mIvAvatar = null;
        }
    }
}
