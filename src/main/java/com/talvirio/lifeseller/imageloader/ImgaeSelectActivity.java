/*
 * Lets the user pick photos from storage, or take a new one, and hands the chosen paths back to
 * the calling screen. A background thread queries MediaStore for JPEG and PNG images, builds one
 * FolderBean per parent folder with its image count, and posts DATA_LOADED. The main-thread
 * handler then lists every matching file in those folders behind a "null###" camera placeholder
 * and binds the list to ImageAdapter. The selected paths and their count are static and shared
 * with ImageAdapter through the static accessors and handler messages 1, 2 and 4. The finish
 * button and a successful camera capture both end the screen with result code 30008 and an
 * "imagePath" list.
 */
package com.talvirio.lifeseller.imageloader;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImgaeSelectActivity extends BaseActivity {

    private Context context;

    private static final int DATA_LOADED = 0x110;
    private static final int CAMERA = 0x010;

    private File mCurrentDir;//当前文件夹路径
    private ProgressDialog mProgress;//加载等待框
    /**
     * Largest per-folder image count seen so far; it starts at 0, so the folder stored in
     * mCurrentDir holds at least one matching image.
     */
    private int mMaxCount;//文件夹中图片最大数量

    private List<String> mImgs = new ArrayList<>();//获取的所有的图片路径
    private List<FolderBean> mFolderBeans = new ArrayList<>();//获取的所有文件夹中的文件

    private GridView mGridView;
    private RelativeLayout mBottonLy;

    private TextView mDirName;
    private TextView mDirNum;
    private TextView selectImage;
    /**
     * Static so ImageAdapter can reach it without an instance; it outlives this activity, which is
     * why every exit path clears it together with countSel.
     */
    private static ArrayList<String> mSelectImg = new ArrayList<String>();

    private static int countSel = 0;//已选择图片数量计数器

    private Toast mToast;//消息气泡

    /**
     * data2view makes this the same list object as mImgs, and setData rebinds whatever it then
     * holds.
     */
    private List<String> mImgsBuf = new ArrayList<>();//过滤文件夹后获得的所有图片

    private String image_type;//接收上一个activity传来的标识图片类型的string
    private int imageCount;

    private ImageAdapter imageAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With mImgs null, the DATA_LOADED case skips binding when the scan thread finishes after
        // the activity is gone.
        mImgs = null;
        mFolderBeans = null;
        StringUtils.baseImagtPath=null;
        image_type=null;
        mImgsBuf = null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        try {
            image_type = getIntent().getStringExtra("image_type");
            imageCount = getIntent().getIntExtra("imageCount",0);
            context = this;
            // Views are looked up before the label is set and before initEvent attaches listeners;
            // initDatas only starts the scan, and the grid is filled later by the handler.
            initView();//初始化view
            selectImage.setText("完成(0)");
            initDatas();//加载并且处理图片

            initEvent();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    public void back(View view){
        // Clearing the static selection and counter keeps them from carrying into the next opening
        // of the picker.
        mSelectImg.clear();
        countSel = 0;
        finish();
    }

    /**
     * 点击返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same reset for the hardware back key; the key event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            mSelectImg.clear();
            countSel = 0;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 恢复屏幕的透明度
     */
    protected void lightOn() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * 将数据和view联系起来
     */
    protected void data2view() {
        try {
            // mCurrentDir stays null when no scanned folder holds a matching image, and then the
            // grid is left empty.
            if (mCurrentDir == null) {
                return;
            }

            int size = mFolderBeans.size();//文件夹的个数
            Log.e("初始化的时候文件夹",mFolderBeans.toString());

            // Index 0 of the grid list is the camera tile, matched by ImageAdapter's "null###"
            // check.
            mImgs.add("null###");//第一张为空白，做打开照相机用的

            //循环遍历所有文件夹里面的图片路径
            for(int i = 1; i < size; i++) {
                // The loop starts at 1 to skip the "所有图片" entry at index 0 of mFolderBeans, whose
                // directory is not a real folder.
                String  dirPath = mFolderBeans.get(i).getDir();

                File dirFile = new File(dirPath);

                FilenameFilter filter = new FilenameFilter(){
                    @Override
                    public boolean accept(File filenam, String name) {
                        // The extension match is case-sensitive, so a name ending in ".JPG" is not
                        // listed; the scan thread counts files by the same rule.
                        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                            return true;
                        }
                        return false;
                    }
                };
                List<String> list = Arrays.asList(dirFile.list(filter));
                int fileCount = list.size();
                //循环遍历每个文件夹下的所有图片，并存入集合
                for (int j = 0;j < fileCount; j++){
                        mImgs.add(dirPath + "/" +list.get(j));
                        Log.e("增加了一张图片", list.get(j));
                }

            }

            // Example: folders with 3 and 2 matching files give 6 entries, the camera placeholder
            // followed by 3 and then 2 full paths in the order File.list returns them.
            mImgsBuf = mImgs;
            imageAdapter = new ImageAdapter(context,mImgs,"",mHandler);//创建图片适配器
            imageAdapter.setImageCount(imageCount);
            mGridView.setAdapter(imageAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setData(){
        imageAdapter = new ImageAdapter(context,mImgsBuf,"",mHandler);//创建图片适配器
        imageAdapter.setImageCount(imageCount);
        mGridView.setAdapter(imageAdapter);
        mDirName.setText("所有图片");
    }

    /**
     * 初始化view
     */
    private void initView() {

        mGridView = findViewById(R.id.id_gridView);
        mBottonLy = findViewById(R.id.id_bottom_ly);
        mDirName = findViewById(R.id.id_dir_name);
        mDirNum = findViewById(R.id.id_dir_num);
        selectImage = findViewById(R.id.select_image);
    }

    /**
     * 扫描图片并按文件夹整理数据
     */
    private void initDatas() {
        if (!Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED)){
            toast("当前存储卡不可用");
            return;
        }

        // The dialog is shown before the thread starts and is dismissed by the handler on
        // DATA_LOADED.
        mProgress = ProgressDialog.show(context, null, "正在加载...");

        final List<FolderBean> folderBeans = mFolderBeans;
        new Thread() {
            @Override
            public void run() {

                // A "所有图片" entry with count 0 always comes first, which is why data2view starts at
                // index 1.
                FolderBean f = new FolderBean();
                f.setCount(0);
                f.setName("所有图片");
                f.setDir("/所有图片");
                f.setFirstImgPath("/所有图片");
                folderBeans.add(f);

                Log.e("图片选择器","1");
                Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                Log.e("图片选择器","2");
                ContentResolver mContentResolver = context.getContentResolver();

                // The query below keeps only rows whose MIME type is image/jpeg or image/png,
                // ordered by modification date.
                Log.e("图片选择器","2");
                //只查询jpeg和png的图片
                Cursor mCursor = mContentResolver.query(mImgUri, null,
                        MediaStore.Images.Media.MIME_TYPE + " = ? or " + MediaStore.Images.Media.MIME_TYPE + " = ? ",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
                Log.e("图片选择器","4");

                Set<String> mDirPaths = new HashSet<String>();//存放已扫描的文件夹路径，防止重复扫描
                Log.e("图片选择器","5");

                while (mCursor.moveToNext()){

                    //获取图片的路径
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    //获取该图片的父路径名
                    File parentFile = new File(path).getParentFile();

                    if (parentFile == null) {
                        continue;
                    }

                    String dirPath = parentFile.getAbsolutePath();

                    // Each folder is handled once. The first row seen from it supplies its first
                    // image path, and later rows from the same folder are skipped, so three photos
                    // in one folder yield a single FolderBean.
                    if (mDirPaths.contains(dirPath)){
                        continue;
                    }else {
                        mDirPaths.add(dirPath);
                    }
                    FolderBean folderBean = new FolderBean();
                    folderBean.setDir(dirPath);
                    folderBean.setFirstImgPath(path);

                    // A folder that File.list cannot read is skipped, though its path stays in
                    // mDirPaths, so later rows from it are not retried.
                    if (parentFile.list() == null)
                        continue;
                    
                    int picSize = parentFile.list(new FilenameFilter() {
                                                      @Override
                                                      public boolean accept(File dir, String filename) {

                                                          if (filename.endsWith(".jpg") || filename.endsWith(".jpeg") || filename.endsWith(".png")) {
                                                              return true;
                                                          } else {
                                                              return false;
                                                          }
                                                      }
                    }).length;
                    // The count is the number of matching files in the folder on disk, not the
                    // number of cursor rows that point into it.
                    folderBean.setCount(picSize);

                    folderBeans.add(folderBean);

                    // Example: folders with 5, 12 and 7 images leave mMaxCount at 12 and
                    // mCurrentDir on the 12-image folder.
                    if (picSize > mMaxCount) {
                        mMaxCount = picSize;
                        mCurrentDir = parentFile;

                    }


                }
                Log.e("图片选择器","6");
                // The cursor is closed before DATA_LOADED is posted, and data2view then runs on
                // the main thread, where views may be changed.
                mCursor.close();

                //图片扫描完成
                mHandler.sendEmptyMessage(DATA_LOADED);

            }
        }.start();

    }

    /**
     * 设置监听
     */
    private void initEvent() {

        // Tapping the bottom bar dims the window to 0.6 alpha through lightOf; lightOn restores
        // full alpha.
        mBottonLy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    lightOf();
            }
        });

        selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Returns the selected paths with result code 30008 and type "123", then resets
                // the static selection for the next opening.
                intent.putStringArrayListExtra("imagePath",mSelectImg);
                intent.putExtra("type","123");
                setResult(30008,intent);
                finish();
                mSelectImg.clear();
                countSel = 0;
            }
        });
    }

    /**
     * 处理图片加载完成、选择计数和拍照请求的handler
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what) {
                case DATA_LOADED:
                    // mImgs is null only after onDestroy, in which case both the dialog dismissal
                    // and the binding are skipped.
                    if (mImgs == null) {
                        break;
                    }
                    mProgress.dismiss();
                    data2view();
                    break;
                case 1:
                    // Messages 1 and 2 come from ImageAdapter taps and keep the label "完成(n)" in
                    // step with the number of selected paths.
                    countSel++;
                    selectImage.setText("完成(" + countSel + ")");
                    break;
                case 2:
                    // Decrements only while the count is positive, so the counter never goes below
                    // zero.
                    if(countSel-1 >= 0){
                        countSel--;
                        selectImage.setText("完成(" + countSel + ")");
                    }
                    break;
                case 4:
                    // The camera tile starts a capture with request code 10003, which
                    // onActivityResult handles, and names the file from the current time plus
                    // ".png".
                    StringUtils.startActionCapture(ImgaeSelectActivity.this,10003,StringUtils.getNowTime()+".png");
                    break;
            }
        }
    };

    /**
     * 降低屏幕的透明度
     */
    protected void lightOf() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
    }

    /**
     * 公布获取已选择图片数量的函数
     */
    public static int getCount(){
        return countSel;
    }

    /**
     * 公布判断图片是否已选择的方法
     */
    public static boolean contains(String patn){
        Log.e("当前选择的图片有", mSelectImg.toString());
        // ArrayList.contains compares by equals in a linear scan; ImageAdapter adds a path only
        // after this returns false, so its taps add no duplicate.
        return mSelectImg.contains(patn);
    }

    /**
     * 公布移除图片的方法
     */
    public static void removeSelectImg(String path){
        Log.e("移除的图片", path);
        mSelectImg.remove(path);
        Log.e("当前选择的图片有", mSelectImg.toString());
    }

    /**
     * 公布添加图片的方法
     */
    public static void addSelectImg(String path){
        Log.e("新选择的图片", path);
        mSelectImg.add(path);
        Log.e("当前选择的图片有", mSelectImg.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture under request 10003 ends the picker; a cancelled capture
        // leaves it open.
        if (requestCode == 10003) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> list = new ArrayList<>();
                Intent intent=new Intent();
                // The new photo is returned alone, taken from StringUtils.cameraImagePath, with
                // the same result code and type extra as the finish button, so the caller can
                // handle both the same way.
                list.add(StringUtils.cameraImagePath);
                intent.putStringArrayListExtra("imagePath",list);
                intent.putExtra("type","123");
                setResult(30008,intent);
                finish();
                list.clear();
            }
        }
    }

}
