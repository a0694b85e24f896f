/*
 * Connects LoginActivity to its inflated layout. The constructor looks up the phone field, the
 * password field and the login button by id and stores them in the activity's fields. It then
 * attaches one debouncing click listener that calls the activity's argument-free onViewClicked.
 * unbind clears the fields and the listener, and a second call throws.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131297046;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The login view is fetched once as a plain View and then cast, because the same view fills a
    // field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    // castView throws when the view is not a TextView, so a layout mismatch shows up at bind time.
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131297046 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding happens once per target; after the first unbind, target is null and a second call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etPassword = null;
    target.tvLogin = null;

    // Removing the listener drops the reference to the activity held by the anonymous listener.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    this.target = null;
  }
}
