/*
 * Binds the three views of a follower row into TopicFansListViewHolder's fields by id and clears
 * them again on unbind. Each lookup requires the view to exist with the given type, and the quoted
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

public class TopicFansListViewHolder_ViewBinding implements Unbinder {
    private TopicFansListViewHolder target;

    @UiThread
    public TopicFansListViewHolder_ViewBinding(TopicFansListViewHolder target, View source) {
        this.target = target;

        target.topicFansIcon = Utils.findRequiredViewAsType(source, R.id.topic_fans_icon, "field 'topicFansIcon'", ImageView.class);
        target.topicFansName = Utils.findRequiredViewAsType(source, R.id.topic_fans_name, "field 'topicFansName'", TextView.class);
        target.topicFansLevel = Utils.findRequiredViewAsType(source, R.id.topic_fans_level, "field 'topicFansLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicFansListViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicFansIcon = null;
        target.topicFansName = null;
        target.topicFansLevel = null;
    }
}
