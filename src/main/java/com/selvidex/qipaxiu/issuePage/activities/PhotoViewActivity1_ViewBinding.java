/*
 * Assigns PhotoViewActivity1's eight view fields by ID and routes clicks on the back container and
 * the end container to onViewClicked. The two views that carry listeners are also kept in their
 * own fields so unbind can detach the listeners. unbind nulls every field and refuses a second
 * call. Each lookup throws if its ID is absent or the view has another type.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;

public class PhotoViewActivity1_ViewBinding implements Unbinder {

    private PhotoViewActivity1 target;

    /**
     * The back container (iv_back_parent), kept so unbind can remove its click listener.
     */
    private View view2131690089;

    /**
     * The end container (photo_view_end), kept so unbind can remove its click listener.
     */
    private View view2131690092;

    @UiThread
    public PhotoViewActivity1_ViewBinding(PhotoViewActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewActivity1_ViewBinding(final PhotoViewActivity1 target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view;
        // findRequiredView returns a plain View, which keeps the listener. castView then assigns
        // the typed field and checks that the view really is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.iv_back_parent, "field 'ivBackParent' and method 'onViewClicked'");
        target.ivBackParent = Utils.castView(view, R.id.iv_back_parent, "field 'ivBackParent'", LinearLayout.class);
        view2131690089 = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCurrentCount = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentCount'", TextView.class);
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.photoViewCheckedBt = Utils.findRequiredViewAsType(source, R.id.photo_view_checked_bt, "field 'photoViewCheckedBt'", CheckedImageView.class);
        target.qipaxiuDetailImageContent = Utils.findRequiredViewAsType(source, R.id.qipaxiu_detail_image_content, "field 'qipaxiuDetailImageContent'", LazyViewPager.class);
        target.photoViewNum = Utils.findRequiredViewAsType(source, R.id.photo_view_num, "field 'photoViewNum'", TextView.class);
        // This uses the same lookup-then-cast pattern as the back container, and its listener also
        // forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.photo_view_end, "field 'photoViewEnd' and method 'onViewClicked'");
        target.photoViewEnd = Utils.castView(view, R.id.photo_view_end, "field 'photoViewEnd'", LinearLayout.class);
        view2131690092 = view;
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
        PhotoViewActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivBackParent = null;
        target.tvCurrentCount = null;
        target.tvAllCount = null;
        target.photoViewCheckedBt = null;
        target.qipaxiuDetailImageContent = null;
        target.photoViewNum = null;
        target.photoViewEnd = null;

        // Detaching the listeners drops the anonymous classes' references to target, so the
        // binding no longer reaches the activity.
        view2131690089.setOnClickListener(null);
        view2131690089 = null;
        view2131690092.setOnClickListener(null);
        view2131690092 = null;
    }
}
