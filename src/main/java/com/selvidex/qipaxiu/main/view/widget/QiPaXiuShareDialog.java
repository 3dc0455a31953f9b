/*
 * Builds a share dialog from a menu resource. The configuration calls (title, layout, orientation,
 * replaceItem) only store values. inflateMenu then reads the menu into ShareItemBeans and at once
 * builds and sets the content view, so later configuration calls have no effect until inflateMenu
 * runs again. Item taps go to the OnItemClickListener given to inflateMenu, and only the cancel
 * button dismisses the dialog.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.model.bean.ShareItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享弹窗：标题 + 菜单资源里的各项（图标、文字）+ 取消。
 * layout：0 居中显示，1 贴底部全宽显示；orientation：0 所有项排成一行，1 每行4项。
 * replaceItem 要在 inflateMenu 之前调用，菜单里同id的那一项会被替换。
 */
public class QiPaXiuShareDialog extends Dialog {

    /**
     * Number of items per row when orientation is 1.
     */
    private static final int COLUMNS = 4;

    private Context mContext;
    private String mTitle;
    private int mLayout;
    private int mOrientation;
    private ShareItemBean mReplaceItem;
    private List<ShareItemBean> mItems = new ArrayList<>();
    private OnItemClickListener mListener;

    public QiPaXiuShareDialog(Context context) {
        super(context);
        mContext = context;
        // Window features have to be requested before content is set, which happens later in
        // buildContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public QiPaXiuShareDialog title(String title) {
        mTitle = title;
        return this;
    }

    public QiPaXiuShareDialog layout(int layout) {
        mLayout = layout;
        return this;
    }

    public QiPaXiuShareDialog orientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public QiPaXiuShareDialog replaceItem(ShareItemBean item) {
        mReplaceItem = item;
        return this;
    }

    public QiPaXiuShareDialog inflateMenu(int menuRes, OnItemClickListener listener) {
        mListener = listener;
        // The PopupMenu and its throwaway anchor view only serve to inflate the menu resource into
        // a Menu; the popup is never shown.
        PopupMenu popupMenu = new PopupMenu(mContext, new View(mContext));
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        // Clearing first means that a repeated inflateMenu replaces the items rather than adding
        // to them.
        mItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            // A replacement takes the slot of the menu item with the same id and keeps its
            // position; only one item can be replaced, and a replacement whose id matches no menu
            // item does not appear.
            if (mReplaceItem != null && mReplaceItem.getId() == menuItem.getItemId()) {
                mItems.add(mReplaceItem);
            } else {
                // String.valueOf turns a missing title into the text "null", and the icon is null
                // when the menu item has none.
                mItems.add(new ShareItemBean(menuItem.getItemId(), String.valueOf(menuItem.getTitle()), menuItem.getIcon()));
            }
        }
        buildContent();
        return this;
    }

    private void buildContent() {
        // A fresh content view is inflated on every build, so each build starts with an empty
        // items container.
        View content = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_share_dialog, null);
        TextView titleView = (TextView) content.findViewById(R.id.qipaxiu_share_title);
        titleView.setText(mTitle);
        LinearLayout itemsView = (LinearLayout) content.findViewById(R.id.qipaxiu_share_items);
        // Example: 6 items with orientation 0 give one row of 6 equal weights, and with
        // orientation 1 they give rows of 4 and 2, where the second row keeps weightSum 4 so its
        // two items fill half the width; Math.max keeps columns at least 1.
        int columns = mOrientation == 0 ? Math.max(1, mItems.size()) : COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < mItems.size(); i++) {
            // A new row starts whenever i reaches a multiple of columns, and i starts at 0, so row
            // is set before the first item is added.
            if (i % columns == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(columns);
                itemsView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width 0 with weight 1 gives each item an equal share of the row.
            row.addView(createItemView(row, mItems.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.findViewById(R.id.qipaxiu_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Any layout value other than 1 centers the dialog at its default width.
            if (mLayout == 1) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    private View createItemView(ViewGroup parent, final ShareItemBean item) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_share_item, parent, false);
        ((ImageView) itemView.findViewById(R.id.qipaxiu_share_item_icon)).setImageDrawable(item.getIcon());
        ((TextView) itemView.findViewById(R.id.qipaxiu_share_item_title)).setText(item.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an item does not dismiss the dialog; the listener decides what happens
                // next.
                if (mListener != null) {
                    mListener.click(item);
                }
            }
        });
        return itemView;
    }

    public interface OnItemClickListener {
        void click(ShareItemBean item);
    }
}
