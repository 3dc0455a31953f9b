/*
 * Fetches the video channel list over HTTP and turns it into tabbed child pages inside the
 * inherited pager. The first call to initData or doChildInit only sets a flag, and later calls
 * start the request, so two init calls are needed before anything loads. A status of 1 fills two
 * parallel lists of channel names and ids that feed the child fragment list and the adapter. A
 * status of 0 or a network error shows a toast instead. A cancel flag set in onDestroy makes late
 * responses do nothing.
 */
package com.selvidex.qipaxiu.videoPage.view.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.VideoPageBean;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.utils.FragmentUtil;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.selvidex.qipaxiu.main.view.fragments.MainFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends MainFragment {
    private static final String TAG = "VideoFragment";
    private List<String> datas = new ArrayList<>();
    private List<Integer> ids = new ArrayList<>();
    /**
     * Shared by initData and doChildInit; whichever runs first only flips it.
     */
    private boolean mIsInit = false;
    /**
     * Checked by both callbacks so a response arriving after destruction touches no views or
     * context.
     */
    private boolean mIsCancel;
    @Override
    protected void initData() {
        if (mIsInit) {
            getVideoChannel();
        }else {
            mIsInit = true;
        }
    }

    @Override
    protected void initView() {
        titleOneTitle.setImageResource(R.mipmap.qipaxiu_shipin_title);
        // Keeps up to five pages on each side of the current one alive rather than recreating them
        // on swipe.
        homePagePager.setOffscreenPageLimit(5);
    }

    public void doChildInit() {
        LogUtil.d(TAG,"doChildInit come in");
        if (mIsInit) {
            getVideoChannel();
        }else {
            mIsInit = true;
        }

    }

    private void getVideoChannel() {
        OkGo.<String>get("http://api.videoapp.example/index/tv?cate_id=")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG,"onSuccess: " + response.body());
                            VideoPageBean videoBeans = JSON.parseObject(response.body().toString(), VideoPageBean.class);
                            LogUtil.d(TAG,"onResponse: " + videoBeans.toString());
                            int status = videoBeans.getStatus();
                            LogUtil.d(TAG,"onSuccess: " + status);
                            // A status other than 0 or 1 falls through with no toast and no tabs.
                            if (status == 0) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(),getContext().getString(R.string.init_video_channel_failed), Toast.LENGTH_SHORT).showInCenter();
                            }else if (status == 1){
                                List<VideoPageBean.JokeCateBean> joke_cate = videoBeans.getJoke_cate();
                                // Cleared before refilling so a repeated load replaces the
                                // channels instead of appending duplicates.
                                datas.clear();
                                ids.clear();
                                for (int i = 0; i < joke_cate.size(); i++) {
                                    datas.add(joke_cate.get(i).getName());
                                    // Index i in datas and ids always describes the same channel,
                                    // which the child fragment list relies on.
                                    ids.add(Integer.valueOf(joke_cate.get(i).getCate_id()));
                                }
                                // Rebuilds the child fragments, adapter and tab binding from
                                // scratch, and the tab strip is made visible only here.
                                mFragmentList = FragmentUtil.getInstance().initChildFragmentList("视频", datas,ids);
                                mMainPageChildAdapter = new MainPageChildAdapter(getChildFragmentManager(), mFragmentList,datas);
                                homePagePager.setAdapter(mMainPageChildAdapter);
                                homePageTabs.setViewPager(homePagePager);
                                homePageTabs.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!mIsCancel) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(),getContext().getString(R.string.init_video_channel_failed), Toast.LENGTH_SHORT).showInCenter();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Silences the callbacks of any request still in flight.
        mIsCancel = true;
    }
}
