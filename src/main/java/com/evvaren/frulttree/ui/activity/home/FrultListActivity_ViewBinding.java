/*
 * Looks up lv_goods as a ListView for FrultListActivity.lvGoods on creation and sets the field to
 * null on unbind. A missing or differently typed view makes findRequiredViewAsType throw.
 * Unbinding twice throws IllegalStateException, as target is cleared after the first call.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class FrultListActivity_ViewBinding<T extends FrultListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FrultListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvGoods = null;

    this.target = null;
  }
}
