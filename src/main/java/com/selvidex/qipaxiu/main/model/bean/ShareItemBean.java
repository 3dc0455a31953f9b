/*
 * Describes one share-dialog entry and cannot change after construction. It is built either from a
 * menu item or passed in as a replacement, and the id lets QiPaXiuShareDialog match a replacement
 * to the menu entry it overrides.
 */
package com.selvidex.qipaxiu.main.model.bean;

import android.graphics.drawable.Drawable;

/**
 * 分享弹窗里的一项：菜单id、标题、图标
 */
public class ShareItemBean {

    private int id;
    private String title;
    private Drawable icon;

    public ShareItemBean(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
