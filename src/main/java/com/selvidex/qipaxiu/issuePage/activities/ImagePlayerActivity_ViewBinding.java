/*
 * Binds the three ImagePlayerActivity views to their fields by id and clears them again on unbind,
 * following ButterKnife's Unbinder contract.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;

public class ImagePlayerActivity_ViewBinding implements Unbinder {
  private ImagePlayerActivity target;

  @UiThread
  public ImagePlayerActivity_ViewBinding(ImagePlayerActivity target) {
    // When no source view is given, the whole window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePlayerActivity_ViewBinding(ImagePlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.qipaxiuDetailImageContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_content, "field 'qipaxiuDetailImageContent'", LazyViewPager.class);
    target.qipaxiuDetailImageSize = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_size, "field 'qipaxiuDetailImageSize'", TextView.class);
    target.qipaxiuDetailImageIndex = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_index, "field 'qipaxiuDetailImageIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePlayerActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuDetailImageContent = null;
    target.qipaxiuDetailImageSize = null;
    target.qipaxiuDetailImageIndex = null;
  }
}
