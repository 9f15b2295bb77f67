/*
 * Wires RegisterBaseInfoActivity's views to its fields and click or touch handlers through
 * ButterKnife. bind looks up each view by id in source, casts it into the matching field of
 * target, and gives most views a DebouncingOnClickListener that calls one activity method. Each
 * view that gets a listener is also kept in the InnerUnbinder, so unbind can later detach those
 * listeners and null the fields. iv_head and iv_avatar both lead to onAvatarClick, and R.id.main
 * gets only a touch listener and no field. The returned Unbinder can be unbound once; a second
 * call throws IllegalStateException.
 */
package com.quabera.plato.view.activity.authorization;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.CircleImageView;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class RegisterBaseInfoActivity$$ViewBinder<T extends RegisterBaseInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded in it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.view_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickname'");
    target.mEtNickname = finder.castView(view, R.id.et_nickname, "field 'mEtNickname'");
    // The description names both the field and the method, so a lookup failure message says what
    // the view was needed for.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onAvatarClick'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    // Kept only so unbind can remove the click listener; the activity field itself is nulled
    // separately.
    unbinder.viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // This is a second view wired to the same onAvatarClick, so tapping the placeholder or the
    // round avatar opens the same menu.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mViewAvatar' and method 'onAvatarClick'");
    target.mViewAvatar = finder.castView(view, R.id.iv_avatar, "field 'mViewAvatar'");
    unbinder.viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'mTvGender' and method 'onGenderClick'");
    target.mTvGender = finder.castView(view, R.id.tv_gender, "field 'mTvGender'");
    unbinder.viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGenderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onBirthdayClick'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    unbinder.viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'handleNextStepClick'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    unbinder.viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleNextStepClick();
      }
    });
    // main has no field and is looked up only for the touch listener; onTouch's result is returned
    // to the view system, and false leaves the event unconsumed.
    view = finder.findRequiredView(source, R.id.main, "method 'onTouch'");
    unbinder.viewMain = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target together with every view that received a listener; a null target marks
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends RegisterBaseInfoActivity> implements Unbinder {
    private T target;

    View viewHead;

    View viewAvatar;

    View viewGender;

    View viewBirthday;

    View viewNextStep;

    View viewMain;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the cleared check and the nulling of target always wrap the overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * mTitleBar and mEtNickname never got listeners, so they are only nulled; every other view has
     * its listener removed as well.
     */
    protected void unbind(T target) {
      target.mTitleBar = null;
      target.mEtNickname = null;
      viewHead.setOnClickListener(null);
      target.mIvHead = null;
      viewAvatar.setOnClickListener(null);
      target.mViewAvatar = null;
      viewGender.setOnClickListener(null);
      target.mTvGender = null;
      viewBirthday.setOnClickListener(null);
      target.mTvBirthday = null;
      viewNextStep.setOnClickListener(null);
      target.mBtnNextStep = null;
      viewMain.setOnTouchListener(null);
    }
  }
}
