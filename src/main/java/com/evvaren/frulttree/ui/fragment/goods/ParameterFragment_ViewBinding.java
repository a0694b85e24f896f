/*
 * Fills ParameterFragment's tvParameter from the root view and sends clicks on tv_close to
 * onViewClicked. unbind undoes both and may run only once.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class ParameterFragment_ViewBinding<T extends ParameterFragment> implements Unbinder {
  protected T target;

  private View view2131296925;

  @UiThread
  public ParameterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if tv_parameter is missing or is not a TextView.
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view2131296925 = view;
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
    // Reads the field into a local so the check and the field clearing use one reference before
    // this.target is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the injected field so the fragment no longer holds the view after unbinding.
    target.tvParameter = null;

    view2131296925.setOnClickListener(null);
    view2131296925 = null;

    this.target = null;
  }
}
