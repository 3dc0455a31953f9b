/*
 * Fills a dropdown list of image folders, showing for each one its first image, its directory name
 * and its image count. Rows are recycled through a tag-held ViewHolder. getItem and getItemId
 * return fixed values, so callers must work from the row position into the same folder list.
 */
package com.selvidex.qipaxiu.issuePage.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.ImageFloder;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

public class ListPopAdapter extends BaseAdapter {

	private ArrayList<ImageFloder> imageFloders;
	private Activity context;

	public ListPopAdapter(Activity context, ArrayList<ImageFloder> imageFloders) {
		this.context = context;
		this.imageFloders = imageFloders;
	}

	@Override
	public int getCount() {
		// The folder list must not be null; it is not checked here.
		return imageFloders.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null; the folder at a position must be read from the list given to the
		// constructor.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// New rows are inflated with the application context and no parent; recycled rows
			// reuse the holder stored in their tag.
			convertView = View.inflate(QiPaxiuApp.getIntance(), R.layout.list_dir_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}


		ImageFloder imageFloder = imageFloders.get(position);
		// Concatenating "" passes text to setText, since an int argument would be looked up as a
		// string resource id.
		viewHolder.id_dir_item_count.setText(imageFloder.getCount()+"");
		Glide.with(context)
				.load(imageFloder.getFirstImagePath())
				.into(viewHolder.id_dir_item_image);
		viewHolder.id_dir_item_name.setText(imageFloder.getDir());
		return convertView;
	}

	/**
	 * Caches the three child views so a recycled row skips the findViewById lookups.
	 */
	class ViewHolder {
		public View rootView;
		public ImageView id_dir_item_image;
		public TextView id_dir_item_name;
		public TextView id_dir_item_count;

		public ViewHolder(View rootView) {
			this.rootView = rootView;
			this.id_dir_item_image = (ImageView) rootView.findViewById(R.id.id_dir_item_image);
			this.id_dir_item_name = (TextView) rootView.findViewById(R.id.id_dir_item_name);
			this.id_dir_item_count = (TextView) rootView.findViewById(R.id.id_dir_item_count);
		}
	}
}
