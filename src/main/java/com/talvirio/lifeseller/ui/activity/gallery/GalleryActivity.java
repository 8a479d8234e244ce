/*
 * Full-screen image browser that pages through a list of image URLs. goToPage packs the URL list
 * and a start index into the Intent. initView reads them back, finishes at once when the list is
 * null or empty, and otherwise builds a pager with one zoomable, Glide-loaded view per URL. A page
 * listener keeps the "current / total" label in step with the shown page. savaFileToSD writes
 * bytes under the external picture directory and asks the media store and the scanner to pick the
 * file up.
 */
package com.talvirio.lifeseller.ui.activity.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {

    private GalleryViewPager mViewPager;
    /**
     * Zero-based index of the shown page. Only the page listener updates it, and the label is
     * derived from it.
     */
    private int mCurrentIndex;
    /**
     * 当前位置
     */
    private int mPosition;

    public static final String PARAM_KEY_PICTURES = "pictures";
    public static final String PARAM_KEY_PICTURE_INDEX = "pictureIndex";
    /**
     * 内存卡中缓存目录，所有文件存储位置的根目录
     **/
    public static final String FILE_DATA_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/lifeplus/";
    /**
     * 图片文件缓存目录
     **/
    public static final String FILE_DATA_PICTURE_PATH = FILE_DATA_ROOT_PATH + "picture/";
    private TextView mTvIndex;
    private ArrayList<String> mUrls;
    /**
     * 返回imageview
     */
    private ImageView mIvBackLeft;
    private String urlIndex;

    /**
     * 通过Intent传递信息，跳转到该GalleryActivity
     *
     * @param context 上下文对象
     * @param urls    网络图片url合集
     * @param index   当前选中图片index
     */
    public static void goToPage(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, GalleryActivity.class);
        // These keys are the ones initView reads back, so the list and index survive the activity
        // start.
        intent.putStringArrayListExtra(PARAM_KEY_PICTURES, urls);
        intent.putExtra(PARAM_KEY_PICTURE_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * 保存文件到sdcard上
     *
     * @param fileName
     * @param file
     * @throws Exception
     */
    public void savaFileToSD(String fileName, byte[] file) throws Exception {
        // When storage is not mounted the method returns without writing or throwing. Otherwise
        // errors from opening or writing the stream propagate to the caller.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 检测SDCard是否存在
            File childFile = new File(FILE_DATA_PICTURE_PATH);
            if (!childFile.exists()) {
                // mkdirs creates the root and picture directories together when neither exists.
                childFile.mkdirs();
            }

            // 存入SDCard
            String targetFile = FILE_DATA_PICTURE_PATH + "/" + fileName;
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            outputStream.write(file);
            outputStream.close();
            //最后通知图库更新
            try {
                // A FileNotFoundException from the media-store insert is only printed, and the
                // scan broadcast below is still sent.
                MediaStore.Images.Media.insertImage(GalleryActivity.this.getContentResolver(),
                        targetFile, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            GalleryActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile)));
        }

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.viewPager);
        mTvIndex = findViewById(R.id.tv_index);
        mIvBackLeft = findViewById(R.id.iv_back_left);
        mIvBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 取得传递过来的参数
         */
        Intent intent = getIntent();
        mUrls = intent.getStringArrayListExtra(PARAM_KEY_PICTURES);
        mPosition = intent.getIntExtra(PARAM_KEY_PICTURE_INDEX, 0);
        /**
         *当集合为空时，关闭界面
         */
        if (mUrls != null && mUrls.size() != 0) {
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mUrls.size();
                }

                @SuppressWarnings("deprecation")
                @Override
                public View instantiateItem(ViewGroup container, int position) {
                    /**
                     * 初始化viewpager父项布局
                     */
                    View view = LayoutInflater.from(GalleryActivity.this).inflate(R.layout.layout_photo_pager, container, false);
                    PhotoView photoView = view.findViewById(R.id.photoview);

                    // position is always below mUrls.size(), since getCount returns that size.
                    String url = mUrls.get(position);

                    photoView.enable();
                    // A failed load shows the error drawable instead of leaving the page blank.
                    Glide.with(GalleryActivity.this).load(url).error(R.drawable.icon_default_error_image).into(photoView);

                    /**
                     * 打标记
                     */
                    photoView.setTag(R.id.image_tag, position);
                    container.addView(view);
                    return view;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as the key object, so an
                    // identity check is enough. destroyItem relies on the same fact when it casts
                    // the object back to View.
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });

            /**
             * ViewPager的监听
             */
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mCurrentIndex = position;
                    // The label is 1-based. With 5 URLs and position 2 it reads "3 / 5".
                    mTvIndex.setText((mCurrentIndex + 1) + " " + "/" + " " + mUrls.size());
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            // mCurrentIndex is still 0 here, so the label starts as "1 / n". setCurrentItem then
            // moves to mPosition, and when that differs from the current page, the listener added
            // above refreshes the label. That listener must be registered before this call for the
            // refresh to happen.
            mTvIndex.setText((mCurrentIndex + 1) + " " + "/" + " " + mUrls.size());

            /**
             * 设置当前项
             */
            mViewPager.setCurrentItem(mPosition);
        } else {
            //没有图片先销毁界面
            finish();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_gallery;
    }


}
