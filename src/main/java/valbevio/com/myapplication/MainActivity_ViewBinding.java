/*
 * Binds MainActivity's home card, yes and no buttons and exit popup container, and connects only
 * the home card to a click handler; unbind clears all four fields and that one listener, and may
 * run once.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnhomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // btnhome is both a field and a click target, so it is found once and then cast to CardView;
    // the wrong type throws.
    view = Utils.findRequiredView(source, R.id.btnhome, "field 'btnhome' and method 'callhome'");
    target.btnhome = Utils.castView(view, R.id.btnhome, "field 'btnhome'", CardView.class);
    btnhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through to callhome.
        target.callhome(p0);
      }
    });
    // yes and no are only stored; this binding attaches no listener to them.
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", Button.class);
    target.exitpopup = Utils.findRequiredViewAsType(source, R.id.exitpopup, "field 'exitpopup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws rather than touching nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnhome = null;
    target.yes = null;
    target.no = null;
    target.exitpopup = null;

    btnhomeView.setOnClickListener(null);
    btnhomeView = null;
  }
}
