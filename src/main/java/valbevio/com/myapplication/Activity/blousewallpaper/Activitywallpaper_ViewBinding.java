/*
 * Binds Activitywallpaper's views for ButterKnife. The constructor looks up the pager, banner
 * container and title by id under the given root, failing if any is missing or has the wrong type,
 * and wires the back image to callonback. unbind nulls those fields and drops the click listener;
 * it may run only once, and a second call throws IllegalStateException.
 */
package valbevio.com.myapplication.Activity.blousewallpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import valbevio.com.myapplication.Data.CustomViewPager;
import valbevio.com.myapplication.R;

public class Activitywallpaper_ViewBinding implements Unbinder {
  private Activitywallpaper target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public Activitywallpaper_ViewBinding(Activitywallpaper target) {
    // Uses the window's decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activitywallpaper_ViewBinding(final Activitywallpaper target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    backView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap calls callonback once.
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
    Activitywallpaper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.LlBanner = null;
    target.TvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
