/*
 * Feeds a GridView with thumbnails loaded from local file paths, each with a delete button that
 * reports its position through OnClickImageDelete. It also resizes the GridView to one, two or
 * three rows of thumbnails according to how many paths it holds. The sizing uses the grid height
 * read at construction and the image height read from an inflated row.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.GlideUtil;

import java.io.File;
import java.util.List;

public class AdapterPhoto extends BaseAdapter {
	List<String> data;
	private LayoutInflater inflater;
	private Context context;
	private GridView mGridView;
	private int gridViewH, imageViewH;

	public void setOnClickImageDelete(OnClickImageDelete onClickImageDelete) {
		this.onClickImageDelete = onClickImageDelete;
	}

	private OnClickImageDelete onClickImageDelete;

	public AdapterPhoto(Context context, List<String> data, GridView mGridView) {
		this.context = context;
		this.data = data;
		this.mGridView = mGridView;
		inflater = LayoutInflater.from(context);
		// The starting grid height is treated as the height of one row. The GridView must sit in a
		// LinearLayout, or this cast throws.
		gridViewH = ((LinearLayout.LayoutParams) mGridView.getLayoutParams()).height;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
						final ViewGroup parent) {

		Holder holder;
		if (convertView == null) {//第一次进来
			convertView = inflater.inflate(R.layout.grid_photo_item, null);
			holder = new Holder();
			holder.imageView = convertView.findViewById(R.id.imageView1);
			holder.imageDelete = convertView.findViewById(R.id.image_delete);
			// Read only when a row is inflated; setGridView depends on an earlier inflation having
			// set it.
			imageViewH = ((RelativeLayout.LayoutParams) holder.imageView.getLayoutParams()).height;

			convertView.setTag(holder);
		} else {
			// The grid is resized only on the recycled-view path, not when a row is first
			// inflated.
			setGridView();
			holder = (Holder) convertView.getTag();
		}
		if (!EmptyUtils.isEmpty(data.get(position))) {
			GlideUtil.loadRoundImage(context, new File(data.get(position)), R.mipmap.icon_default_img, 6, holder.imageView);
		}
		holder.imageDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickImageDelete != null)
					onClickImageDelete.imageDelete(position);
			}
		});
		return convertView;
	}

	public interface OnClickImageDelete {
		public void imageDelete(int postion);
	}

	private void setGridView() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mGridView.getLayoutParams();
		if (data.size() < 4) {
			params.height = gridViewH;
		} else if (data.size() < 8) {
			// With a grid height of 100 and an image height of 80, fewer than 4 paths keep 100, 4
			// to 7 paths give 2*100-10 = 190, and 8 or more give 300-20 = 280. Each added row
			// subtracts part of the gap between the grid height and the image height.
			params.height = 2 * gridViewH - (gridViewH - imageViewH) / 2;
		} else {
			params.height = 3 * gridViewH - (gridViewH - imageViewH);
		}
		mGridView.setLayoutParams(params);
	}

	class Holder {
		private ImageView imageView;
		private ImageView imageDelete;
	}
}
