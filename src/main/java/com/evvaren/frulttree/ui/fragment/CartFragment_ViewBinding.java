/*
 * Binds the cart screen's views into a CartFragment and sends clicks on five of them to the
 * fragment's single onViewClicked handler. The constructor looks up each view in source by id and
 * stores it in the matching field of the target. For each clickable view it also keeps its own
 * reference and attaches a listener. unbind undoes all of this by clearing the target's fields,
 * detaching each listener and dropping every stored reference. The object is meant to be built
 * once against an inflated layout and unbound once, because a second unbind throws.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
  /**
   * Set by the constructor and held until unbind; a null value means the bindings are already
   * cleared, which is what unbind checks first.
   */
  protected T target;

  /**
   * view2131296918 and the four fields after it each keep one clickable view, so that unbind can
   * remove the listener attached to it.
   */
  private View view2131296918;

  private View view2131296942;

  private View view2131296885;

  private View view2131296934;

  private View view2131297045;

  @UiThread
  public CartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the given class; the quoted text names the field in that error.
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    // The settle view is looked up once and used for both the field and the listener, so the error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cart_settle, "field 'tvCartSettle' and method 'onViewClicked'");
    target.tvCartSettle = Utils.castView(view, R.id.tv_cart_settle, "field 'tvCartSettle'", TextView.class);
    view2131296918 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, so CartFragment has to tell the clicks apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartPrice = Utils.findRequiredViewAsType(source, R.id.ll_cart_price, "field 'llCartPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collect, "field 'tvAddCollect' and method 'onViewClicked'");
    target.tvAddCollect = Utils.castView(view, R.id.tv_add_collect, "field 'tvAddCollect'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartEdit = Utils.findRequiredViewAsType(source, R.id.ll_cart_edit, "field 'llCartEdit'", LinearLayout.class);
    target.llDefaultOrder = Utils.findRequiredViewAsType(source, R.id.ll_default_order, "field 'llDefaultOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297045 = view;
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
    // A second unbind lands here, because the last step of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvShop = null;
    target.smartLayout = null;
    target.cbAllCheck = null;
    target.tvAllMoney = null;
    target.tvSaleMoney = null;
    target.tvCartSettle = null;
    target.tvEdit = null;
    target.llCartPrice = null;
    target.tvAddCollect = null;
    target.tvDel = null;
    target.llCartEdit = null;
    target.llDefaultOrder = null;
    target.tvLogin = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, so the views no longer keep the fragment reachable.
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;

    // This is cleared last, so the null check above fails on any later call.
    this.target = null;
  }
}
