/*
 * Template base for fragments. onCreate runs initParam once. The first onCreateView inflates and
 * binds the layout, then runs initData, initView and initListener. Every later onCreateView
 * returns that same cached root view and skips the hooks. onDestroy unbinds and drops the root.
 */
package com.selvidex.library.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类
 * <p>
 * onCreate 中调用 initParam()（读取参数、注册事件），只执行一次；
 * 第一次 onCreateView 时：加载 setLayoutId() 布局 → ButterKnife 绑定 → initData() → initView() → initListener()。
 * 之后 ViewPager 重建视图时直接复用第一次的根布局，不会重复初始化。
 */
public abstract class BaseFragment extends Fragment {

    private View mRootView;
    private Unbinder mUnbinder;
    /**
     * Only ever set to true, at the first onCreateView; from then on that method returns the
     * cached mRootView.
     */
    private boolean mInited;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A View can have only one parent. The cached root must be detached from its previous
        // container before the framework adds it to the new one, or adding it would fail.
        if (mInited) {
            //复用已有布局，先从旧的父布局中移除
            if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            return mRootView;
        }
        mInited = true;
        int layoutId = setLayoutId();
        //布局 id 为 0 时没有界面
        if (layoutId != 0) {
            mRootView = inflater.inflate(layoutId, container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        initData();
        initView();
        initListener();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // After this the cached root is gone, while mInited stays true.
        mRootView = null;
    }

    /** 读取参数，在 initData 之前调用 */
    protected void initParam() {
    }

    /** 布局 id，0 表示没有布局 */
    protected abstract int setLayoutId();

    /** 初始化数据 */
    protected abstract void initData();

    /** 初始化控件 */
    protected abstract void initView();

    /** 设置监听 */
    protected void initListener() {
    }
}
