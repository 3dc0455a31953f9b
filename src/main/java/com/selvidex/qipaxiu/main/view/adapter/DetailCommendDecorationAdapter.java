/*
 * Supplies sticky section headers for the comment list by splitting item positions into
 * consecutive groups, one per CommendListHeaderBean, each spanning that bean's comment count.
 * getHeaderId maps a position to its group index using running totals from getIndexCommendCount,
 * and onBindHeaderViewHolder uses the same index to fill the title and the color bar. The bean
 * list is held by reference, so setAllData and clear act on the caller's list.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.model.bean.CommendListHeaderBean;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;

import java.util.List;

public class DetailCommendDecorationAdapter implements StickyHeaderDecoration.IStickyHeaderAdapter<DetailCommendDecorationAdapter.ViewHolder> {
    private static final String TAG = "DetailCommendDecorationAdapter";
    private Context mContext;
    private List<CommendListHeaderBean> mHeaderBeanList;

    public DetailCommendDecorationAdapter(Context context) {
        mContext = context;
    }

    public DetailCommendDecorationAdapter(Context context,List<CommendListHeaderBean> headerBeanList) {
        mContext = context;
        mHeaderBeanList = headerBeanList;
    }

    public void setAllData(List<CommendListHeaderBean> headerBeanList){
        this.mHeaderBeanList = headerBeanList;
    }

    public List<CommendListHeaderBean> getAllData(){
        return mHeaderBeanList;
    }

    /**
     * Empties the shared list in place rather than dropping the reference, so the caller's list
     * object is emptied too.
     */
    public void clear(){
        if (mHeaderBeanList != null){
            mHeaderBeanList.clear();
        }
    }

    @Override
    public long getHeaderId(int position) {
        //实际上这个IStickyHeaderAdapter接口要求你返回一个ID。
        // 因此，如果你想要签署Header，那么你可以给它们相同的ID。
        // 反过来说，如果你想要它们不同，就给它们不同的ID
        for (int i = 0; i < mHeaderBeanList.size(); i++) {
            // The first group whose running total exceeds the position wins. With counts 3 and 5,
            // positions 0-2 give 0 and 3-7 give 1, and anything past 7 falls through to the last
            // index.
            if (position < getIndexCommendCount(i)){
                return i;
            }
        }

        return mHeaderBeanList.size() - 1;
    }

    /**
     * Sums the comment counts of groups 0 through index inclusive, recomputing from the start on
     * every call.
     */
    private int getIndexCommendCount(int index){
        int count = 0;
        for (int i = 0; i <= index; i++) {
            count += mHeaderBeanList.get(i).getmCommendCount();
        }
        return count;
    }

    @Override
    public DetailCommendDecorationAdapter.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_detail_comment_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(DetailCommendDecorationAdapter.ViewHolder viewholder, int position) {
        int index = (int) getHeaderId(position);
        CommendListHeaderBean bean = mHeaderBeanList.get(index);
        // Both bean fields are resource ids: the name is resolved as a string resource and the
        // color through getColor.
        StringBuilder headerName = new StringBuilder(mContext.getString(bean.getmHeaderName()));
        viewholder.header.setText(headerName);
        viewholder.tag.setBackgroundColor(mContext.getResources().getColor(bean.getmHeaderColor()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View tag;
        public TextView header;

        public ViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.detail_comment_tag);
            header = (TextView) itemView.findViewById(R.id.detail_comment_title);
        }
    }
}
