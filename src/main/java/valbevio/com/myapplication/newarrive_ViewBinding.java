/*
 * Binds newarrive's list and back button: the RecyclerView with id rv_cat_list is stored in
 * Rvapplist, and a debounced listener on Imgback calls callonback. unbind clears both, and only
 * once.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class newarrive_ViewBinding implements Unbinder {
  private newarrive target;

  private View backView;

  @UiThread
  public newarrive_ViewBinding(newarrive target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public newarrive_ViewBinding(final newarrive target, View source) {
    this.target = target;

    // The field name differs from the layout id; the quoted string names the field if the lookup
    // fails.
    target.Rvapplist = Utils.findRequiredViewAsType(source, R.id.rv_cat_list, "field 'Rvapplist'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    newarrive target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Rvapplist = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
