/*
 * Screen for writing a suggestion made of text plus up to three photos and submitting it. Picked
 * images go from onActivityResult to addImager, which compresses them as a batch, and then to
 * uploadEvaluatePic, which uploads each file and appends each returned URL to imageListAll on the
 * UI thread. imageListAll is the shared state: the adapter displays it, setImageVisible hides the
 * camera button once it holds three, and sendData joins it into the adviceImgs field. Submitting
 * posts the trimmed text, the image string and the sellId read from the launching intent, and
 * closes the screen when the response code is 100.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.adapter.PublishServicePhotoAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ThreadUtil;
import com.talvirio.lifeseller.util.ToastHelper;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeSuggestionActivity extends BaseActivity {

    @BindView(R.id.iv_house_pub_camera)
    ImageView iv_house_pub_camera;
    @BindView(R.id.et_refund_text)
    EditText et_refund_text;
    @BindView(R.id.tv_refund_text_num)
    TextView tv_refund_text_num;
    @BindView(R.id.rv_refund_image)
    RecyclerView rv_refund_image;
    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    /**
     * Horizontal thumbnail list; after every add or remove its data is replaced with imageListAll
     * and refreshed.
     */
    private PublishServicePhotoAdapter photoAdapter;
    /**
     * External cache directory, handed to the picker for camera shots and crops.
     */
    private String cachePath;
    /**
     * 多张图片列表显示数据
     */
    private ArrayList<String> imageListAll = new ArrayList<>();
    /**
     * Lets onActivityResult tell this screen's picker result apart from other results.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Created on the first upload and reused for later batches.
     */
    private AliYunUploadUtils mUploadController;
    /**
     * Taken from the "sellId" extra in initView; it is 0 when the extra is absent, and it is sent
     * as platformSellId.
     */
    private int sellId=0;

    @Override
    protected int getLayout() {
        return R.layout.activity_make_suggestion;
    }

    /**
     * Puts sellId under the same "sellId" key that initView reads back.
     */
    public static void gotoPage(Activity activity,int sellId) {
        Intent intent = new Intent(activity, MakeSuggestionActivity.class);
        intent.putExtra("sellId",sellId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initView1();
        sellId = getIntent().getIntExtra("sellId",0);
    }

    private void initView1() {
        title_tv.setText("我的建议");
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
                // At least one image or some text is required; text made only of spaces counts as
                // empty because it is trimmed first.
                if (EmptyUtils.isEmpty(imageListAll) && EmptyUtils.isEmpty(et_refund_text.getText().toString().trim())){
                    ToastHelper.showToast("至少填写一项");
                    return;
                }
                sendData();
            }
        });
        iv_house_pub_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImages();
            }
        });
        cachePath = getExternalCacheDir().getAbsolutePath();
        photoAdapter = new PublishServicePhotoAdapter();
        rv_refund_image.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_refund_image.setAdapter(photoAdapter);
        // Tapping a thumbnail opens the gallery on the full URL list, starting at the tapped
        // index.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GalleryActivity.goToPage(MakeSuggestionActivity.this, imageListAll, position);
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click drops the URL at that position, refreshes the list and
                // re-shows the camera button once there are fewer than three.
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
                // The counter shows the untrimmed length in grey, or "0" in red when the field is
                // empty.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    tv_refund_text_num.setText(str.length() + "");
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

    /**
     * Joins one to three URLs with commas inside braces; for example, two URLs a and b give
     * "{a,b}". With no images, or any other count, the field is an empty string.
     */
    private void sendData() {
        String uploadImgs = "";
        if (imageListAll.size() == 1) {
            uploadImgs = "{" + imageListAll.get(0) + "}";
        } else if (imageListAll.size() == 2) {
            uploadImgs = "{" + imageListAll.get(0) + "," + imageListAll.get(1) + "}";
        } else if (imageListAll.size() == 3) {
            uploadImgs = "{" + imageListAll.get(0) + "," + imageListAll.get(1) + "," + imageListAll.get(2) + "}";
        } else {
            uploadImgs = "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // userId comes from the cached merchantAccountId. The text is trimmed and passed
            // through checkStringNull before it is stored.
            jsonObject.put("userId", ShareUtils.getInstance().getCache("merchantAccountId"));
            jsonObject.put("userType", 2);
            jsonObject.put("adviceContext", EmptyUtils.checkStringNull(et_refund_text.getText().toString().trim()));
            jsonObject.put("adviceImgs", uploadImgs);
            jsonObject.put("platformSellId", sellId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().makeAdvice(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                // The response is cast to Info. A code of 100 shows a confirmation and closes the
                // screen; any other code shows the server's message and keeps the screen open, so
                // the user can submit again.
                Info stringInfo = (Info) value;
                if (stringInfo.getInfo() == 100) {
                    ToastHelper.showToast("已提交");
                    finish();
                } else {
                    ToastHelper.showToast(stringInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error only shows its message; the entered data stays in
                // place.
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 选择图片，这里可以设置图片选择数量与形状
     */
    private void chooseImages() {
        // Picking is allowed only while fewer than three images are held, and maxNum caps the new
        // selection so the total stays at most three. For example, with one image already added,
        // up to two more can be picked. A security token is requested before the picker opens.
        // Crops are square, at 300 by 300.
        if (imageListAll.size() < 3) {
            OssTokenUtil.getSecurityToken();
            new ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(3 - imageListAll.size())
                    .needCamera(true)
                    .cachePath(cachePath)
                    .doCrop(1, 1, 300, 300)
                    .displayer(new GlideImagePickerDisplayer())
                    .start(this, REQUEST_CODE);
        }
    }

    /**
     * 接收图片选择结果，单张，多张都可以用
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from this screen's own request, with data, is handled. The loading
        // indicator shown here is hidden either by the compression failure branch or once the last
        // upload is counted.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            ArrayList<String> imageListSelect = new ArrayList<>();
            for (ImageBean item : resultList) {
                imageListSelect.add(item.getImagePath());
            }
            showLoading();
            addImager(imageListSelect);
        }
    }

    /**
     * Copies the paths into an array for Tiny, keeping sampling on. A successful batch goes on to
     * upload; a failed one only hides the loading indicator, with no message and no image added.
     */
    public void addImager(List<String> imgList) {
        List<String> imgList1 = new ArrayList<>();
        imgList1.addAll(imgList);
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        compressOptions.isKeepSampling = true;
        Tiny.getInstance().source(imgList1.toArray(new String[imgList1.size()])).batchAsFile().withOptions(compressOptions).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                //return batch compressed files
                if (isSuccess) {
                    List<String> arrayList = Arrays.asList(outfile);
                    uploadEvaluatePic(arrayList);
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Counts finished uploads in the current batch, successes and failures alike, so the loading
     * indicator closes after the last one.
     */
    private int uploadTotalNumber = 0;

    private void uploadEvaluatePic(final List<String> imgList) {
        if (mUploadController == null) {
            mUploadController = new AliYunUploadUtils(MakeSuggestionActivity.this);
        }
        // Reset for each batch, so the count is compared against only this batch's size.
        uploadTotalNumber = 0;
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String netFileUrl, String ossKey) {
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views are touched here, so the work is posted to the UI thread. URLs are
                        // appended in the order their uploads finish.
                        imageListAll.add(netFileUrl);
                        photoAdapter.setNewData(imageListAll);
                        photoAdapter.notifyDataSetChanged();
                        setImageVisible();
                        uploadTotalNumber = uploadTotalNumber + 1;
                        if (uploadTotalNumber == imgList.size()) {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastHelper.showToast("上传图片失败");
                // A failed file is counted like a success so the loading indicator still closes,
                // but no URL is added for it.
                uploadTotalNumber = uploadTotalNumber + 1;
                if (uploadTotalNumber == imgList.size()) {
                    hideLoading();
                }
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
    }

    /**
     * The thumbnail list is hidden while empty, and the camera button is hidden exactly when three
     * images are held.
     */
    private void setImageVisible() {
        //最多只能上传三张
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
