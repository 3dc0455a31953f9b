/*
 * Binds the MessageActivity's back icon, radio group, view pager and two radio buttons to its
 * fields. Clicks on the back icon and both radio buttons go to onViewClicked(View), which receives
 * the clicked view. The radio group and pager are only looked up, and no listener is set on them
 * here. unbind nulls the fields, detaches the three listeners and may run once.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewIvMessageBack;

  private View viewRbRemindLayout;

  private View viewRbPrivateLayout;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Looks views up from the decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The back control is cast to ImageView; a mismatch with the layout throws in castView.
    view = Utils.findRequiredView(source, R.id.iv_message_back, "field 'ivMessageBack' and method 'onViewClicked'");
    target.ivMessageBack = Utils.castView(view, R.id.iv_message_back, "field 'ivMessageBack'", ImageView.class);
    viewIvMessageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and pager are bound without listeners; any page-change or checked-change handling
    // has to be registered by the activity itself.
    target.rgMessageLayout = Utils.findRequiredViewAsType(source, R.id.rg_message_layout, "field 'rgMessageLayout'", RadioGroup.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
    // A plain click listener on each radio button runs alongside the button's own checking
    // behaviour, so onViewClicked sees the click when the button becomes checked.
    view = Utils.findRequiredView(source, R.id.rb_remind_layout, "field 'rbRemindLayout' and method 'onViewClicked'");
    target.rbRemindLayout = Utils.castView(view, R.id.rb_remind_layout, "field 'rbRemindLayout'", RadioButton.class);
    viewRbRemindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_private_layout, "field 'rbPrivateLayout' and method 'onViewClicked'");
    target.rbPrivateLayout = Utils.castView(view, R.id.rb_private_layout, "field 'rbPrivateLayout'", RadioButton.class);
    viewRbPrivateLayout = view;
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
    MessageActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageBack = null;
    target.rgMessageLayout = null;
    target.vpMessage = null;
    target.rbRemindLayout = null;
    target.rbPrivateLayout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewIvMessageBack.setOnClickListener(null);
    viewIvMessageBack = null;
    viewRbRemindLayout.setOnClickListener(null);
    viewRbRemindLayout = null;
    viewRbPrivateLayout.setOnClickListener(null);
    viewRbPrivateLayout = null;
  }
}
