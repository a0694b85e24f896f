/*
 * Binds the FAQ checkbox, the expandable list and the phone row into a CustomerServiceActivity,
 * and forwards debounced taps on the phone row to onViewClicked(View). The row is held here so
 * unbind can remove its listener. unbind nulls the three fields and then the target, so a second
 * call throws.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.CustomExpandableListView;
import com.evvaren.frulttree.widget.MyItemTextView;

public class CustomerServiceActivity_ViewBinding<T extends CustomerServiceActivity> implements Unbinder {
  protected T target;

  private View view2131297131;

  @UiThread
  public CustomerServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cbUsualQuestion = Utils.findRequiredViewAsType(source, R.id.cb_usual_question, "field 'cbUsualQuestion'", CheckBox.class);
    target.expandable = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandable'", CustomExpandableListView.class);
    // The phone row is the only view wired for clicks here. The activity itself gives the checkbox
    // and the list their listeners.
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone' and method 'onViewClicked'");
    target.tvServicePhone = Utils.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'", MyItemTextView.class);
    view2131297131 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbUsualQuestion = null;
    target.expandable = null;
    target.tvServicePhone = null;

    // Clearing the listener releases the anonymous listener object, which holds the activity.
    view2131297131.setOnClickListener(null);
    view2131297131 = null;

    this.target = null;
  }
}
