/*
 * Looks up the activity's views in a view tree and stores each one in a field of that activity. It
 * also wires seven of those views to the activity's single onViewClicked(View) handler through
 * debouncing listeners. The constructor binds everything at once, so a missing id or a wrong view
 * type fails when the binding is built, not at first use. unbind() reverses all of this: it clears
 * the activity's fields and detaches the listeners, and it may run only once. The seven View
 * fields exist so unbind can still reach the clickable views after the activity's own fields are
 * nulled.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

/**
 * Implements Unbinder so the activity can keep this one object and release every binding with a
 * single unbind() call.
 */
public class MineDetailActivityNew_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind(), which is what makes a second unbind() throw.
     */
    private MineDetailActivityNew target;

    /**
     * Keeps a clickable view so unbind() can remove its listener; the six fields below do the same
     * for the other clickable views.
     */
    private View view2131690184;
    private View view2131690187;
    private View view2131690188;
    private View view2131690169;
    private View view2131690178;
    private View view2131690031;
    private View view2131690034;

    @UiThread
    public MineDetailActivityNew_ViewBinding(MineDetailActivityNew target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineDetailActivityNew_ViewBinding(final MineDetailActivityNew target, View source) {
        // Stored before any lookup; if a lookup below throws, construction fails and the caller
        // never gets a half-bound object.
        this.target = target;

        // Reused for each clickable view: the view is fetched once untyped, so the same reference
        // can be cast into the activity's field, kept in a View field and given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException with the quoted field description
        // when the id is absent under source or the view is not of the given class, so a layout
        // mismatch is reported by field name.
        target.mineDetailHeaderBg = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_bg, "field 'mineDetailHeaderBg'", ImageView.class);
        target.mineDetailHeaderCommentCount = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_comment_count, "field 'mineDetailHeaderCommentCount'", TextView.class);
        target.mineDetailHeaderIcon = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_icon, "field 'mineDetailHeaderIcon'", ImageView.class);
        target.mineDetailHeaderJifen = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_jifen, "field 'mineDetailHeaderJifen'", TextView.class);
        target.tvDengJi = Utils.findRequiredViewAsType(source, R.id.tv_deng_ji, "field 'tvDengJi'", TextView.class);
        target.mineDetailHeaderSum = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_sum, "field 'mineDetailHeaderSum'", TextView.class);
        target.mineDetailHeaderSlogen = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_slogen, "field 'mineDetailHeaderSlogen'", TextView.class);
        target.mineDetailHeaderFansCount = Utils.findRequiredViewAsType(source, R.id.mine_detail_header_fans_count, "field 'mineDetailHeaderFansCount'", TextView.class);
        target.mineDetailHeader = Utils.findRequiredViewAsType(source, R.id.mine_detail_header, "field 'mineDetailHeader'", RelativeLayout.class);
        target.mineDetailTabs = Utils.findRequiredViewAsType(source, R.id.mine_detail_tabs, "field 'mineDetailTabs'", TabLayout.class);
        target.mineDetailViewpager = Utils.findRequiredViewAsType(source, R.id.mine_detail_viewpager, "field 'mineDetailViewpager'", ViewPager.class);
        // The description names both the field and the onViewClicked method because this one view
        // serves both roles.
        view = Utils.findRequiredView(source, R.id.mine_page_left_bt, "field 'minePageLeftBt' and method 'onViewClicked'");
        target.minePageLeftBt = Utils.castView(view, R.id.mine_page_left_bt, "field 'minePageLeftBt'", LinearLayout.class);
        view2131690184 = view;
        // DebouncingOnClickListener ignores clicks until a posted runnable re-enables it, so a
        // fast double tap reaches onViewClicked once; the listener captures target, which is why
        // unbind() must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method with the clicked view, so onViewClicked
                // has to tell them apart by view id.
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
        // Bound as a Toolbar, so the layout element with this id must be a Toolbar or a subclass,
        // or the type check throws.
        target.minePageTitleLayout = Utils.findRequiredViewAsType(source, R.id.mine_page_title_layout, "field 'minePageTitleLayout'", Toolbar.class);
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
        // The remaining views get no listener; the activity only reads or updates them through its
        // fields.
        target.llKeTai = Utils.findRequiredViewAsType(source, R.id.ll_ke_tai, "field 'llKeTai'", LinearLayout.class);
        target.ivIsAddGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_is_add_guan_zhu, "field 'ivIsAddGuanZhu'", ImageView.class);
        target.tvIsGuanZhu = Utils.findRequiredViewAsType(source, R.id.tv_is_guan_zhu, "field 'tvIsGuanZhu'", TextView.class);
        target.minePageLeftBtImage = Utils.findRequiredViewAsType(source, R.id.mine_page_left_bt_image, "field 'minePageLeftBtImage'", ImageView.class);
        target.mineDetailContent = Utils.findRequiredViewAsType(source, R.id.mine_detail_content, "field 'mineDetailContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineDetailActivityNew target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front, so this binding drops its reference to the activity before the fields
        // are touched.
        this.target = null;

        // Nulling each field lets the activity drop its references to the view tree; activity code
        // that reads these fields after unbind() gets a NullPointerException.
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

        // Removing the listener breaks the view-to-activity reference that the anonymous listener
        // holds; the field is nulled only afterwards, because it is the only handle this binding
        // still has on the view.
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
