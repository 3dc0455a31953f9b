/*
 * Adapts a plain title to the tab library's CustomTabEntity; both icon getters return resource id
 * 0, which Android never assigns to a real resource.
 */
package com.selvidex.qipaxiu.main.model.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题的标签（不显示图标）
 */
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
