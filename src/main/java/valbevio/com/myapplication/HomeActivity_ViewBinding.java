/*
 * Binds HomeActivity's banner container and wires three buttons (back, latest and new collection)
 * to handler methods, keeping the clicked views so that a single unbind can later remove their
 * listeners.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View backView;

  private View latestView;

  private View newcollectionView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws at bind time, naming the field in the message.
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    // Unlike back, this handler and callarrive receive the tapped view itself as p0.
    view = Utils.findRequiredView(source, R.id.latest, "method 'callgif'");
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callgif(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newcollection, "method 'callarrive'");
    newcollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callarrive(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind after target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LlBanner = null;

    // Removing each listener drops the anonymous class that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    newcollectionView.setOnClickListener(null);
    newcollectionView = null;
  }
}
