/*
 * Connects MineFragment's view fields to views found in a layout and routes clicks to its single
 * handler. The constructor looks up each view by id in source, casts it to the field's type and
 * stores it on the fragment. For eleven of these views it also keeps its own reference and
 * attaches a listener that calls target.onViewClicked. unbind undoes this: it nulls every fragment
 * field, detaches each stored listener and drops the target, and it may run only once per binding.
 * The fragment should use its bound fields only between the end of the constructor and the call to
 * unbind.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MineFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled; unbind sets it to null and treats that null as the
	 * sign that the bindings were already cleared.
	 */
	private MineFragment target;

	/**
	 * Each of these fields holds one clickable view so unbind can remove its listener later; views
	 * bound without a listener need no reference here.
	 */
	private View view2131689968;
	private View view2131689969;
	private View view2131689973;
	private View view2131689975;
	private View view2131689977;
	private View view2131689980;
	private View view2131689806;
	private View view2131689805;
	private View view2131689803;
	private View view2131689804;
	private View view2131689800;

	/**
	 * Must run on the UI thread with source already inflated; an id missing from source, or a view
	 * of the wrong class, makes the Butter Knife lookup throw, and the quoted description names
	 * the field in that error.
	 */
	@UiThread
	public MineFragment_ViewBinding(final MineFragment target, View source) {
		this.target = target;

		// Clickable views take two steps: the untyped view is kept for the listener and the stored
		// reference, and the cast result goes into the fragment field.
		View view = Utils.findRequiredView(source, R.id.iv_message_set, "field 'ivMessageSet' and method 'onViewClicked'");
		target.ivMessageSet = Utils.castView(view, R.id.iv_message_set, "field 'ivMessageSet'", RelativeLayout.class);
		view2131689968 = view;
		// All listeners forward to the same onViewClicked, so that method must tell the clicks
		// apart from the view it receives; DebouncingOnClickListener drops rapid repeat clicks
		// before calling doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_name_image, "field 'ivNameImage' and method 'onViewClicked'");
		target.ivNameImage = Utils.castView(view, R.id.iv_name_image, "field 'ivNameImage'", ImageView.class);
		view2131689969 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Display-only views use the single-step typed lookup and get no listener, so unbind only
		// has to null their fragment fields.
		target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
		target.tvDengJi = Utils.findRequiredViewAsType(source, R.id.tv_deng_ji, "field 'tvDengJi'", TextView.class);
		target.tvMyGuanzhuCount = Utils.findRequiredViewAsType(source, R.id.tv_my_guanzhu_count, "field 'tvMyGuanzhuCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_my_guanzhu, "field 'tvMyGuanzhu' and method 'onViewClicked'");
		target.tvMyGuanzhu = Utils.castView(view, R.id.tv_my_guanzhu, "field 'tvMyGuanzhu'", LinearLayout.class);
		view2131689973 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvMyFensiCount = Utils.findRequiredViewAsType(source, R.id.tv_my_fensi_count, "field 'tvMyFensiCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_my_fensi, "field 'tvMyFensi' and method 'onViewClicked'");
		target.tvMyFensi = Utils.castView(view, R.id.tv_my_fensi, "field 'tvMyFensi'", LinearLayout.class);
		view2131689975 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvMyFatieCount = Utils.findRequiredViewAsType(source, R.id.tv_my_fatie_count, "field 'tvMyFatieCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_my_fatie, "field 'tvMyFatie' and method 'onViewClicked'");
		target.tvMyFatie = Utils.castView(view, R.id.tv_my_fatie, "field 'tvMyFatie'", LinearLayout.class);
		view2131689977 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The views whose names end in 1 are bound for display only; clicks on them reach no
		// handler from this binding.
		target.ivMessageSet1 = Utils.findRequiredViewAsType(source, R.id.iv_message_set1, "field 'ivMessageSet1'", RelativeLayout.class);
		target.ivNameImage1 = Utils.findRequiredViewAsType(source, R.id.iv_name_image1, "field 'ivNameImage1'", ImageView.class);
		target.tvMyName1 = Utils.findRequiredViewAsType(source, R.id.tv_my_name1, "field 'tvMyName1'", TextView.class);
		target.tvMyGuanzhuCount1 = Utils.findRequiredViewAsType(source, R.id.tv_my_guanzhu_count1, "field 'tvMyGuanzhuCount1'", TextView.class);
		target.tvMyGuanzhu1 = Utils.findRequiredViewAsType(source, R.id.tv_my_guanzhu1, "field 'tvMyGuanzhu1'", LinearLayout.class);
		target.tvMyFensiCount1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fensi_count1, "field 'tvMyFensiCount1'", TextView.class);
		target.tvMyFensi1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fensi1, "field 'tvMyFensi1'", LinearLayout.class);
		target.tvMyFatieCount1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fatie_count1, "field 'tvMyFatieCount1'", TextView.class);
		target.tvMyFatie1 = Utils.findRequiredViewAsType(source, R.id.tv_my_fatie1, "field 'tvMyFatie1'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rl_loading, "field 'rlLoading' and method 'onViewClicked'");
		target.rlLoading = Utils.castView(view, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
		view2131689980 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// gvMeTwo is bound as a RecyclerView; this binding sets neither its adapter nor its layout
		// manager.
		target.gvMeTwo = Utils.findRequiredViewAsType(source, R.id.gv_me_two, "field 'gvMeTwo'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.rl_message_return, "field 'rlMessageReturn' and method 'onViewClicked'");
		target.rlMessageReturn = Utils.castView(view, R.id.rl_message_return, "field 'rlMessageReturn'", RelativeLayout.class);
		view2131689806 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_shentie, "field 'rlShentie' and method 'onViewClicked'");
		target.rlShentie = Utils.castView(view, R.id.rl_shentie, "field 'rlShentie'", RelativeLayout.class);
		view2131689805 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
		target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
		view2131689803 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_recomment_layout, "field 'rlRecommentLayout' and method 'onViewClicked'");
		target.rlRecommentLayout = Utils.castView(view, R.id.rl_recomment_layout, "field 'rlRecommentLayout'", RelativeLayout.class);
		view2131689804 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Both lookups here cast to ImageView, so the fragment's tvMessage field must be typed
		// ImageView or a supertype for this assignment to compile.
		target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", ImageView.class);
		target.ivMessageReturn = Utils.findRequiredViewAsType(source, R.id.iv_message_return, "field 'ivMessageReturn'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.rl_feed_book, "field 'rlFeedBook' and method 'onViewClicked'");
		target.rlFeedBook = Utils.castView(view, R.id.rl_feed_book, "field 'rlFeedBook'", RelativeLayout.class);
		view2131689800 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvMeSing = Utils.findRequiredViewAsType(source, R.id.tv_me_sing, "field 'tvMeSing'", TextView.class);
		target.tvJiFenWo = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen_wo, "field 'tvJiFenWo'", TextView.class);
		target.rlNoShowLogin = Utils.findRequiredViewAsType(source, R.id.rl_no_show_login, "field 'rlNoShowLogin'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MineFragment target = this.target;
		// A second call finds target null and throws, so each binding must be unbound exactly
		// once.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		// The local copy keeps the fragment reachable for the nulling below while the field itself
		// is already cleared.
		this.target = null;

		// Nulling the fragment's fields lets the views be collected even if the fragment outlives
		// its view hierarchy.
		target.ivMessageSet = null;
		target.ivNameImage = null;
		target.tvMyName = null;
		target.tvDengJi = null;
		target.tvMyGuanzhuCount = null;
		target.tvMyGuanzhu = null;
		target.tvMyFensiCount = null;
		target.tvMyFensi = null;
		target.tvMyFatieCount = null;
		target.tvMyFatie = null;
		target.ivMessageSet1 = null;
		target.ivNameImage1 = null;
		target.tvMyName1 = null;
		target.tvMyGuanzhuCount1 = null;
		target.tvMyGuanzhu1 = null;
		target.tvMyFensiCount1 = null;
		target.tvMyFensi1 = null;
		target.tvMyFatieCount1 = null;
		target.tvMyFatie1 = null;
		target.rlLoading = null;
		target.gvMeTwo = null;
		target.rlMessageReturn = null;
		target.rlShentie = null;
		target.rlHistory = null;
		target.rlRecommentLayout = null;
		target.tvMessage = null;
		target.ivMessageReturn = null;
		target.rlFeedBook = null;
		target.tvMeSing = null;
		target.tvJiFenWo = null;
		target.rlNoShowLogin = null;

		// Each listener captures target, so it is removed before the reference is dropped;
		// otherwise a click after unbind would still call onViewClicked on the fragment.
		view2131689968.setOnClickListener(null);
		view2131689968 = null;
		view2131689969.setOnClickListener(null);
		view2131689969 = null;
		view2131689973.setOnClickListener(null);
		view2131689973 = null;
		view2131689975.setOnClickListener(null);
		view2131689975 = null;
		view2131689977.setOnClickListener(null);
		view2131689977 = null;
		view2131689980.setOnClickListener(null);
		view2131689980 = null;
		view2131689806.setOnClickListener(null);
		view2131689806 = null;
		view2131689805.setOnClickListener(null);
		view2131689805 = null;
		view2131689803.setOnClickListener(null);
		view2131689803 = null;
		view2131689804.setOnClickListener(null);
		view2131689804 = null;
		view2131689800.setOnClickListener(null);
		view2131689800 = null;
	}
}
