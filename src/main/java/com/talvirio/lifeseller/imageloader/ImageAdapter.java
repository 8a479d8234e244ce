/*
 * Shows a grid of photo paths for picking, where the entry "null###" becomes a camera tile and
 * every other entry loads its picture through ImageLoader. Tapping a cell toggles its path in
 * ImgaeSelectActivity's static selection list. Each change is reported to the activity through
 * handler messages: 1 when a path is added, 2 when one is removed, and 4 when the camera tile is
 * tapped. setImageCount should run before the grid draws, because getView passes 9 minus that
 * count to ImageLoader.getInstance.
 */
package com.talvirio.lifeseller.imageloader;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.talvirio.lifeseller.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageAdapter extends BaseAdapter
{

	private  Context context;

	private LayoutInflater mInflater;
	private List<String> mImgPahts;
	private String mDirPath;
	private static Set<String> mSelectImg = new HashSet<String>();
	private Handler handler;
	private int imageCount;
	/*
	 * 设置以拍摄照片数目
	 */
	public void setImageCount(int imageCount)
	{
		this.imageCount=imageCount;
	}
	/**
	 * An empty dirPath means each list entry is already a full path; otherwise each entry is a
	 * file name that is joined to dirPath with a slash.
	 */
	public ImageAdapter(Context context, List<String> mImgPaths, String dirPath, Handler handler)
	{
		this.context = context;
		this.mImgPahts = mImgPaths;
		this.mDirPath = dirPath;
		mInflater = LayoutInflater.from(context);
		this.handler = handler;
	}

	@Override
	public int getCount()
	{
		return mImgPahts.size() ;
	}

	@Override
	public Object getItem(int position)
	{
		return mImgPahts.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		try
		{

			final ViewHolder viewHolder;
			// Rows are recycled: only a null convertView is inflated and its child views cached in
			// a ViewHolder tag, so every visual field below must be reset for the new position.
			if (convertView == null)
			{
				convertView = mInflater.inflate(R.layout.item_griadview, null);
				viewHolder = new ViewHolder();
				viewHolder.mImg = convertView.findViewById(R.id.id_item_image);
				viewHolder.mSelect = convertView.findViewById(R.id.id_item_select);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// 重置状态
			if (mImgPahts.get(position).equals("null###"))
			{
				// The placeholder cell hides the checkbox and clears any tint left from a recycled
				// selected cell.
				viewHolder.mImg.setImageResource(R.mipmap.photograph_icon);
				viewHolder.mImg.setScaleType(ImageView.ScaleType.CENTER);
				viewHolder.mSelect.setVisibility(View.GONE);
				viewHolder.mImg.setColorFilter(null);
				viewHolder.mImg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						handler.sendEmptyMessage(4);
					}
				});
			}
			else
			{
				// A real image starts with the not-loaded icon and an unchecked box, so a recycled
				// view never shows the previous picture or state before ImageLoader fills it in.
				viewHolder.mImg.setImageResource(R.mipmap.not_loaded_icon);
				viewHolder.mImg.setScaleType(ImageView.ScaleType.FIT_XY);
				viewHolder.mSelect.setVisibility(View.VISIBLE);
				viewHolder.mSelect.setImageResource(R.mipmap.login_chexbox);
				viewHolder.mImg.setColorFilter(null);
				if(mDirPath.equals("")){
					ImageLoader.getInstance(9-imageCount,ImageLoader.Type.FIFO).LoadImage(mImgPahts.get(position), viewHolder.mImg);
				} else {
					ImageLoader.getInstance(9-imageCount,ImageLoader.Type.FIFO).LoadImage(mDirPath + "/" + mImgPahts.get(position), viewHolder.mImg);
				}
				// 获取图片的路径
				final String filePath = mDirPath.equals("") ?
						mImgPahts.get(position) : mDirPath + "/" + mImgPahts.get(position);
				// 设置ImageView的点击事件
				viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
					// 选择，则将图片变暗，反之则反之
					@Override
					public void onClick(View v)
					{
						ImgaeSelectActivity.getCount();
						// A selected path is removed and sent as message 2, an unselected one is
						// added and sent as message 1, and the checkbox and darkening tint follow
						// the new state.
						if (ImgaeSelectActivity.contains(filePath))
						{
							ImgaeSelectActivity.removeSelectImg(filePath);
							handler.sendEmptyMessage(2);
								viewHolder.mSelect.setImageResource(R.mipmap.login_chexbox);
								viewHolder.mImg.setColorFilter(null);
						}
						else {

							ImgaeSelectActivity.addSelectImg(filePath);
							handler.sendEmptyMessage(1);
								viewHolder.mSelect.setImageResource(R.mipmap.login_chexbox_s);
								viewHolder.mImg.setColorFilter(Color.parseColor("#77000000"));

						}

					}
				});
				// 设置imageview的点击状态
				if (ImgaeSelectActivity.contains(filePath))
				{
					// The defaults above are unchecked, so only already-selected paths need the
					// checked box and tint reapplied, for example when a cell is redrawn after
					// scrolling.
					viewHolder.mSelect.setImageResource(R.mipmap.login_chexbox_s);
					viewHolder.mImg.setColorFilter(Color.parseColor("#77000000"));

				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return convertView;
	}

	public class ViewHolder
	{
		ImageView mImg;
		ImageButton mSelect;
	}


}
