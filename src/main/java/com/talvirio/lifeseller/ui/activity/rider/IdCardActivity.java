/*
 * Lets the user supply pictures of the two sides of one document (identity card, driving licence
 * or vehicle licence, chosen by the request code), then hands both picture URLs back to the
 * caller. goToPage passes the request code and any existing URLs, and initView shows either the
 * stored image or the empty picker frame for each side. Tapping a side sets frontOrBack and opens
 * a two-item popup. The chosen source returns to onActivityResult, which chains into a uCrop crop
 * and, after cropping, into an OSS upload whose success callback writes mTopPic or mBottomPic.
 * Saving returns those two fields.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.jaldalia.tableOrder.utils.CropUtils;
import com.talvirio.lifeseller.imageloader.imgutil.PermissionUtil;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.widget.BottomPopupOption;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 上传身份证
 * 身份证   驾驶证   行驶证 都走此处
 */
public class IdCardActivity extends BaseActivity {
    /**
     * Codes for the three child activities started here; onActivityResult routes each result by
     * them, so they only need to differ from one another.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;//拍照
    private static final int REQUEST_CODE_ALBUM = 2;//相册
    private static final int REQUEST_CODE_CROUP_PHOTO = 3;//裁剪
    @BindView(2131298426)
    TextView titleTv;
    @BindView(2131297975)
    TextView rightTv;
    @BindView(R.id.iv_card_front)
    ImageView iv_card_front;
    @BindView(R.id.iv_card_back)
    ImageView iv_card_back;
    @BindView(R.id.rl_card_front)
    RelativeLayout rl_card_front;
    @BindView(R.id.id_card_front)
    FrameLayout id_card_front;
    @BindView(R.id.rl_card_back)
    RelativeLayout rl_card_back;
    @BindView(R.id.id_card_back)
    FrameLayout id_card_back;
    @BindView(R.id.tv_top_desc)
    TextView tv_top_desc;
    @BindView(R.id.tv_bottom_desc)
    TextView tv_bottom_desc;
    /**
     * Camera target set by openCamera and read back when the photo result arrives, because with
     * EXTRA_OUTPUT the photo is not in the result intent.
     */
    private Uri uri;
    /**
     * Starts as idCard.png in the cache folder, where the camera writes; after a crop it is
     * replaced by the cropped file, which is what gets uploaded.
     */
    private File file;
    /**
     * The caller's request code: 6, 7 or 8 choose the labels, and it is also the result code on
     * save.
     */
    private int request;
    /**
     * URL for each side: first the caller's value, then whatever the latest successful upload for
     * that side returned; both are sent back on save.
     */
    private String mTopPic = "";
    private String mBottomPic = "";

    /**
     * 身份证正面
     */
    private boolean frontOrBack;
    /**
     * A new instance is created for every upload.
     */
    private AliYunUploadUtils mUploadController;
    /**
     * 回调的阿里云路径
     */
    private String onSuccessPath = "";

    /**
     * 跳转
     *
     * @param activity
     * @param request
     */
    public static void goToPage(Activity activity, int request, String topPic, String bottomPic) {
        // The same value is the request code here and the result code on save, so the caller's
        // onActivityResult sees it as both requestCode and resultCode.
        Intent intent = new Intent(activity, IdCardActivity.class);
        intent.putExtra("request", request);
        intent.putExtra("topPic", EmptyUtils.checkStringNull(topPic));
        intent.putExtra("bottomPic", EmptyUtils.checkStringNull(bottomPic));
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_id_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBar();
        // The name is fixed, so each new photo overwrites the previous one.
        file = new File(FileUtils.getCachePath(this), "idCard.png");
        //初始化oss
        OssTokenUtil.getSecurityToken();
        mTopPic = getIntent().getStringExtra("topPic");
        mBottomPic = getIntent().getStringExtra("bottomPic");

        // A side with a non-empty URL shows its image container and loads the URL; otherwise only
        // the tap-to-add frame is shown, so exactly one of the two containers per side is visible.
        if (!EmptyUtils.isEmpty(mTopPic)) {
            rl_card_front.setVisibility(View.VISIBLE);
            id_card_front.setVisibility(View.GONE);
            Glide.with(this).load(mTopPic).into(iv_card_front);
        } else {
            rl_card_front.setVisibility(View.GONE);
            id_card_front.setVisibility(View.VISIBLE);
        }

        if (!EmptyUtils.isEmpty(mBottomPic)) {
            rl_card_back.setVisibility(View.VISIBLE);
            id_card_back.setVisibility(View.GONE);
            Glide.with(this).load(mBottomPic).into(iv_card_back);
        } else {
            rl_card_back.setVisibility(View.GONE);
            id_card_back.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        request = getIntent().getIntExtra("request", 0);
        // Only 6, 7 and 8 set the texts; any other value, including 0 when the extra is missing,
        // leaves the layout's own texts.
        switch (request) {
            case 6:
                titleTv.setText("身份证");
                tv_top_desc.setText("身份证正面");
                tv_bottom_desc.setText("身份证背面");

                break;
            case 7:
                titleTv.setText("驾驶证");
                tv_top_desc.setText("驾驶证正页");
                tv_bottom_desc.setText("驾驶证副页");

                break;
            case 8:
                titleTv.setText("行驶证");
                tv_top_desc.setText("行驶证正页");
                tv_bottom_desc.setText("行驶证副页");

                break;
        }
        rightTv.setText("保存");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick({2131297953, R.id.id_card_front, R.id.id_card_back, R.id.tv_replace_picture_front, R.id.tv_replace_picture_back, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the screen without calling setResult, so the caller gets RESULT_CANCELED and
            // no URLs.
            case 2131297953:
                finish();
                break;
            case R.id.id_card_front:
            case R.id.tv_replace_picture_front:
                // frontOrBack records which side the next picture is for. It is read when the
                // upload starts.
                frontOrBack = true;
                showPopWindow();
                break;
            case R.id.id_card_back:
            case R.id.tv_replace_picture_back:
                frontOrBack = false;
                showPopWindow();
                break;
            case R.id.rightTv:
                Intent intent = new Intent();
                intent.putExtra("topPic", mTopPic);
                intent.putExtra("bottomPic", mBottomPic);
                // The result code is the request value itself, and both URLs are sent whether or
                // not either side changed.
                setResult(request, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        final BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍一张", "相册选择");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // When the permission check returns false the camera is not opened, but
                        // the popup still closes.
                        if (PermissionUtil.hasCameraPermission(IdCardActivity.this)) {
                            openCamera();
                        }
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        openAlbum();
                        bottomPopupOption.dismiss();
                        break;
                }
            }
        });
    }

