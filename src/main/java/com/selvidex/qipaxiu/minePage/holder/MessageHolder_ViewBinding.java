/*
 * Wires the six view fields of MessageHolder to views found by ID in the inflated row, and clears
 * them again on unbind.
 */
package com.selvidex.qipaxiu.minePage.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class MessageHolder_ViewBinding implements Unbinder {
    private MessageHolder target;

    @UiThread
    public MessageHolder_ViewBinding(MessageHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the ID is missing from source or the
        // view is not of the given type, so the layout must contain all six views.
        target.ivMessageItom = Utils.findRequiredViewAsType(source, R.id.iv_message_itom, "field 'ivMessageItom'", ImageView.class);
        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.ivMessageLeft = Utils.findRequiredViewAsType(source, R.id.iv_message_left, "field 'ivMessageLeft'", ImageView.class);
        target.tvMessageNext = Utils.findRequiredViewAsType(source, R.id.tv_message_next, "field 'tvMessageNext'", TextView.class);
        target.ivMessageImage = Utils.findRequiredViewAsType(source, R.id.iv_message_image, "field 'ivMessageImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageHolder target = this.target;
        // A second unbind throws here, because target is nulled first and stays null for any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.ivMessageItom = null;
        target.tvMessageTitle = null;
        target.tvMessageCount = null;
        target.ivMessageLeft = null;
        target.tvMessageNext = null;
        target.ivMessageImage = null;
    }
}
