/*
 * Connects SpecificationFragment to its layout. It fills rgSize and tvCount from the root view and
 * routes clicks on minus, plus and confirm to onViewClicked. Each clicked view is held in a field
 * so unbind can remove its listener. unbind also nulls the fragment's fields and may run only
 * once.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class SpecificationFragment_ViewBinding<T extends SpecificationFragment> implements Unbinder {
  protected T target;

  private View view2131297060;

  private View view2131297078;

  private View view2131297130;

  @UiThread
  public SpecificationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout mismatch fails at bind time.
    target.rgSize = Utils.findRequiredViewAsType(source, R.id.rg_size, "field 'rgSize'", RadioGroup.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onViewClicked'");
    view2131297060 = view;
    // The debouncing listener ignores a second tap that arrives while the previous click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297130 = view;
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
    // The local copy lets the fields be cleared through one reference before this.target is
    // nulled.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgSize = null;
    // Nulling both injected fields releases the fragment's hold on the views.
    target.tvCount = null;

    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;

    this.target = null;
  }
}
