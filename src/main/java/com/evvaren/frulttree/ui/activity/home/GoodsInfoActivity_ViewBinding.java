/*
 * Connects GoodsInfoActivity to its inflated layout. The constructor finds the goods frame and the
 * evaluation list by id, stores them in the activity's fields, and sends clicks on the add-to-cart
 * view to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class GoodsInfoActivity_ViewBinding<T extends GoodsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can take its listener off again.
   */
  private View view2131297180;

  @UiThread
  public GoodsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatched layout fails here rather than later.
    target.flGoods = Utils.findRequiredViewAsType(source, R.id.fl_goods, "field 'flGoods'", FrameLayout.class);
    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    view2131297180 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap posts one cart
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flGoods = null;
    target.lvEvalute = null;

    view2131297180.setOnClickListener(null);
    view2131297180 = null;

    this.target = null;
  }
}
