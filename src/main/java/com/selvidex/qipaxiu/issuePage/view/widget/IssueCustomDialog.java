/*
 * Builds the progress dialog from issue_custom_dialog with the caller's theme and turns off both
 * cancel paths, so only an explicit dismiss closes it.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.app.Dialog;
import android.content.Context;

import com.selvidex.qipaxiu.R;

/**
 * 发布中的进度框：不能点外面或返回键关掉，由发布结果关闭。
 */

public class IssueCustomDialog extends Dialog {

    public IssueCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.issue_custom_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
