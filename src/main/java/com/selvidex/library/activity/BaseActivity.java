/*
 * Template base for activities. onCreate inflates the layout id the subclass supplies and binds
 * annotated views to it. It then applies the status-bar styling and runs the data, view and
 * listener hooks in that fixed order. onDestroy releases the status-bar helper and the view
 * binding. A subclass supplies only the layout id and the three hooks, and may override
 * initImmersionBar to restyle the bar or skip it.
 */
package com.selvidex.library.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类
 * <p>
 * onCreate 顺序：setContentView(getLayoutID()) → ButterKnife 绑定 → initImmersionBar()
 * → initData() → initView() → initListener()。
 * initData 可以使用绑定好的控件，initView 可以使用 initData 准备的数据和适配器。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** 沉浸式状态栏，子类重写 initImmersionBar 时赋值并 init */
    protected ImmersionBar mImmersionBar;

    /**
     * Handle returned by ButterKnife.bind; onDestroy unbinds through it and clears it, so the
     * views bound into this activity are released.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Binding must come after setContentView, because the annotated views are looked up in the
        // layout that call has just inflated.
        mUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        initData();
        initView();
        initListener();
    }

    /**
     * 默认状态栏：白底深色字，内容在状态栏下方。
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white);
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放状态栏和控件绑定
        if (mImmersionBar != null) {
            // The null checks cover a subclass whose initImmersionBar override never assigns
            // mImmersionBar.
            mImmersionBar.destroy();
            mImmersionBar = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /** 布局 id */
    protected abstract int getLayoutID();

    /** 初始化数据 */
    protected abstract void initData();

    /** 初始化控件 */
    protected abstract void initView();

    /** 设置监听 */
    protected abstract void initListener();
}
