/*
 * Connects vpImage to the ViewPager with id vp_image when created and clears it on unbind.
 * findRequiredViewAsType throws if that view is absent or is not a ViewPager. A repeated unbind
 * throws IllegalStateException because target is already null.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class BigImagePagerActivity_ViewBinding<T extends BigImagePagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigImagePagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpImage = null;

    this.target = null;
  }
}
