/*
 * Shows the circle tab in one of two states, chosen by the app-wide isOpen flag in QiPaxiuApp.
 * When closed, it lists recommended users in a grid, counts how many are followed, and enables the
 * open button only while that count is above zero. Pressing the button embeds the feed fragment,
 * animates between the two containers and sets the flag to open. When the flag is already open,
 * the feed is embedded directly. The presenter injected in initData is asked for the circle info,
 * and showUnconcernedView fills the grid from a user list.
 */
package com.selvidex.qipaxiu.attentionPage.view.fragment;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.component.DaggerCircleFragmentComponent;
import com.selvidex.qipaxiu.attentionPage.contract.CircleFragmentContract;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.attentionPage.modules.CircleFragmentModule;
import com.selvidex.qipaxiu.attentionPage.presenter.CircleFragmentPresenter;
import com.selvidex.qipaxiu.attentionPage.view.adapter.CircleUnConcernedAdapter;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.utils.FragmentUtil;
import com.selvidex.qipaxiu.main.view.fragments.NewTabFragment;

import java.util.List;

import javax.inject.Inject;

public class CircleFragment extends BaseFragment implements CircleFragmentContract.View,CircleUnConcernedAdapter.CheckedChangeCallBack {

    private static final String TAG = "CircleFragment";

    @Inject
    CircleFragmentPresenter mPresenter;

    @BindView(R.id.circle_fragment_unconcerned)
    LinearLayout circleFragmentUnconcerned;
    @BindView(R.id.circle_fragment_concerned)
    FrameLayout circleFragmentConcerned;
    @BindView(R.id.qipaxiu_circle_content)
    GridView qipaxiuCircleContent;
    @BindView(R.id.qipaxiu_circle_open_circle)
    TextView qipaxiuCircleOpenCircle;

    private CircleUnConcernedAdapter mUnConcernedAdapter;
    /**
     * Kept in step with the grid: showUnconcernedView resets it, and each onCheckedChange moves it
     * by one.
     */
    private int mConcernNum;//关注的葩友数量

    @Override
    protected void initData() {
        final boolean isOpen = QiPaxiuApp.getIntance().isOpen();

        // Injection must run before mPresenter is used below; it builds the component from the
        // application's component and a module holding this fragment as the view.
        DaggerCircleFragmentComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .circleFragmentModule(new CircleFragmentModule(this))
                .build()
                .inject(this);

        // The adapter is created here with this fragment as its follow-change callback; initView
        // attaches it to the grid.
        mUnConcernedAdapter = new CircleUnConcernedAdapter(getContext());
        mUnConcernedAdapter.setCheckedChangeCallBack(this);

        if(!isOpen) {
            //葩友圈未开启
            circleFragmentUnconcerned.setVisibility(View.VISIBLE);
            circleFragmentConcerned.setVisibility(View.GONE);

            mPresenter.getMyCircleInfo();

        }else {
            //葩友圈已开启
            circleFragmentUnconcerned.setVisibility(View.GONE);
            circleFragmentConcerned.setVisibility(View.VISIBLE);

            initFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isOpen = QiPaxiuApp.getIntance().isOpen();
        // Re-requests the circle info on every resume while the circle is closed; mPresenter is
        // null-checked because only injection in initData sets it.
        if(!isOpen) {
            if(mPresenter != null) {
                mPresenter.getMyCircleInfo();
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.circle_fragment;
    }

    @Override
    protected void initView() {
        // The open button starts disabled until showUnconcernedView or onCheckedChange finds at
        // least one follow.
        qipaxiuCircleOpenCircle.setClickable(false);
        qipaxiuCircleContent.setAdapter(mUnConcernedAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        // The grid and the button are left as they were.
        ToastUtil.makeText(getContext(), "推荐葩友失败", Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void showUnconcernedView(List<NewCircleBean.UsersBean> data) {
        LogUtil.d(TAG, "showUnconcernedView come in");
        // Recounted from scratch on each load. Users with is_follow 1, 0, 1 give mConcernNum 2 and
        // an enabled button; an empty list gives 0 and a disabled one.
        mConcernNum = 0;
        for(NewCircleBean.UsersBean bean: data){
            if(bean.getIs_follow() == 1){
                mConcernNum ++;
            }
        }

        if(mConcernNum > 0){
            refreshConcrenedBt(true);
        } else {
            refreshConcrenedBt(false);
        }

        mUnConcernedAdapter.setListData(data);
    }

    @Override
    public void onCheckedChange(boolean isChecked) {
        LogUtil.d(TAG, "onCheckedChange come in " + isChecked);
        // Only the 0-to-1 and 1-to-0 transitions restyle the button; going from 2 to 3 or from 3
        // to 2 changes just the count.
        if(isChecked) {
            mConcernNum ++;
            if(mConcernNum == 1) {
                refreshConcrenedBt(true);
            }
        } else {
            mConcernNum --;
            if(mConcernNum == 0){
                refreshConcrenedBt(false);
            }
        }
    }

    /**
     * Text colour, background and clickability change together, so the look matches whether
     * onViewClicked can fire.
     */
    private void refreshConcrenedBt(boolean canClick){
        LogUtil.d(TAG, "refreshConcrenedBt canClick is " + canClick + " concernNum is " + mConcernNum);
        if(canClick) {
            qipaxiuCircleOpenCircle.setTextColor(getResources().getColor(R.color.unconcerned_text));
            qipaxiuCircleOpenCircle.setBackgroundResource(R.drawable.qipaxiu_bt_concerned);
            qipaxiuCircleOpenCircle.setClickable(true);
        } else {
            qipaxiuCircleOpenCircle.setTextColor(getResources().getColor(R.color.concerned_text));
            qipaxiuCircleOpenCircle.setBackgroundResource(R.drawable.qipaxiu_history_item_bg);
            qipaxiuCircleOpenCircle.setClickable(false);
        }
    }

    private void initFragment(){
        // This uses the child fragment manager, not the activity's one. replace swaps out any
        // fragment already in the container, so repeated calls do not stack.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // FragmentUtil builds the feed fragment from the two labels, and the tag "concernFragment"
        // names it in the child manager.
        NewTabFragment activity = FragmentUtil.getInstance().initChildFragment("关注", "葩友圈");
        transaction.replace(R.id.circle_fragment_concerned, activity, "concernFragment");
        // commit is asynchronous, so the fragment is attached on a later main-thread pass rather
        // than before this returns.
        transaction.commit();
    }

    @OnClick(R.id.qipaxiu_circle_open_circle)
    public void onViewClicked() {
        initFragment();

        //startAnimation
        TranslateAnimation translateAnimation0 = (TranslateAnimation)
                AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        // Both resources are cast to TranslateAnimation, so each must have a translate root or the
        // cast throws ClassCastException.
        TranslateAnimation translateAnimation = (TranslateAnimation)
                AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        // The feed container is made visible before its animation starts; the recommendation
        // container is set to GONE once its exit animation has started.
        circleFragmentConcerned.setVisibility(View.VISIBLE);
        circleFragmentUnconcerned.startAnimation(translateAnimation);
        circleFragmentUnconcerned.setVisibility(View.GONE);
        circleFragmentConcerned.startAnimation(translateAnimation0);
        // Storing the open flag app-wide makes later initData calls take the open branch and stops
        // onResume from reloading recommendations.
        QiPaxiuApp.getIntance().setIsOpen(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests; skipped when injection never ran.
        if(mPresenter != null)
            mPresenter.cancelHttp();
    }
}