    private void openAlbum() {
        Intent intent;
        // Below API 19 the generic content picker with an image filter is used; from 19 the
        // external image collection is picked from directly. Both report back under
        // REQUEST_CODE_ALBUM.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra("orientation", 0);
        // The camera writes the full image to uri, which is why uri is kept in a field for the
        // result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM && data != null) {//从相册拿到的图片
                Uri imageUri;
                if (Build.VERSION.SDK_INT < 24) {
                    imageUri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                } else {
                    imageUri = data.getData();
                }
                if (imageUri != null) {
                    startUCrop(imageUri, REQUEST_CODE_CROUP_PHOTO, 16, 9);
                } else {
                    ToastUtils.showToast("没有得到相册图片");
                }

            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {//拍照
                // The photo is read from the saved uri, so data is not needed for this branch.
                startUCrop(uri, REQUEST_CODE_CROUP_PHOTO, 16, 9);
            } else if (requestCode == REQUEST_CODE_CROUP_PHOTO) {//裁剪完毕
                final Uri resultUri = UCrop.getOutput(data);
                try {
                    this.file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // The shown picture changes only when the upload succeeds.
                setImg();
            }

        }
    }

    private Uri startUCrop(Uri input, int requestCode, float aspectRatioX, float aspectRatioY) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Each crop gets its own file in the public Pictures folder, named by the current time in
        // milliseconds.
        Uri output = Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(input, output);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.update_password_or_phone_bg));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.update_password_or_phone_bg));
        // Free-style crop lets the user drag the crop frame's edges; the ratio passed in (16:9
        // from both callers) sets the frame it starts with.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(aspectRatioX, aspectRatioY);
        uCrop.start(this, requestCode);
        return output;
    }


    /**
     * 上传图片
     *
     * @param ossKey
     * @return
     */
    private String uploadHeadPic(File ossKey) {
        String path = ossKey.getPath();
        // The cropped file's local path is uploaded, and its URL arrives only through the listener
        // below.
        mUploadController = new AliYunUploadUtils(this);
        // The upload is asynchronous, so the side is taken now: a tap on the other side before
        // onSuccess fires does not move this picture there.
        final boolean front = frontOrBack;
        mUploadController.asyncPutObjectFromLocalFile(7, path, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(String netFileUrl, String filePath) {
                LogUtils.d("oss  " + netFileUrl);
                // Views and the picture fields are changed on the UI thread, so the success work
                // is posted there. The screen may be gone by then (back or save during the
                // upload); Glide refuses a destroyed activity, so the picture is loaded only while
                // it is not destroyed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccessPath = netFileUrl;
                        if (front) {
                            // This is what save returns, so the side's previous URL is dropped.
                            mTopPic = onSuccessPath;
                            rl_card_front.setVisibility(View.VISIBLE);
                            id_card_front.setVisibility(View.GONE);

                            if (!isDestroyed()) {
                                Glide.with(IdCardActivity.this).load(mTopPic).into(iv_card_front);
                            }
                        } else {
                            mBottomPic = onSuccessPath;
                            rl_card_back.setVisibility(View.VISIBLE);
                            id_card_back.setVisibility(View.GONE);
                            if (!isDestroyed()) {
                                Glide.with(IdCardActivity.this).load(mBottomPic).into(iv_card_back);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // only one of the two exceptions is usually set
                if (clientException != null) {
                    LogUtils.d("ossonFailure  " + clientException.getMessage());
                }
                if (serviceException != null) {
                    LogUtils.d("ossonFailure  " + serviceException.getMessage());
                }
                // On failure the side keeps its previous picture and URL; the toast is the only
                // feedback.
                ToastUtils.showToast("上传图片失败");
            }

            // Upload progress is not shown.
            @Override
            public void onProgress(PutObjectRequest request, long progress, long total) {

            }

        });

        return onSuccessPath;
    }


    private void setImg() {
        // Only the crop result calls this, so an upload always follows a crop.
        uploadHeadPic(file);
    }


}
