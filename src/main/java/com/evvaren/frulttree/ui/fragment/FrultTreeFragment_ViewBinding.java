/*
 * Connects FrultTreeFragment to its inflated layout. The constructor gives each of fifteen fruit
 * fields its ImageView from the layout and attaches the same debouncing listener type to each one.
 * Every fruit listener calls onViewClicked with the clicked view, so that method must tell the
 * fruits apart by the view's id. The iv_zhu view is bound only to onClick and has no field. unbind
 * clears every field and every listener once, and a second call throws.
 */
package com.evvaren.frulttree.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvaren.frulttree.R;

public class FrultTreeFragment_ViewBinding<T extends FrultTreeFragment> implements Unbinder {
  protected T target;

  /**
   * One held view per bound click target, sixteen in all; unbind uses each to take its listener
   * off again.
   */
  private View view2131296700;

  private View view2131296701;

  private View view2131296702;

  private View view2131296703;

  private View view2131296704;

  private View view2131296705;

  private View view2131296706;

  private View view2131296707;

  private View view2131296708;

  private View view2131296709;

  private View view2131296710;

  private View view2131296711;

  private View view2131296712;

  private View view2131296713;

  private View view2131296714;

  private View view2131296715;

  /**
   * Runs on the UI thread; it throws at the first missing id or wrong view type, before any later
   * fruit is bound.
   */
  @UiThread
  public FrultTreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; every block finds the view, casts it, keeps it
    // and attaches a listener, in that order.
    View view;
    // The ids start with ll, but castView requires each one to be an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_apple, "field 'llApple' and method 'onViewClicked'");
    target.llApple = Utils.castView(view, R.id.ll_apple, "field 'llApple'", ImageView.class);
    view2131296700 = view;
    // Debouncing ignores rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the mango view: it fills llMango and sends clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_mango, "field 'llMango' and method 'onViewClicked'");
    target.llMango = Utils.castView(view, R.id.ll_mango, "field 'llMango'", ImageView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Guava view; the shared handler again tells it apart by id.
    view = Utils.findRequiredView(source, R.id.ll_guava, "field 'llGuava' and method 'onViewClicked'");
    target.llGuava = Utils.castView(view, R.id.ll_guava, "field 'llGuava'", ImageView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Peach view, bound the same way as the views above.
    view = Utils.findRequiredView(source, R.id.ll_peach, "field 'llPeach' and method 'onViewClicked'");
    target.llPeach = Utils.castView(view, R.id.ll_peach, "field 'llPeach'", ImageView.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Apricot view; castView checks its type before the field is set.
    view = Utils.findRequiredView(source, R.id.ll_apricot, "field 'llApricot' and method 'onViewClicked'");
    target.llApricot = Utils.castView(view, R.id.ll_apricot, "field 'llApricot'", ImageView.class);
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Grapefruit view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_grapefruit, "field 'llGrapefruit' and method 'onViewClicked'");
    target.llGrapefruit = Utils.castView(view, R.id.ll_grapefruit, "field 'llGrapefruit'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Chestnut view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_chestnut, "field 'llChestnut' and method 'onViewClicked'");
    target.llChestnut = Utils.castView(view, R.id.ll_chestnut, "field 'llChestnut'", ImageView.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pear view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_pear, "field 'llPear' and method 'onViewClicked'");
    target.llPear = Utils.castView(view, R.id.ll_pear, "field 'llPear'", ImageView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plum view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_plum, "field 'llPlum' and method 'onViewClicked'");
    target.llPlum = Utils.castView(view, R.id.ll_plum, "field 'llPlum'", ImageView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kiwi view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_kiwi, "field 'llKiwi' and method 'onViewClicked'");
    target.llKiwi = Utils.castView(view, R.id.ll_kiwi, "field 'llKiwi'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Blueberry view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_blueberry, "field 'llBlueberry' and method 'onViewClicked'");
    target.llBlueberry = Utils.castView(view, R.id.ll_blueberry, "field 'llBlueberry'", ImageView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Navel view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_navel, "field 'llNavel' and method 'onViewClicked'");
    target.llNavel = Utils.castView(view, R.id.ll_navel, "field 'llNavel'", ImageView.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nut view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_nut, "field 'llNut' and method 'onViewClicked'");
    target.llNut = Utils.castView(view, R.id.ll_nut, "field 'llNut'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Persimmon view, bound the same way.
    view = Utils.findRequiredView(source, R.id.ll_persimmon, "field 'llPersimmon' and method 'onViewClicked'");
    target.llPersimmon = Utils.castView(view, R.id.ll_persimmon, "field 'llPersimmon'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Loquat view, the last of the fifteen fruit fields.
    view = Utils.findRequiredView(source, R.id.ll_loquat, "field 'llLoquat' and method 'onViewClicked'");
    target.llLoquat = Utils.castView(view, R.id.ll_loquat, "field 'llLoquat'", ImageView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_zhu is looked up only for its click, so no field is assigned and no cast happens.
    view = Utils.findRequiredView(source, R.id.iv_zhu, "method 'onClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view goes to onClick and not to onViewClicked, so its clicks are handled apart from
        // the fruit clicks.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The fields are cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fruit fields stops the fragment from holding views after they are released;
    // code that reads these fields afterwards will find null.
    target.llApple = null;
    target.llMango = null;
    target.llGuava = null;
    target.llPeach = null;
    target.llApricot = null;
    target.llGrapefruit = null;
    target.llChestnut = null;
    target.llPear = null;
    target.llPlum = null;
    target.llKiwi = null;
    target.llBlueberry = null;
    target.llNavel = null;
    target.llNut = null;
    target.llPersimmon = null;
    target.llLoquat = null;

    // Each listener is removed before its held view is dropped, so no released view still points
    // back to the fragment.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    // The iv_zhu view's listener is removed as well, even though no field was bound to it.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;

    // Nulling target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
