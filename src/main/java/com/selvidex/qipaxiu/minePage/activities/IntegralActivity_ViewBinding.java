/*
 * Binds the views of IntegralActivity's layout to the activity's fields and attaches click
 * handling, then undoes both on unbind. The constructor looks up each view by resource id under a
 * root view and stores it in the matching field of the activity. For eleven of the views it also
 * installs a listener that forwards the clicked view to the activity's single onViewClicked(View)
 * method. Those eleven views are also kept in this object's own fields, because unbind() has to
 * detach their listeners after the activity's fields have been cleared.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Holds the bound activity until unbind() clears it; a non-null target means the bindings are
 * live.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
    private IntegralActivity target;

    /**
     * Each field below holds one clickable view, so unbind() can remove its listener; views that
     * only fill a field need no such handle.
     */
    private View ivSetFinishView;
    private View tvJifenRecodeView;
    private View tvJingyanRecodeView;
    private View rlQiandaoView;
    private View tvGuiZheView;
    private View rvJiTengShengheView;
    private View rlJiFenFabuView;
    private View jifenShareView;
    private View jifenPingLongView;
    private View jifenDianZhanView;
    private View jifenUpPhotoView;

    /**
     * Convenience form that searches the activity's whole window, so it only works once the
     * content view has been set; otherwise every required lookup fails.
     */
    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps: findRequiredView returns the untyped View, which is kept
        // for the listener and for unbind(), and castView then checks and narrows it to the
        // field's type.
        view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
        target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
        ivSetFinishView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view itself is passed on, so the activity has to tell the eleven clickable
                // views apart by id inside one method.
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field use the single-call findRequiredViewAsType, which does the
        // lookup and the type check together.
        target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jifen_recode, "field 'tvJifenRecode' and method 'onViewClicked'");
        target.tvJifenRecode = Utils.castView(view, R.id.tv_jifen_recode, "field 'tvJifenRecode'", TextView.class);
        tvJifenRecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jingyan_recode, "field 'tvJingyanRecode' and method 'onViewClicked'");
        target.tvJingyanRecode = Utils.castView(view, R.id.tv_jingyan_recode, "field 'tvJingyanRecode'", TextView.class);
        tvJingyanRecodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qiandao, "field 'rlQiandao' and method 'onViewClicked'");
        target.rlQiandao = Utils.castView(view, R.id.rl_qiandao, "field 'rlQiandao'", RelativeLayout.class);
        rlQiandaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This run of text, layout and image views gets no listeners and is only stored on the
        // activity for later display updates.
        target.tvMeWoJiFen = Utils.findRequiredViewAsType(source, R.id.tv_me_wo_ji_fen, "field 'tvMeWoJiFen'", TextView.class);
        target.tvMeWoJiYan = Utils.findRequiredViewAsType(source, R.id.tv_me_wo_ji_yan, "field 'tvMeWoJiYan'", TextView.class);
        target.ivEveryQiandao = Utils.findRequiredViewAsType(source, R.id.iv_every_qiandao, "field 'ivEveryQiandao'", LinearLayout.class);
        target.tvEmenyQianDao = Utils.findRequiredViewAsType(source, R.id.tv_emeny_qian_dao, "field 'tvEmenyQianDao'", TextView.class);
        target.tvQqianDao = Utils.findRequiredViewAsType(source, R.id.tv_qqian_dao, "field 'tvQqianDao'", TextView.class);
        target.tvFabuCount = Utils.findRequiredViewAsType(source, R.id.tv_fabu_count, "field 'tvFabuCount'", TextView.class);
        target.tvMyFatieCount1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fatie_count1, "field 'tvMyFatieCount1'", TextView.class);
        target.tvShengTie = Utils.findRequiredViewAsType(source, R.id.tv_sheng_tie, "field 'tvShengTie'", TextView.class);
        target.tvShenfCount1 = Utils.findRequiredViewAsType(source, R.id.tv_shenf_count1, "field 'tvShenfCount1'", TextView.class);
        target.tvHuaShave = Utils.findRequiredViewAsType(source, R.id.tv_hua_shave, "field 'tvHuaShave'", TextView.class);
        target.tvSaveShare = Utils.findRequiredViewAsType(source, R.id.tv_save_share, "field 'tvSaveShare'", TextView.class);
        target.tvPingLong = Utils.findRequiredViewAsType(source, R.id.tv_ping_long, "field 'tvPingLong'", TextView.class);
        target.tvPingLong1 = Utils.findRequiredViewAsType(source, R.id.tv_ping_long1, "field 'tvPingLong1'", TextView.class);
        target.tvDianZhan = Utils.findRequiredViewAsType(source, R.id.tv_dian_zhan, "field 'tvDianZhan'", TextView.class);
        target.tvDianZhan1 = Utils.findRequiredViewAsType(source, R.id.tv_dian_zhan1, "field 'tvDianZhan1'", TextView.class);
        target.tvFaEdit = Utils.findRequiredViewAsType(source, R.id.tv_fa_edit, "field 'tvFaEdit'", TextView.class);
        target.tvFaEdit1 = Utils.findRequiredViewAsType(source, R.id.tv_fa_edit1, "field 'tvFaEdit1'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // Same two-step lookup and forwarding as the views above, repeated for each remaining
        // clickable id.
        view = Utils.findRequiredView(source, R.id.tv_gui_zhe, "field 'tvGuiZhe' and method 'onViewClicked'");
        target.tvGuiZhe = Utils.castView(view, R.id.tv_gui_zhe, "field 'tvGuiZhe'", TextView.class);
        tvGuiZheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_ji_ten_shenghe, "field 'rvJiTenShenghe' and method 'onViewClicked'");
        target.rvJiTenShenghe = Utils.castView(view, R.id.rv_ji_ten_shenghe, "field 'rvJiTenShenghe'", RelativeLayout.class);
        rvJiTengShengheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ji_fen_fabu, "field 'rlJiFenFabu' and method 'onViewClicked'");
        target.rlJiFenFabu = Utils.castView(view, R.id.rl_ji_fen_fabu, "field 'rlJiFenFabu'", RelativeLayout.class);
        rlJiFenFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifen_share, "field 'jifenShare' and method 'onViewClicked'");
        target.jifenShare = Utils.castView(view, R.id.jifen_share, "field 'jifenShare'", RelativeLayout.class);
        jifenShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifen_ping_long, "field 'jifenPingLong' and method 'onViewClicked'");
        target.jifenPingLong = Utils.castView(view, R.id.jifen_ping_long, "field 'jifenPingLong'", RelativeLayout.class);
        jifenPingLongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifen_dian_zhan, "field 'jifenDianZhan' and method 'onViewClicked'");
        target.jifenDianZhan = Utils.castView(view, R.id.jifen_dian_zhan, "field 'jifenDianZhan'", RelativeLayout.class);
        jifenDianZhanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This image view only fills a field; the container bound just below is the clickable
        // view, and its clicks go to onViewClicked.
        target.ivUpPhoto = Utils.findRequiredViewAsType(source, R.id.iv_up_photo, "field 'ivUpPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.jifen_up_photo, "field 'jifenUpPhoto' and method 'onViewClicked'");
        target.jifenUpPhoto = Utils.castView(view, R.id.jifen_up_photo, "field 'jifenUpPhoto'", RelativeLayout.class);
        jifenUpPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two groups of five and six image views fill fields only, so unbind() nulls them
        // but has no listeners to detach.
        target.ivFaBuWanCheng1 = Utils.findRequiredViewAsType(source, R.id.iv_fa_bu_wan_cheng1, "field 'ivFaBuWanCheng1'", ImageView.class);
        target.ivFaBuWanCheng2 = Utils.findRequiredViewAsType(source, R.id.iv_fa_bu_wan_cheng2, "field 'ivFaBuWanCheng2'", ImageView.class);
        target.ivFaBuWanCheng3 = Utils.findRequiredViewAsType(source, R.id.iv_fa_bu_wan_cheng3, "field 'ivFaBuWanCheng3'", ImageView.class);
        target.ivFaBuWanCheng4 = Utils.findRequiredViewAsType(source, R.id.iv_fa_bu_wan_cheng4, "field 'ivFaBuWanCheng4'", ImageView.class);
        target.ivFaBuWanCheng5 = Utils.findRequiredViewAsType(source, R.id.iv_fa_bu_wan_cheng5, "field 'ivFaBuWanCheng5'", ImageView.class);
        target.imageViewPiceo1 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo1, "field 'imageViewPiceo1'", ImageView.class);
        target.imageViewPiceo2 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo2, "field 'imageViewPiceo2'", ImageView.class);
        target.imageViewPiceo3 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo3, "field 'imageViewPiceo3'", ImageView.class);
        target.imageViewPiceo4 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo4, "field 'imageViewPiceo4'", ImageView.class);
        target.imageViewPiceo5 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo5, "field 'imageViewPiceo5'", ImageView.class);
        target.imageViewPiceo6 = Utils.findRequiredViewAsType(source, R.id.imageView_piceo6, "field 'imageViewPiceo6'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so its fields can still be cleared after this.target is
        // set to null.
        IntegralActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and throws, so each binding can be unbound
            // once only.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before any field is touched.
        this.target = null;

        // Nulling every field drops the activity's references to the view tree, so the views can
        // be collected while the activity object stays reachable.
        target.ivSetFinish = null;
        target.ivTopTitle = null;
        target.tvJifenRecode = null;
        target.tvJingyanRecode = null;
        target.rlQiandao = null;
        target.tvMeWoJiFen = null;
        target.tvMeWoJiYan = null;
        target.ivEveryQiandao = null;
        target.tvEmenyQianDao = null;
        target.tvQqianDao = null;
        target.tvFabuCount = null;
        target.tvMyFatieCount1 = null;
        target.tvShengTie = null;
        target.tvShenfCount1 = null;
        target.tvHuaShave = null;
        target.tvSaveShare = null;
        target.tvPingLong = null;
        target.tvPingLong1 = null;
        target.tvDianZhan = null;
        target.tvDianZhan1 = null;
        target.tvFaEdit = null;
        target.tvFaEdit1 = null;
        target.imageView = null;
        target.tvGuiZhe = null;
        target.rvJiTenShenghe = null;
        target.rlJiFenFabu = null;
        target.jifenShare = null;
        target.jifenPingLong = null;
        target.jifenDianZhan = null;
        target.ivUpPhoto = null;
        target.jifenUpPhoto = null;
        target.ivFaBuWanCheng1 = null;
        target.ivFaBuWanCheng2 = null;
        target.ivFaBuWanCheng3 = null;
        target.ivFaBuWanCheng4 = null;
        target.ivFaBuWanCheng5 = null;
        target.imageViewPiceo1 = null;
        target.imageViewPiceo2 = null;
        target.imageViewPiceo3 = null;
        target.imageViewPiceo4 = null;
        target.imageViewPiceo5 = null;
        target.imageViewPiceo6 = null;

        // Removing each listener breaks the view-to-activity link held by the anonymous listeners,
        // which capture target; the handle is then dropped too.
        ivSetFinishView.setOnClickListener(null);
        ivSetFinishView = null;
        tvJifenRecodeView.setOnClickListener(null);
        tvJifenRecodeView = null;
        tvJingyanRecodeView.setOnClickListener(null);
        tvJingyanRecodeView = null;
        rlQiandaoView.setOnClickListener(null);
        rlQiandaoView = null;
        tvGuiZheView.setOnClickListener(null);
        tvGuiZheView = null;
        rvJiTengShengheView.setOnClickListener(null);
        rvJiTengShengheView = null;
        rlJiFenFabuView.setOnClickListener(null);
        rlJiFenFabuView = null;
        jifenShareView.setOnClickListener(null);
        jifenShareView = null;
        jifenPingLongView.setOnClickListener(null);
        jifenPingLongView = null;
        jifenDianZhanView.setOnClickListener(null);
        jifenDianZhanView = null;
        jifenUpPhotoView.setOnClickListener(null);
        jifenUpPhotoView = null;
    }
}
