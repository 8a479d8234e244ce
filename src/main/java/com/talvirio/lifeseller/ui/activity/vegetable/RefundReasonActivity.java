/*
 * Lets the user write a refund reason for an order, attach up to three images, and submit both.
 * Picked images come back through onActivityResult and are compressed by Tiny in addImager.
 * uploadEvaluatePic then uploads them with AliYunUploadUtils, and each uploaded path is appended
 * to imageListAll. That one list drives the thumbnail adapter, the gallery preview, the camera
 * button's visibility and the voucher list sent by sendData. On a successful submit the page posts
 * a RefundReasonEvent on EventBus and closes itself.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.RefundDataBean;
import com.talvirio.lifeseller.event.RefundReasonEvent;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.PublishServicePhotoAdapter;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ThreadUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundReasonActivity extends BaseActivity {

    @BindView(2131297953)
    ImageView return_iv;
    @BindView(2131298426)
    TextView title_tv;
    @BindView(2131297975)
    TextView right_tv;
    @BindView(R.id.iv_house_pub_camera)
    ImageView iv_house_pub_camera;
    @BindView(R.id.rv_refund_image)
    RecyclerView rv_refund_image;
    @BindView(R.id.et_refund_text)
    EditText et_refund_text;
    @BindView(R.id.tv_refund_text_num)
    TextView tv_refund_text_num;
    /**
     * Tags the image picker launch so onActivityResult can tell its result apart from others.
     */
    private final int REQUEST_CODE = 111;
    private PublishServicePhotoAdapter photoAdapter;
    /**
     * Paths returned by successful uploads, in display order. chooseImages caps the list at three
     * entries, and sendData submits it as the voucher.
     */
    private ArrayList<String> imageListAll = new ArrayList<>();
    private String cachePath; // 缓存
    /**
     * Counts finished uploads, successes and failures alike, in the current batch; the loading
     * indicator is hidden when this equals the batch size.
     */
    private int uploadTotalNumber = 0;
    /**
     * Created on the first upload and reused for later batches.
     */
    private AliYunUploadUtils mUploadController;
    private String orderNo;

    /**
     * Stores the order number under "orderNo", the key initView reads back and sendData submits.
     */
    public static void GotoPage(Activity context, String orderNo) {
        Intent intent = new Intent(context, RefundReasonActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initView1();
        orderNo = getIntent().getStringExtra("orderNo");
    }

    private void initView1() {
        title_tv.setText("退款原因");
        right_tv.setText("提交");
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
        iv_house_pub_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImages();
            }
        });
        // The external cache directory is given to the picker as its cachePath.
        cachePath = getExternalCacheDir().getAbsolutePath();
        photoAdapter = new PublishServicePhotoAdapter();
        // Thumbnails scroll horizontally, and only one row is used.
        rv_refund_image.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_refund_image.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) { //照片预览
                GalleryActivity.goToPage(RefundReasonActivity.this, imageListAll, position);
            }
        });
        //删除
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes the image, rebinds the adapter and re-checks visibility,
                // so the camera button comes back once the list drops below three.
                imageListAll.remove(position);
                photoAdapter.setNewData(imageListAll);
                photoAdapter.notifyDataSetChanged();
                setImageVisible();
            }
        });
        et_refund_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count in grey, e.g. "abc" shows 3. An empty field shows
                // a red 0.
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    tv_refund_text_num.setText(text.length() + "");
                    tv_refund_text_num.setTextColor(getResources().getColor(R.color.wc999999));
                } else {
                    tv_refund_text_num.setText("0");
                    tv_refund_text_num.setTextColor(getResources().getColor(R.color.wcff3838));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void sendData() {
        // The reason is trimmed before the check, so input made only of spaces counts as empty and
        // blocks the submit.
        if (TextUtils.isEmpty(et_refund_text.getText().toString().trim())) {
            ToastHelper.showToast("请填写您的退款原因");
            return;
        }
        String img1 = "", img2 = "", img3 = "";

        if (imageListAll.size() == 1) {
            img1 = imageListAll.get(0);
        } else if (imageListAll.size() == 2) {
            img1 = imageListAll.get(0);
            img2 = imageListAll.get(1);
        } else if (imageListAll.size() == 3) {
            img1 = imageListAll.get(0);
            img2 = imageListAll.get(1);
            img3 = imageListAll.get(2);
        }
        RefundDataBean refundbean = new RefundDataBean();
        refundbean.setOrderNo(orderNo);
        refundbean.setRefundReason(et_refund_text.getText().toString().trim());
        // The voucher is the path list serialized to a JSON array string, such as ["p1","p2"],
        // nested as a string inside the outer JSON. It is left out when there are no images.
        if (imageListAll != null && imageListAll.size() > 0) {
            refundbean.setRefundVoucher(new Gson().toJson(imageListAll));
        }
        // The bean goes through Gson to a string and then to a JSONObject, because getApplyRefund
        // takes a JSONObject.
        String json = new Gson().toJson(refundbean);
        Log.e("lmdata", json);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getApplyRefund(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                // Subscribers on the default EventBus get a RefundReasonEvent before this page
                // finishes.
                ToastHelper.showToast("已提交");
                EventBus.getDefault().post(new RefundReasonEvent());
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 照片选择张数限制
     */
    private void chooseImages() {
        // The picker opens only while fewer than three images are held, and maxNum limits it to
        // the free slots. With one image already held, at most two more can be picked.
        if (imageListAll.size() < 3) {//最多可发布张数
            //获取阿里云授权码
            OssTokenUtil.getSecurityToken();
            new ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(3 - imageListAll.size())
                    .needCamera(true)
                    .cachePath(cachePath)
                    .doCrop(1, 1, 300, 300)
                    .displayer(new GlideImagePickerDisplayer())
                    .start(RefundReasonActivity.this, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE is handled; a cancel or another request code is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                List<ImageBean> mData = data.getParcelableArrayListExtra("ImageBeans");
                ArrayList<String> images = new ArrayList<>();
                for (ImageBean bean : mData) {
                    images.add(bean.getImagePath());
                }
                // The loading indicator opened here stays up until every upload in the batch has
                // reported back, or until compression fails.
                showLoading();

                addImager(images);
            }
        }
    }

    public void addImager(List<String> imgList) {
        List<String> compressedImgList = new ArrayList<>();
        compressedImgList.addAll(imgList);
        Tiny.FileCompressOptions option = new Tiny.FileCompressOptions();
        // The picked paths are copied to an array for Tiny's batch source. The callback gets one
        // output file per input on success, and only then are the files uploaded.
        option.isKeepSampling = true;
        Tiny.getInstance()
                .source(compressedImgList.toArray(new String[compressedImgList.size()]))
                .batchAsFile()
                .withOptions(option)
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                        if (isSuccess) {
                            List<String> compressedImgList = Arrays.asList(outfile); // 压缩后的图片
                            uploadEvaluatePic(compressedImgList);
                        } else {
                            // When compression fails, nothing is uploaded or added; the loading
                            // indicator is simply closed.
                            hideLoading();
                        }
                    }
                });
    }

    private void uploadEvaluatePic(final List<String> imgList) {
        if (mUploadController == null) {
            mUploadController = new AliYunUploadUtils(this);
        }
        // The counter is reset for each batch so counts from an earlier batch cannot close the
        // indicator early.
        uploadTotalNumber = 0; // 每次上传前将完成个数归零
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(String path, String name) {
                // The list and views are changed on the UI thread. Each success appends one path
                // and re-renders the thumbnails. For example, in a batch of 3 where 2 succeed and
                // 1 fails, the count still reaches 3, the indicator closes and two paths are
                // added.
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        imageListAll.add(path);
                        photoAdapter.setNewData(imageListAll);
                        photoAdapter.notifyDataSetChanged();
                        setImageVisible();
                        ++uploadTotalNumber;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ToastHelper.showToast("上传图片失败");
                // Failures count toward the same total, so one failed image does not leave the
                // loading indicator open.
                ++uploadTotalNumber;
                if (uploadTotalNumber == imgList.size()) {
                    hideLoading();
                }
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
    }

    private void setImageVisible() {
        // The thumbnail strip shows only when there is at least one image. The camera button hides
        // at exactly three images, the same cap chooseImages uses.
        if (imageListAll.size() > 0) {
            rv_refund_image.setVisibility(View.VISIBLE);
        } else {
            rv_refund_image.setVisibility(View.GONE);
        }
        if (imageListAll.size() == 3) {
            iv_house_pub_camera.setVisibility(View.GONE);
        } else {
            iv_house_pub_camera.setVisibility(View.VISIBLE);
        }
    }

}
