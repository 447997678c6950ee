/*
 * Connects CategoryActivity's banner container and slider to its fields and routes six buttons,
 * back and five categories, to the activity's handler methods. The constructor resolves every id
 * in the given root and throws if any is missing, keeping each clicked view so unbind can detach
 * it later. unbind clears the two fields and six listeners, and may be called only once.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.apend.slider.ui.Slider;

public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private CategoryActivity target;

  private View backView;

  private View cottonView;

  private View handworkView;

  private View navratriView;

  private View netView;

  private View silkView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Defaults the search root to the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts; a view of another type throws with the quoted
    // field description.
    target.LlBanner = Utils.findRequiredViewAsType(source, R.id.LlBanner, "field 'LlBanner'", LinearLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    View view;
    // Back and the category views have no activity fields, only listeners, so they are found as
    // plain Views.
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    backView = view;
    // Debounced so a rapid second tap is dropped rather than running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    view = Utils.findRequiredView(source, R.id.cotton, "method 'callcotton'");
    cottonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callcotton();
      }
    });
    view = Utils.findRequiredView(source, R.id.handwork, "method 'callhandwork'");
    handworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callhandwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.navratri, "method 'callnavratri'");
    navratriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callnavratri();
      }
    });
    view = Utils.findRequiredView(source, R.id.net, "method 'callnet'");
    netView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callnet();
      }
    });
    view = Utils.findRequiredView(source, R.id.silk, "method 'callsilk'");
    silkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callsilk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // Detects a repeated unbind before any already-nulled view reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LlBanner = null;
    target.slider = null;

    // Each listener is removed before the reference is dropped so the view no longer points back
    // at the activity.
    backView.setOnClickListener(null);
    backView = null;
    cottonView.setOnClickListener(null);
    cottonView = null;
    handworkView.setOnClickListener(null);
    handworkView = null;
    navratriView.setOnClickListener(null);
    navratriView = null;
    netView.setOnClickListener(null);
    netView = null;
    silkView.setOnClickListener(null);
    silkView = null;
  }
}
