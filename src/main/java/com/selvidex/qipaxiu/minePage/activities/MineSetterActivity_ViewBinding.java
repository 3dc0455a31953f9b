/*
 * Binds the MineSetterActivity's profile form to its fields, namely the name and slogan inputs,
 * the sex and birth pickers, the photo image and the two title-bar controls. Clicks from five
 * views, including a photo upload row that has no field, go to onViewClicked(View). Clickable
 * views are cached here so that unbind can detach their listeners after nulling the activity
 * fields. Every id is required, and each must have the declared type.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MineSetterActivity_ViewBinding implements Unbinder {
  private MineSetterActivity target;

  private View qipaxiuMineSetterSexView;

  private View qipaxiuMineSetterBirthView;

  private View mineSetterTitleLeftBtView;

  private View mineSetterTitleRightBtView;

  private View llUpPhotoView;

  @UiThread
  public MineSetterActivity_ViewBinding(MineSetterActivity target) {
    // The decor view is the root for all lookups, so construct this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetterActivity_ViewBinding(final MineSetterActivity target, View source) {
    this.target = target;

    View view;
    // The name and slogan inputs are bound without click handlers; only their fields are set.
    target.qipaxiuMineSetterName = Utils.findRequiredViewAsType(source, R.id.qipaxiu_mine_setter_name, "field 'qipaxiuMineSetterName'", EditText.class);
    // Sex and birth are TextViews used as click targets, so onViewClicked receives them and must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.qipaxiu_mine_setter_sex, "field 'qipaxiuMineSetterSex' and method 'onViewClicked'");
    target.qipaxiuMineSetterSex = Utils.castView(view, R.id.qipaxiu_mine_setter_sex, "field 'qipaxiuMineSetterSex'", TextView.class);
    qipaxiuMineSetterSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qipaxiu_mine_setter_birth, "field 'qipaxiuMineSetterBirth' and method 'onViewClicked'");
    target.qipaxiuMineSetterBirth = Utils.castView(view, R.id.qipaxiu_mine_setter_birth, "field 'qipaxiuMineSetterBirth'", TextView.class);
    qipaxiuMineSetterBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo ImageView is only bound as a field; clicks for uploading come from the separate
    // ll_up_photo row below.
    target.qipaxiuMineSetterSlogen = Utils.findRequiredViewAsType(source, R.id.qipaxiu_mine_setter_slogen, "field 'qipaxiuMineSetterSlogen'", EditText.class);
    target.tvPhotoViewImage = Utils.findRequiredViewAsType(source, R.id.tv_photo_view_image, "field 'tvPhotoViewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_setter_title_left_bt, "field 'mineSetterTitleLeftBt' and method 'onViewClicked'");
    target.mineSetterTitleLeftBt = Utils.castView(view, R.id.mine_setter_title_left_bt, "field 'mineSetterTitleLeftBt'", LinearLayout.class);
    mineSetterTitleLeftBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setter_title_right_bt, "field 'mineSetterTitleRightBt' and method 'onViewClicked'");
    target.mineSetterTitleRightBt = Utils.castView(view, R.id.mine_setter_title_right_bt, "field 'mineSetterTitleRightBt'", TextView.class);
    mineSetterTitleRightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The upload row has no activity field; it is looked up only so the shared click handler can
    // be attached and later removed.
    view = Utils.findRequiredView(source, R.id.ll_up_photo, "method 'onViewClicked'");
    llUpPhotoView = view;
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
    MineSetterActivity target = this.target;
    // A repeated unbind throws here, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qipaxiuMineSetterName = null;
    target.qipaxiuMineSetterSex = null;
    target.qipaxiuMineSetterBirth = null;
    target.qipaxiuMineSetterSlogen = null;
    target.tvPhotoViewImage = null;
    target.mineSetterTitleLeftBt = null;
    target.mineSetterTitleRightBt = null;

    // Each listener is removed before the cached view is dropped, so no view still refers to the
    // activity through its listener.
    qipaxiuMineSetterSexView.setOnClickListener(null);
    qipaxiuMineSetterSexView = null;
    qipaxiuMineSetterBirthView.setOnClickListener(null);
    qipaxiuMineSetterBirthView = null;
    mineSetterTitleLeftBtView.setOnClickListener(null);
    mineSetterTitleLeftBtView = null;
    mineSetterTitleRightBtView.setOnClickListener(null);
    mineSetterTitleRightBtView = null;
    llUpPhotoView.setOnClickListener(null);
    llUpPhotoView = null;
  }
}
