/*
 * Popup window that shows video entries in a ListView built from the list_dir layout and passes
 * the tapped VideoInfo to an optional listener. The constructor sets touch handling, inflates the
 * layout, looks up the list and then sets a VideoPopAdapter on it.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoInfo;
import com.selvidex.qipaxiu.issuePage.view.adapter.VideoPopAdapter;

import java.util.ArrayList;

/**
 * 描述：带有listView的pop窗口
 */
public class VideoPopWindow extends PopupWindow
{
    private ListView id_list_dir;
    private Activity context;
    private ArrayList<VideoInfo> videoFloders;
    private View view;
    private OnItemClickListener listener;
    public VideoPopWindow(int width, int height, Activity context, ArrayList<VideoInfo> videoFloders)
    {
        super(width,height);
        this.context=context;
        this.videoFloders = videoFloders;
        setFocusable(true);
        // The empty BitmapDrawable background goes with outside-touchable so that a tap outside
        // the popup can close it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setTouchable(true);
        view = View.inflate(context, R.layout.list_dir,null);
        setContentView(view);
        // Order matters: initData uses id_list_dir, which initView assigns.
        initView();
        initData();

    }

    private void initData()
    {
        VideoPopAdapter adapter=new VideoPopAdapter(context, videoFloders);
        id_list_dir.setAdapter(adapter);
    }

    private void initView()
    {
        id_list_dir = (ListView) view.findViewById(R.id.id_list_dir);
        id_list_dir.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (listener!=null)
                {
                    // The position is read from videoFloders, the same list object the adapter was
                    // built with; nothing happens while no listener is registered.
                    listener.onItemClick(videoFloders.get(position));
                }
            }
        });
    }
    public interface OnItemClickListener
    {
        void onItemClick(VideoInfo videoInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener=listener;
    }
}
