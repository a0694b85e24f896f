/*
 * Wires the lobby screen's views into a MyTreeLobbyActivity and sends taps on four of them to its
 * onViewClicked. The constructor looks up each view by id under source, casts it to the field's
 * type and stores it on the target. The four clickable views are also kept in this object so
 * unbind can detach their listeners. unbind undoes all of this and can run only once, because it
 * clears target and a second call finds it null and throws.
 */
package com.evvaren.frulttree.ui.activity.lobby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The generic bound lets a subclass of the activity use this binding, because every field written
 * here is declared on MyTreeLobbyActivity.
 */
public class MyTreeLobbyActivity_ViewBinding<T extends MyTreeLobbyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button only so unbind can remove its click listener; the next three view fields
   * do the same for their clickable views.
   */
  private View view2131296496;

  private View view2131297203;

  private View view2131296940;

  private View view2131296886;

  /**
   * Must run on the main thread once the layout sits under source. A missing id, or a view of the
   * wrong class, throws here with a message that quotes the given description string.
   */
  @UiThread
  public MyTreeLobbyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.smartLobby = Utils.findRequiredViewAsType(source, R.id.smart_lobby, "field 'smartLobby'", SmartRefreshLayout.class);
    // Clickable views are found untyped first, so the same View reference can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296496 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before its posted reset runs, so a
    // double tap on back calls onViewClicked once. The activity tells the four buttons apart by
    // p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ShapeImageView.class);
    target.tvFruitCount = Utils.findRequiredViewAsType(source, R.id.tv_fruit_count, "field 'tvFruitCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tree_sell, "field 'tvTreeSell' and method 'onViewClicked'");
    target.tvTreeSell = Utils.castView(view, R.id.tv_tree_sell, "field 'tvTreeSell'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTreeLogo = Utils.findRequiredViewAsType(source, R.id.iv_tree_logo, "field 'ivTreeLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onViewClicked'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvDynamic = Utils.findRequiredViewAsType(source, R.id.lv_dynamic, "field 'lvDynamic'", RecyclerView.class);
    target.tabPeopleType = Utils.findRequiredViewAsType(source, R.id.tab_people_type, "field 'tabPeopleType'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
    target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvFriend = Utils.findRequiredViewAsType(source, R.id.lv_friend, "field 'lvFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step of unbind sets target to null, so a second call lands here and throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartLobby = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.ivUserHead = null;
    target.tvFruitCount = null;
    target.tvTreeSell = null;
    target.ivTreeLogo = null;
    target.tvDynamicMore = null;
    target.lvDynamic = null;
    target.tabPeopleType = null;
    target.tvAddFriend = null;
    target.lvFriend = null;

    // Detaching each listener drops an anonymous object that captured the activity, so these views
    // no longer keep it reachable.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    this.target = null;
  }
}
