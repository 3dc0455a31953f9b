/*
 * Connects a GifActivityPlayActivity to its layout. The constructor finds the required GIF image
 * view, stores it in the activity and gives it a debounced listener that forwards clicks. unbind
 * clears the field and the listener, and it throws if called a second time.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

/**
 * Binds the GIF view of GifActivityPlayActivity and sends its clicks to onViewClicked.
 */
public class GifActivityPlayActivity_ViewBinding implements Unbinder {
  private GifActivityPlayActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view after nulling that
   * field.
   */
  private View playerContentView;

  @UiThread
  public GifActivityPlayActivity_ViewBinding(GifActivityPlayActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifActivityPlayActivity_ViewBinding(final GifActivityPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gif_palyer_content, "field 'gifPalyerContent' and method 'onViewClicked'");
    target.gifPalyerContent = Utils.castView(view, R.id.gif_palyer_content, "field 'gifPalyerContent'", ImageView.class);
    playerContentView = view;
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
    GifActivityPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifPalyerContent = null;

    playerContentView.setOnClickListener(null);
    playerContentView = null;
  }
}
