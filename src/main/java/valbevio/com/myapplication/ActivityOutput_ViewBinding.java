/*
 * Connects an ActivityOutput screen's views to its fields and click handlers, and later undoes
 * that. The constructor looks up each view by id in the given root, stores five of them in the
 * activity's own fields, and attaches debounced click listeners that call one activity method per
 * button. It keeps its own references to the seven clicked views so that unbind can detach their
 * listeners. unbind must run at most once, after the constructor, and leaves the activity's view
 * fields null.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivityOutput_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ActivityOutput target;

  /**
   * Held only so unbind can remove the listener; the five share-row views further down have no
   * activity field at all, only these references.
   */
  private View imgbackView;

  private View homeView;

  private View shareView;

  private View downloadView;

  private View whatsappView;

  private View fbView;

  private View instaView;

  @UiThread
  public ActivityOutput_ViewBinding(ActivityOutput target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOutput_ViewBinding(final ActivityOutput target, View source) {
    this.target = target;

    target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
    View view;
    // Imgback is needed both as a field and as a click target, so it is found once as a plain View
    // and then cast; a missing id or wrong type throws IllegalStateException with this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
    target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
    imgbackView = view;
    // The debouncing listener drops extra taps that arrive before the main thread re-enables it,
    // so a quick double tap on back calls callonback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'callhome'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callhome();
      }
    });
    target.bannerads = Utils.findRequiredViewAsType(source, R.id.bannerads, "field 'bannerads'", RelativeLayout.class);
    // Slshare has no activity field; only its listener is kept, reached later through shareView.
    view = Utils.findRequiredView(source, R.id.Slshare, "method 'Imgshare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Imgshare();
      }
    });
    view = Utils.findRequiredView(source, R.id.Sldownload, "method 'saveBitmap'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slwhtsup, "method 'callwhtup'");
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callwhtup();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slfb, "method 'callfb'");
    fbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callfb();
      }
    });
    view = Utils.findRequiredView(source, R.id.Slinsta, "method 'callinsta'");
    instaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callinsta();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOutput target = this.target;
    // A second unbind finds target already null and throws here instead of calling
    // setOnClickListener on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields the constructor assigned are cleared; other activity state is left
    // as it was.
    target.Imgoutput = null;
    target.Imgback = null;
    target.TvTitle = null;
    target.home = null;
    target.bannerads = null;

    // Each listener is removed before the reference is dropped, so the view no longer holds an
    // anonymous class that points back at the activity.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    fbView.setOnClickListener(null);
    fbView = null;
    instaView.setOnClickListener(null);
    instaView = null;
  }
}
