/*
 * Binds the three views of a hot-topic row into HotTopicViewHolder's fields by id and clears them
 * again on unbind. Each lookup requires the view to exist with the given type, and the quoted
 * field name is used in the error it raises. unbind works once per binding because it clears the
 * target before nulling the fields.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvidex.qipaxiu.R;

public class HotTopicViewHolder_ViewBinding implements Unbinder {
    private HotTopicViewHolder target;

    @UiThread
    public HotTopicViewHolder_ViewBinding(HotTopicViewHolder target, View source) {
        this.target = target;

        target.hotTipicItemPic = Utils.findRequiredViewAsType(source, R.id.hotTipic_item_pic, "field 'hotTipicItemPic'", ImageView.class);
        target.hotTipicItemTitle = Utils.findRequiredViewAsType(source, R.id.hotTipic_item_title, "field 'hotTipicItemTitle'", TextView.class);
        target.hotTipicItemCount = Utils.findRequiredViewAsType(source, R.id.hotTipic_item_count, "field 'hotTipicItemCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotTopicViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotTipicItemPic = null;
        target.hotTipicItemTitle = null;
        target.hotTipicItemCount = null;
    }
}
