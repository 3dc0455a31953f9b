/*
 * Connects MineCommendViewHolder's eight view fields to views in an inflated row, and clears them
 * again. The constructor looks up each id in the source view and assigns it with a type check.
 * unbind nulls the fields so the holder no longer refers to the views. Each instance can be
 * unbound only once.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MineCommendViewHolder_ViewBinding implements Unbinder {
  private MineCommendViewHolder target;

  @UiThread
  public MineCommendViewHolder_ViewBinding(MineCommendViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.mineCommendIcon = Utils.findRequiredViewAsType(source, R.id.mine_commend_icon, "field 'mineCommendIcon'", ImageView.class);
    target.mineCommendName = Utils.findRequiredViewAsType(source, R.id.mine_commend_name, "field 'mineCommendName'", TextView.class);
    target.mineCommendLevel = Utils.findRequiredViewAsType(source, R.id.mine_commend_level, "field 'mineCommendLevel'", TextView.class);
    target.mineCommendTitle = Utils.findRequiredViewAsType(source, R.id.mine_commend_title, "field 'mineCommendTitle'", RelativeLayout.class);
    target.mineCommendTime = Utils.findRequiredViewAsType(source, R.id.mine_commend_time, "field 'mineCommendTime'", TextView.class);
    target.mineCommendContent = Utils.findRequiredViewAsType(source, R.id.mine_commend_content, "field 'mineCommendContent'", TextView.class);
    target.mineCommendPic = Utils.findRequiredViewAsType(source, R.id.mine_commend_pic, "field 'mineCommendPic'", ImageView.class);
    target.mineCommendArticleTitle = Utils.findRequiredViewAsType(source, R.id.mine_commend_article_title, "field 'mineCommendArticleTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommendViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCommendIcon = null;
    target.mineCommendName = null;
    target.mineCommendLevel = null;
    target.mineCommendTitle = null;
    target.mineCommendTime = null;
    target.mineCommendContent = null;
    target.mineCommendPic = null;
    target.mineCommendArticleTitle = null;
  }
}
