/*
 * Binds the views of the recharge picker layout into an ExchargeStyleFragment and sends clicks on
 * four of them to its onViewClicked handler. The constructor finds each view by id in source and
 * assigns it to the target's field. For the four clickable views it also keeps a private reference
 * and attaches a debouncing listener. unbind clears the target's fields, detaches those four
 * listeners and then nulls target, so only one unbind is allowed.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class ExchargeStyleFragment_ViewBinding<T extends ExchargeStyleFragment> implements Unbinder {
  /**
   * Set by the constructor and read by unbind; null means the bindings were already released.
   */
  protected T target;

  /**
   * view2131297230 and the three fields after it each keep one clickable view, so that unbind can
   * detach its listener.
   */
  private View view2131297230;

  private View view2131297217;

  private View view2131297216;

  private View view2131297218;

  @UiThread
  public ExchargeStyleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    // viewLine is a plain View, so it is stored without a type check or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The top area is also a plain View, so it is assigned directly, while the three text options
    // below go through castView to TextView.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    view2131297230 = view;
    // Each debouncing listener ignores a repeated tap that comes before the first has been
    // handled, so one quick double tap cannot dismiss the dialog or post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank option gets a listener even though onViewCreated hides it.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_bank, "field 'tvWithdrawBank' and method 'onViewClicked'");
    target.tvWithdrawBank = Utils.castView(view, R.id.tv_withdraw_bank, "field 'tvWithdrawBank'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_alipay, "field 'tvWithdrawAlipay' and method 'onViewClicked'");
    target.tvWithdrawAlipay = Utils.castView(view, R.id.tv_withdraw_alipay, "field 'tvWithdrawAlipay'", TextView.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_wechat, "field 'tvWithdrawWechat' and method 'onViewClicked'");
    target.tvWithdrawWechat = Utils.castView(view, R.id.tv_withdraw_wechat, "field 'tvWithdrawWechat'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler, which switches on the id of the clicked view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because this.target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStyle = null;
    target.viewLine = null;
    target.viewTop = null;
    target.tvWithdrawBank = null;
    target.tvWithdrawAlipay = null;
    target.tvWithdrawWechat = null;

    // Detaching each listener removes the view's reference to the listener, which captures target.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;

    this.target = null;
  }
}
