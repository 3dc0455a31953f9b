/*
 * Binds the activity's views from a view tree into its fields and routes seven clickable views to
 * its onViewClicked(View) method through debouncing listeners. In this binding the header is typed
 * as NestedRelativeLayout and the title layout as RelativeLayout, so the layout must use those
 * classes. All lookups happen in the constructor and fail fast with IllegalStateException;
 * unbind() clears the activity's fields, then detaches listeners through the seven View fields,
 * and throws if called twice.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.view.widget.NestedRelativeLayout;

/**
 * Holding this Unbinder is the only way to release the bindings, since the listeners and view
 * references live here and in the activity's fields.
 */
public class MineDetailActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "already unbound" flag: non-null from construction until the first unbind().
     */
    private MineDetailActivity target;

    /**
     * Kept so unbind() can reach this clickable view after the activity's field for it is cleared;
     * the next six fields serve the same purpose for the other clickable views.
     */
    private View view2131690184;
    private View view2131690187;
    private View view2131690188;
    private View view2131690169;
    private View view2131690178;
    private View view2131690031;
    private View view2131690034;

    @UiThread
    public MineDetailActivity_ViewBinding(MineDetailActivity target) {
        // Uses the activity window's decor view as the search root, which works only after the
        // activity's content view has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDetailActivity_ViewBinding(final MineDetailActivity target, View source) {
        // Assigned first; every later lookup may throw, and then no binding object reaches the
        // caller.
        this.target = target;

        // Shared temporary: each clickable view is fetched untyped once, then cast for the field,
        // saved for unbind and given a listener, all with the same reference.
        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing under source or the view has the wrong class.
        target.mineDetailHeaderBg = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_bg, "field 'mineDetailHeaderBg'", ImageView.class);
        target.mineDetailHeaderCommentCount = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_comment_count, "field 'mineDetailHeaderCommentCount'", TextView.class);
        target.mineDetailHeaderIcon = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_icon, "field 'mineDetailHeaderIcon'", ImageView.class);
        target.mineDetailHeaderJifen = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_jifen, "field 'mineDetailHeaderJifen'", TextView.class);
        target.tvDengJi = Utils.findRequiredViewAsType(source, R.id.tv_deng_ji, "field 'tvDengJi'", TextView.class);
        target.mineDetailHeaderSum = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_sum, "field 'mineDetailHeaderSum'", TextView.class);
        target.mineDetailHeaderSlogen = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_slogen, "field 'mineDetailHeaderSlogen'", TextView.class);
        target.mineDetailHeaderFansCount = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_fans_count, "field 'mineDetailHeaderFansCount'", TextView.class);
        // Typed as NestedRelativeLayout, so the layout's header element must be that class or a
        // subclass for the type check to pass.
        target.mineDetailHeader = Utils.findRequiredViewAsType(source, R.id.mine_detail_header, "field 'mineDetailHeader'", NestedRelativeLayout.class);
        target.mineDetailTabs = Utils.findRequiredViewAsType(source, R.id.mine_detail_tabs, "field 'mineDetailTabs'", TabLayout.class);
        target.mineDetailViewpager = Utils.findRequiredViewAsType(source, R.id.mine_detail_viewpager, "field 'mineDetailViewpager'", ViewPager.class);
        // The description mentions the method as well, because a failure here breaks both the
        // field and the click handler.
        view = Utils.findRequiredView(source, R.id.mine_page_left_bt, "field 'minePageLeftBt' and method 'onViewClicked'");
        target.minePageLeftBt = Utils.castView(view, R.id.mine_page_left_bt, "field 'minePageLeftBt'", LinearLayout.class);
        view2131690184 = view;
        // Debouncing means a click is ignored until a posted runnable re-enables clicks, so one
        // rapid double tap calls onViewClicked once; the listener holds target via the final
        // parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view to the same handler, which therefore
                // has to dispatch on the view's id.
                target.onViewClicked(p0);
            }
        });
        target.minePageMediumText = Utils.findRequiredViewAsType(source, R.id.mine_page_medium_text, "field 'minePageMediumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_page_right_bt, "field 'minePageRightBt' and method 'onViewClicked'");
        target.minePageRightBt = Utils.castView(view, R.id.mine_page_right_bt, "field 'minePageRightBt'", TextView.class);
        view2131690187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_page_right_img_bt, "field 'minePageRightImgBt' and method 'onViewClicked'");
        target.minePageRightImgBt = Utils.castView(view, R.id.mine_page_right_img_bt, "field 'minePageRightImgBt'", ImageView.class);
        view2131690188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here the title layout is a RelativeLayout, so a layout declaring another class for this
        // id fails the type check.
        target.minePageTitleLayout = Utils.findRequiredViewAsType(source, R.id.mine_page_title_layout, "field 'minePageTitleLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mine_detail_header_attention, "field 'mineDetailHeaderAttention' and method 'onViewClicked'");
        target.mineDetailHeaderAttention = Utils.castView(view, R.id.mine_detail_header_attention, "field 'mineDetailHeaderAttention'", LinearLayout.class);
        view2131690169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_detail_header_fans, "field 'mineDetailHeaderFans' and method 'onViewClicked'");
        target.mineDetailHeaderFans = Utils.castView(view, R.id.mine_detail_header_fans, "field 'mineDetailHeaderFans'", LinearLayout.class);
        view2131690178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineDetailHeaderSum1 = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_sum1, "field 'mineDetailHeaderSum1'", TextView.class);
        target.mineDetailHeaderSum2 = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_sum2, "field 'mineDetailHeaderSum2'", TextView.class);
        target.llSexAge = Utils.findRequiredViewAsType(source, R.id.ll_sex_age, "field 'llSexAge'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_me_add_guan_zhu, "field 'llMeAddGuanZhu' and method 'onViewClicked'");
        target.llMeAddGuanZhu = Utils.castView(view, R.id.ll_me_add_guan_zhu, "field 'llMeAddGuanZhu'", LinearLayout.class);
        view2131690031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privata_message, "field 'llPrivataMessage' and method 'onViewClicked'");
        target.llPrivataMessage = Utils.castView(view, R.id.ll_privata_message, "field 'llPrivataMessage'", LinearLayout.class);
        view2131690034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views get a field only and no listener; the activity updates them
        // directly.
        target.llKeTai = Utils.findRequiredViewAsType(source, R.id.ll_ke_tai, "field 'llKeTai'", LinearLayout.class);
        target.ivIsAddGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_is_add_guan_zhu, "field 'ivIsAddGuanZhu'", ImageView.class);
        target.tvIsGuanZhu = Utils.findRequiredViewAsType(source, R.id.tv_is_guan_zhu, "field 'tvIsGuanZhu'", TextView.class);
        target.minePageLeftBtImage = Utils.findRequiredViewAsType(source, R.id.mine_page_left_bt_image, "field 'minePageLeftBtImage'", ImageView.class);
        target.mineDetailContent = Utils.findRequiredViewAsType(source, R.id.mine_detail_content, "field 'mineDetailContent'", LinearLayout.class);
    }

    /**
     * Subclasses overriding unbind() must call this so the clearing below still happens.
     */
    @CallSuper
    @Override
    public void unbind() {
        MineDetailActivity target = this.target;
        // Guards against a double unbind: the first call nulls target, so any later call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so the binding no longer points at the activity.
        this.target = null;

        // Clearing the fields lets the activity release the views; activity code that reads them
        // after unbind() hits a NullPointerException.
        target.mineDetailHeaderBg = null;
        target.mineDetailHeaderCommentCount = null;
        target.mineDetailHeaderIcon = null;
        target.mineDetailHeaderJifen = null;
        target.tvDengJi = null;
        target.mineDetailHeaderSum = null;
        target.mineDetailHeaderSlogen = null;
        target.mineDetailHeaderFansCount = null;
        target.mineDetailHeader = null;
        target.mineDetailTabs = null;
        target.mineDetailViewpager = null;
        target.minePageLeftBt = null;
        target.minePageMediumText = null;
        target.minePageRightBt = null;
        target.minePageRightImgBt = null;
        target.minePageTitleLayout = null;
        target.mineDetailHeaderAttention = null;
        target.mineDetailHeaderFans = null;
        target.mineDetailHeaderSum1 = null;
        target.mineDetailHeaderSum2 = null;
        target.llSexAge = null;
        target.llMeAddGuanZhu = null;
        target.llPrivataMessage = null;
        target.llKeTai = null;
        target.ivIsAddGuanZhu = null;
        target.tvIsGuanZhu = null;
        target.minePageLeftBtImage = null;
        target.mineDetailContent = null;

        // Detaching each listener removes the reference from the view back to the activity; the
        // field is nulled right after, once it is no longer needed to reach the view.
        view2131690184.setOnClickListener(null);
        view2131690184 = null;
        view2131690187.setOnClickListener(null);
        view2131690187 = null;
        view2131690188.setOnClickListener(null);
        view2131690188 = null;
        view2131690169.setOnClickListener(null);
        view2131690169 = null;
        view2131690178.setOnClickListener(null);
        view2131690178 = null;
        view2131690031.setOnClickListener(null);
        view2131690031 = null;
        view2131690034.setOnClickListener(null);
        view2131690034 = null;
    }
}
