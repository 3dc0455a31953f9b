/*
 * Binds the BindActivity's view fields to views in its layout and sends clicks from five views to
 * the activity's onViewClicked(View), then undoes both in unbind. The constructor looks up each id
 * under the source view and assigns the typed view to the activity field. It also keeps its own
 * reference to each clickable view so that unbind can later detach the listener. Build it on the
 * UI thread after the layout is set, and call unbind at most once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View rlCodeBindView;

  private View ivSetFinishView;

  private View rlBindWeixinView;

  private View rlBindQqView;

  private View rlBingXingWeiBoView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // expected field and method so that the error says what was missing.
    view = Utils.findRequiredView(source, R.id.rl_code_bind, "field 'rlCodeBind' and method 'onViewClicked'");
    // castView throws unless the found view really is a RelativeLayout, so a layout type change
    // surfaces here instead of at first use.
    target.rlCodeBind = Utils.castView(view, R.id.rl_code_bind, "field 'rlCodeBind'", RelativeLayout.class);
    rlCodeBindView = view;
    // Each click passes its view through, so onViewClicked must tell the five sources apart by id;
    // the debouncing listener drops a click that arrives while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopTitle = Utils.findRequiredViewAsType(source, R.id.iv_top_title, "field 'ivTopTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_set_finish, "field 'ivSetFinish' and method 'onViewClicked'");
    target.ivSetFinish = Utils.castView(view, R.id.iv_set_finish, "field 'ivSetFinish'", LinearLayout.class);
    ivSetFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneBind = Utils.findRequiredViewAsType(source, R.id.tv_phone_bind, "field 'tvPhoneBind'", TextView.class);
    target.tvCodeQq = Utils.findRequiredViewAsType(source, R.id.tv_code_qq, "field 'tvCodeQq'", TextView.class);
    target.tvBingQq = Utils.findRequiredViewAsType(source, R.id.tv_bing_qq, "field 'tvBingQq'", TextView.class);
    target.tvCodeWeibo = Utils.findRequiredViewAsType(source, R.id.tv_code_weibo, "field 'tvCodeWeibo'", TextView.class);
    target.tvBindXinglang = Utils.findRequiredViewAsType(source, R.id.tv_bind_xinglang, "field 'tvBindXinglang'", TextView.class);
    target.tvBindWeixin = Utils.findRequiredViewAsType(source, R.id.tv_bind_weixin, "field 'tvBindWeixin'", TextView.class);
    target.tvCodeWeixin = Utils.findRequiredViewAsType(source, R.id.tv_code_weixin, "field 'tvCodeWeixin'", TextView.class);
    // These three rows have no field in the activity; they are looked up only to attach the click
    // handler, and the reference is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "method 'onViewClicked'");
    rlBindWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_qq, "method 'onViewClicked'");
    rlBindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bing_xing_wei_bo, "method 'onViewClicked'");
    rlBingXingWeiBoView = view;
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
    BindActivity target = this.target;
    // A second unbind fails here, because target was nulled on the first call and the cached views
    // below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCodeBind = null;
    target.ivTopTitle = null;
    target.tvCode = null;
    target.ivSetFinish = null;
    target.tvPhoneBind = null;
    target.tvCodeQq = null;
    target.tvBingQq = null;
    target.tvCodeWeibo = null;
    target.tvBindXinglang = null;
    target.tvBindWeixin = null;
    target.tvCodeWeixin = null;

    // Removing each listener first breaks the link from the view to the anonymous listener, which
    // captures the activity; then the cached reference is dropped.
    rlCodeBindView.setOnClickListener(null);
    rlCodeBindView = null;
    ivSetFinishView.setOnClickListener(null);
    ivSetFinishView = null;
    rlBindWeixinView.setOnClickListener(null);
    rlBindWeixinView = null;
    rlBindQqView.setOnClickListener(null);
    rlBindQqView = null;
    rlBingXingWeiBoView.setOnClickListener(null);
    rlBingXingWeiBoView = null;
  }
}
