/*
 * Shows an encyclopedia list fetched from the server and lets the user open one entry's detail
 * screen. initData downloads the list with OkGo, parses it with fastjson into BaiKeBean, and on
 * status 1 fills a CityListAdapter whose row click and item click both open StailBaiKeActivity
 * with the entry id. initView wires a SideLetterBar that scrolls the list to a letter section, and
 * a search box that filters the downloaded entries into shouSuoData by pinyin initial and shows
 * them in a second list. Both features depend on the network reply: before it arrives the letter
 * bar does nothing and a search finds nothing.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.HanToPingYiUtils;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.adapter.CityListAdapter;
import com.selvidex.qipaxiu.minePage.adapter.ResultListAdapter;
import com.selvidex.qipaxiu.minePage.model.bean.BaiKeBean;
import com.selvidex.qipaxiu.minePage.view.widget.SideLetterBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Name : CityPickerActivity
 */

public class CityPickerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.listview_all_city)
    ListView listviewAllCity;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    /**
     * Current search hits, rebuilt on every edit and shared with the result adapter and with
     * back(), so a result row's position indexes into this list.
     */
    private List<BaiKeBean.ListBean> shouSuoData = new ArrayList<>();
    /**
     * Refers to the same ListView as the bound listviewAllCity, looked up again by id; mLetterBar
     * and searchBox likewise point at views that also have bound fields.
     */
    private ListView mListView;
    private CityListAdapter mCityAdapter;
    private SideLetterBar mLetterBar;

    private EditText searchBox;
    private ImageView clearBtn;
    /**
     * emptyView, mResultListView, clearBtn and backBtn are assigned in initView after the search
     * watcher is registered; the watcher only reads them once the text changes.
     */
    private ViewGroup emptyView;
    private ListView mResultListView;
    private ResultListAdapter mResultAdapter;
    private LinearLayout backBtn;
    /**
     * Starts empty and is replaced by the server's list on status 1; the search and both click
     * handlers read from it.
     */
    private List<BaiKeBean.ListBean> baiKeBeanList = new ArrayList<>();
    private static final String TAG = "CityPickerActivity";
    /**
     * Set in onDestroy so the list response is ignored once the screen is gone.
     */
    private boolean mIsCancel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initData() {
        mListView = (ListView) findViewById(R.id.listview_all_city);
        ivTopTitle.setText("奇葩百科");
        LogUtil.d("qin12", "http://app.sample-host.example/baike/index");
        OkGo.<String>get("http://app.sample-host.example/baike/index")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            // The body is parsed straight into BaiKeBean; status 0 shows a no-data
                            // toast, status 1 installs the list, and any other status leaves the
                            // screen empty.
                            BaiKeBean com = JSON.parseObject(response.body().toString(), BaiKeBean.class);
                            int status = com.getStatus();
                            if (status == 0) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "没有数据", Toast.LENGTH_SHORT).showInCenter();
                            } else if (status == 1) {
                                baiKeBeanList = com.getList();
                                LogUtil.e("", baiKeBeanList.toString());
                                // The adapter is created only here, which is why the letter-bar
                                // callback checks for null.
                                mCityAdapter = new CityListAdapter(CityPickerActivity.this, baiKeBeanList);
                                mListView.setAdapter(mCityAdapter);
                                // Both listeners open the same detail screen with the id at the
                                // clicked position, so a tap reaches it through whichever path the
                                // adapter's rows use.
                                mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                                    @Override
                                    public void onCityClick(int position) {
                                        LogUtil.d("", "" + position);
                                        Intent intent = new Intent(QiPaxiuApp.getIntance(), StailBaiKeActivity.class);
                                        intent.putExtra("id", baiKeBeanList.get(position).getId());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                    }
                                });
                                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        LogUtil.d("", "" + position);
                                        Intent intent = new Intent(QiPaxiuApp.getIntance(), StailBaiKeActivity.class);
                                        intent.putExtra("id", baiKeBeanList.get(position).getId());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.next_in, R.anim.next_out);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the base error handling runs; the list stays empty and no message
                        // is shown.
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        TextView overlay = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        searchBox = (EditText) findViewById(R.id.et_search);


        mLetterBar.setOverlay(overlay);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Letters touched before the list has loaded are ignored.
                if (mCityAdapter == null) return;
                // getLetterPosition maps the letter to a row index in the adapter, and the list
                // jumps to that row.
                int position = mCityAdapter.getLetterPosition(letter);
                mListView.setSelection(position);
            }
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Results are rebuilt from scratch on every edit, in the same list object the
                // current ResultListAdapter was given.
                if (shouSuoData.size() > 0) {
                    shouSuoData.clear();
                }
                String keyword = s.toString();
                // Whitespace-only input counts as empty and hides the clear button, the empty view
                // and the result list.
                if (TextUtils.isEmpty(keyword.trim())) {
                    clearBtn.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    mResultListView.setVisibility(View.GONE);

                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    mResultListView.setVisibility(View.VISIBLE);
                    // Only the pinyin initial of the first character on each side is compared, so
                    // the keywords xy and xz return the same entries; with no data downloaded yet
                    // nothing matches and the empty view appears.
                    for (BaiKeBean.ListBean baiKenBean : baiKeBeanList) {
                        // firstLetter and firstLetter1 cover the whole strings and feed only the
                        // log line; the match below uses just the first character.
                        String firstLetter = HanToPingYiUtils.getPinYinHeadChar
                                (baiKenBean.getListdir().trim().toLowerCase());
                        String firstLetter1 = HanToPingYiUtils.getPinYinHeadChar
                                (keyword.trim().toLowerCase());
                        LogUtil.d("","firstLetter="+firstLetter+"..........firstLetter1="+firstLetter1);
                        // 按首字母拼音匹配
                        if (HanToPingYiUtils.getPinYinHeadChar(baiKenBean.getListdir().trim().
                                toLowerCase().substring(0,1))
                                .contains(HanToPingYiUtils.getPinYinHeadChar(keyword.trim().toLowerCase().substring(0,1)))) {
                            shouSuoData.add(baiKenBean);
                        }
                    }
                    LogUtil.e(TAG,shouSuoData.toString());
                    // A new ResultListAdapter over shouSuoData is installed for each non-empty
                    // result; with no matches the empty view is shown instead.
                    if (null == shouSuoData || shouSuoData.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        mResultAdapter = new ResultListAdapter(CityPickerActivity.this,shouSuoData);
                        mResultListView.setAdapter(mResultAdapter);
                    }
                }
            }
        });
        emptyView = (ViewGroup) findViewById(R.id.empty_view);
        mResultListView = (ListView) findViewById(R.id.listview_search_result);
        // The result list starts with an adapter over a null list until the first search installs
        // a real one.
        mResultAdapter = new ResultListAdapter(this, null);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes shouSuoData, the list the visible result adapter was built
                // from.
                back(shouSuoData, position);
            }
        });
        clearBtn = (ImageView) findViewById(R.id.iv_search_clear);
        backBtn = (LinearLayout) findViewById(R.id.iv_set_finish);

        clearBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);

    }
    /**
     * Opens the detail screen for the entry at the given position and hides the result list; the
     * search text stays as typed.
     */
    private void back(List<BaiKeBean.ListBean>  city,int position) {
        Intent intent = new Intent(QiPaxiuApp.getIntance(), StailBaiKeActivity.class);
        intent.putExtra("id", city.get(position).getId());
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
       mResultListView.setVisibility(View.GONE);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set_finish:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                // Hides the soft keyboard using the back button's window token after finish has
                // been requested.
                hideInput(this,ivSetFinish);
                break;
            case R.id.iv_search_clear:
                // Setting empty text also fires the search watcher, which hides the same views;
                // the explicit calls below do the same again.
                searchBox.setText("");
                clearBtn.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                mResultListView.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }
    /**
     * Static helper that needs a view attached to a window, since it passes that view's window
     * token to the input method manager.
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        // Marks the screen as gone so the pending list callback skips its work.
        mIsCancel = true;
    }
}
