/*
 * Popup window that lists image folders in a ListView and reports the tapped folder to an optional
 * listener. The constructor sets touch behavior, inflates the list layout, finds the ListView,
 * then attaches the adapter.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.ImageFloder;
import com.selvidex.qipaxiu.issuePage.view.adapter.ListPopAdapter;

import java.util.ArrayList;

/**
 * 描述：带有listView的pop窗口
 */
public class ListPopWindow extends PopupWindow 
{
    private ListView id_list_dir;
    private Activity context;
    private ArrayList<ImageFloder> imageFloders;
    private View view;
    private OnItemClickListener listener;
    public ListPopWindow(int width, int height, Activity context, ArrayList<ImageFloder> imageFloder)
    {
        super(width,height);
        this.context=context;
        this.imageFloders=imageFloder;
        setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setTouchable(true);
        view = View.inflate(context, R.layout.list_dir,null);
        setContentView(view);
        // initView must run before initData, which sets the adapter on the ListView found there.
        initView();
        initData();

    }

    private void initData()
    {
        ListPopAdapter adapter=new ListPopAdapter(context,imageFloders);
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
                // Taps are dropped while no listener is set.
                if (listener!=null)
                {
                    // The click position indexes the same list object handed to the adapter, so
                    // row n maps to element n.
                    listener.onItemClick(imageFloders.get(position));
                }
            }
        });
    }
    public interface OnItemClickListener
    {
        void onItemClick(ImageFloder floder);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener=listener;
    }
}
