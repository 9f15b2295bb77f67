/*
 * Wires the registration base-info screen's views into the activity's fields, attaches its touch
 * and click handlers, and returns an unbinder that undoes the same wiring. bind looks up each
 * required view by id and casts it into the matching field. It also keeps the three views that
 * received listeners in the unbinder, so unbind can detach them after the activity's fields are
 * nulled. unbind works only once: the first call clears the target reference, and a second call
 * throws IllegalStateException.
 */
package com.quabera.plato.view.activity.registration;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoEditText;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class RegisterBaseInfoActivity$$ViewBinder<T extends RegisterBaseInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'");
        target.mEtNickname = finder.castView(view, R.id.et_nickname, "field 'mEtNickname'");
        // The spinner is both stored in a field and given a touch listener. Its view is saved on
        // the unbinder so the listener can be removed later.
        view = finder.findRequiredView(source, R.id.spr_industry, "field 'mSprIndustry' and method 'onTouch'");
        target.mSprIndustry = finder.castView(view, R.id.spr_industry, "field 'mSprIndustry'");
        unbinder.spinnerView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // The activity's onTouch always returns false, so the spinner still receives the
                // touch and opens its dropdown after the keyboard is hidden.
                return target.onTouch();
            }
        });
        view = finder.findRequiredView(source, R.id.rg_gender, "field 'mRgGender'");
        target.mRgGender = finder.castView(view, R.id.rg_gender, "field 'mRgGender'");
        view = finder.findRequiredView(source, R.id.rb_male, "field 'mRgMale'");
        target.mRgMale = finder.castView(view, R.id.rb_male, "field 'mRgMale'");
        view = finder.findRequiredView(source, R.id.rb_female, "field 'mRgFemale'");
        target.mRgFemale = finder.castView(view, R.id.rb_female, "field 'mRgFemale'");
        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onBirthdayClick'");
        target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
        unbinder.birthdayView = view;
        // A debouncing listener drops clicks that follow too closely on a previous one, so a fast
        // double tap opens the date dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick();
            }
        });
        // The root layout is looked up only to attach the touch handler; no field holds it.
        view = finder.findRequiredView(source, R.id.main, "method 'onTouch'");
        unbinder.mainView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch();
            }
        });

        return unbinder;
    }

    // Protected so a subclass binder can return its own unbinder subtype.
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }


    // Holds the activity and the views whose listeners must be removed on unbind.
    protected static class InnerUnbinder<T extends RegisterBaseInfoActivity> implements Unbinder {
        private T      target;
        View spinnerView;
        View mainView;
        View birthdayView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means bindings were already cleared, so repeated unbinding fails fast
            // instead of touching stale views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the saved views rather than the activity's fields, so the
         * listener and field steps do not depend on each other's order.
         */
        protected void unbind(T target) {
            target.mEtNickname = null;
            spinnerView.setOnTouchListener(null);
            target.mSprIndustry = null;
            target.mRgGender = null;
            target.mRgMale = null;
            target.mRgFemale = null;
            birthdayView.setOnClickListener(null);
            target.mTvBirthday = null;
            mainView.setOnTouchListener(null);
        }
    }
}
