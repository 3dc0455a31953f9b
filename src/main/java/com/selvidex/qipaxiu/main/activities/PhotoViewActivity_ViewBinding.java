/*
 * Finds the photo viewer's pager, its two text views and its download image in a view tree, and
 * routes debounced clicks on the download image to the activity's onViewClicked. Each lookup is by
 * id, and ButterKnife throws at once if a view is missing or has the wrong type. unbind undoes all
 * of this once: it nulls the activity's fields, detaches the listener, and throws if called a
 * second time.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Kept on its own so unbind can still detach the click listener after the activity's field has
   * been nulled.
   */
  private View qipaxiuDetailImageDownView;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    // With no explicit tree, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    target.qipaxiuDetailImageContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_content, "field 'qipaxiuDetailImageContent'", ViewPager.class);
    target.qipaxiuDetailImageSize = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_size, "field 'qipaxiuDetailImageSize'", TextView.class);
    target.qipaxiuDetailImageIndex = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_index, "field 'qipaxiuDetailImageIndex'", TextView.class);
    // Fetched as a plain View first, so one reference can be cast into the field and also take the
    // click listener.
    view = Utils.findRequiredView(source, R.id.qipaxiu_detail_image_down, "field 'qipaxiuDetailImageDown' and method 'onViewClicked'");
    target.qipaxiuDetailImageDown = Utils.castView(view, R.id.qipaxiu_detail_image_down, "field 'qipaxiuDetailImageDown'", ImageView.class);
    qipaxiuDetailImageDownView = view;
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
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails on the check above.
    this.target = null;

    target.qipaxiuDetailImageContent = null;
    target.qipaxiuDetailImageSize = null;
    target.qipaxiuDetailImageIndex = null;
    target.qipaxiuDetailImageDown = null;

    // Without this the listener would keep a reference to the activity through the captured
    // target.
    qipaxiuDetailImageDownView.setOnClickListener(null);
    qipaxiuDetailImageDownView = null;
  }
}
