/*
 * Binds the About screen's four views into an AboutUsActivity and sends taps on the version and
 * agreement rows to its onViewClicked(View), which branches on the id. Both clickable views are
 * kept here so unbind can clear their listeners. unbind nulls every bound field and then the
 * target, so it works once and throws on a second call.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.widget.MyItemTextView;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View view2131297214;

  private View view2131296892;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    // A missing view, or one that is not a MyItemTextView, throws here with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    view2131297214 = view;
    // The debouncing listener drops a repeat tap that comes before its reset runs on the main
    // thread, so a quick double tap starts only one version check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", MyItemTextView.class);
    view2131296892 = view;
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

    target.imgLogo = null;
    target.versionName = null;
    target.tvVersion = null;
    target.tvAgreement = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity.
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;

    this.target = null;
  }
}
