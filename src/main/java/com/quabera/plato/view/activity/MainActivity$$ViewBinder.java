package com.quabera.plato.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.quabera.plato.R;
import com.quabera.plato.view.widget.PlatoMenuButton;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_menu_timeline, "field 'mBtnMenuTimeline'");
    target.mBtnMenuTimeline = finder.castView(view, R.id.btn_menu_timeline, "field 'mBtnMenuTimeline'");
    view = finder.findRequiredView(source, R.id.btn_menu_plato, "field 'mBtnMenuPlato'");
    target.mBtnMenuPlato = finder.castView(view, R.id.btn_menu_plato, "field 'mBtnMenuPlato'");
    view = finder.findRequiredView(source, R.id.btn_menu_meet, "field 'mBtnMenuMeet'");
    target.mBtnMenuMeet = finder.castView(view, R.id.btn_menu_meet, "field 'mBtnMenuMeet'");
    view = finder.findRequiredView(source, R.id.btn_menu_chat_room, "field 'mBtnMenuChatRoom'");
    target.mBtnMenuChatRoom = finder.castView(view, R.id.btn_menu_chat_room, "field 'mBtnMenuChatRoom'");
    view = finder.findRequiredView(source, R.id.btn_menu_release, "field 'mBtnMenuRelease'");
    target.mBtnMenuRelease = finder.castView(view, R.id.btn_menu_release, "field 'mBtnMenuRelease'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBtnMenuTimeline = null;
      target.mBtnMenuPlato = null;
      target.mBtnMenuMeet = null;
      target.mBtnMenuChatRoom = null;
      target.mBtnMenuRelease = null;
    }
  }
}
