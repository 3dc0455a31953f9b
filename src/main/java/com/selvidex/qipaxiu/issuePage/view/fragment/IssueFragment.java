/*
 * Fragment on top of BaseFragment whose layout-id hook returns 0 and whose view and data setup
 * hooks do no work.
 */
package com.selvidex.qipaxiu.issuePage.view.fragment;

import com.selvidex.library.fragment.BaseFragment;

public class IssueFragment extends BaseFragment
{
    @Override
    protected int setLayoutId()
    {
        return 0;
    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected void initData()
    {

    }
}
