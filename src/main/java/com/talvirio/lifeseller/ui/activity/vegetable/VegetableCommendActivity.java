/*
 * Lets the user rate and comment on each good of an order, then submit all comments together.
 * getData fetches the order detail and rebuilds list with one VegetableCommendItemBean per good,
 * which the adapter shows. A photo click records the item index in currentPosition and opens a
 * multi-image picker. The picked files are compressed with Tiny, uploaded through
 * AliYunUploadUtils, and each returned URL is appended to that item's image list. commit turns
 * list and orderDetail into a VegetableCommendDataBean and posts it; a response with info 100
 * posts a RefundReasonEvent and closes the page.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.VegetableCommendDataBean;
import com.talvirio.lifeseller.bean.VegetableCommendItemBean;
import com.talvirio.lifeseller.event.RefundReasonEvent;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableCommendItemAdapyer;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价页面
 */
public class VegetableCommendActivity extends BaseActivity {
    /**
     * The view fields are filled by VegetableCommendActivity_ViewBinding, so they must keep these
     * names and types.
     */
    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    /**
     * Created in initView1 over the shared list; each time list or an item's images change,
     * notifyDataSetChanged is called on it.
     */
    VegetableCommendItemAdapyer vegetableCommendItemAdapyer;
    @BindView(R.id.rv_commend_list)
    RecyclerView rv_commend_list;
    /**
     * Overwritten in initView by the "orderNo" intent extra, which is null when the extra is
     * absent.
     */
    private String orderNo = "MO15682531911282338";
    /**
     * One entry per good of the order, filled by getData. commit reads each entry's goods id,
     * consumer id, content, grade and image URLs.
     */
    List<VegetableCommendItemBean> list = new ArrayList<>();
    /**
     * Set only by a successful getData response. commit reads its sellId.
     */
    OrderDetailEntity.ObjBean orderDetail;

    /**
     * Passes the order number under the "orderNo" key, which initView reads back.
     */
    public static void gotoPage(Activity context, String orderNo) {
        Intent intent = new Intent(context, VegetableCommendActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_commend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        // initView1 creates the adapter, and the getData callback calls notifyDataSetChanged on
        // it, so initView1 has to run before getData.
        initView1();
        getData();
        listence();
    }

    /**
     * The return icon closes the page; the right-hand text submits the comments.
     */
    private void listence() {
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * 提交评论
     */
    private void commit() {
        // Builds one CommentListBean per entry of list, in list order.
        VegetableCommendDataBean dataBean = new VegetableCommendDataBean();
        List<VegetableCommendDataBean.CommentListBean> commentListBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VegetableCommendDataBean.CommentListBean bean = new VegetableCommendDataBean.CommentListBean();
            bean.setGoodsId(list.get(i).getGoodsId());
            bean.setConsumerId(list.get(i).getConsumerId());
            bean.setCommentContent(list.get(i).getCommentContent());
            bean.setCommentGrade(list.get(i).getCommentGrade());
            // Images are sent as a JSON array string, e.g. ["u1","u2"]. An entry with no images
            // leaves this field unset.
            if (list.get(i).getCommentImgUrl() != null && list.get(i).getCommentImgUrl().size() > 0) {
                Gson gson = new Gson();
                bean.setCommentImgUrl(gson.toJson(list.get(i).getCommentImgUrl()));
            }
            // A sellId of 0 is not copied, so the bean keeps its own default.
            if (orderDetail.getSellId() != 0) {
                bean.setSellId(orderDetail.getSellId());
            }
            commentListBeans.add(bean);
        }
        dataBean.setCommentList(commentListBeans);
        dataBean.setOrderNo(orderNo);
        // The bean is turned into JSON with Gson and parsed back into a JSONObject, because
        // getOrderComment takes a JSONObject.
        Gson gson = new Gson();
        String data = gson.toJson(dataBean);
        Log.e("lmdata", data);
        JSONObject object = null;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getOrderComment(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                RefuseRefundEntity refuseRefundEntity = (RefuseRefundEntity) value;
                // Info 100 counts as success: a toast is shown, a RefundReasonEvent goes to the
                // default EventBus, and the page closes. Any other code shows the server's
                // message.
                if (refuseRefundEntity.getInfo() == 100) {
                    ToastHelper.showToast("已提交");
                    EventBus.getDefault().post(new RefundReasonEvent());
                    finish();
                } else {
                    ToastHelper.showToast(refuseRefundEntity.getMsg());
                }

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
     * 将最多三个图片地址拼接在花括号中，其他数量返回空字符串
     *
     * @param list 图片地址
     * @return 拼接结果
     */
    public String getImage(List<String> list) {
        // Example: ["a","b"] gives "{a,b}", while an empty list or one with four entries falls
        // through to "".
        if (list.size() == 1) {
            return "{" + list.get(0) + "}";
        }
        if (list.size() == 2) {
            return "{" + list.get(0) + "," + list.get(1) + "}";

        }

        if (list.size() == 3) {

            return "{" + list.get(0) + "," + list.get(1) + "," + list.get(2) + "}";
        }

        return "";
    }

    /**
     * Requests the order detail with the body {"orderNo": orderNo}.
     */
    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getOrderDetail(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                OrderDetailEntity orderDetailEntity = (OrderDetailEntity) value;
                if (orderDetailEntity.getInfo() == 100) {

                    // orderDetail must be kept because commit later reads its sellId.
                    orderDetail = orderDetailEntity.getObj();
                    goodList = orderDetailEntity.getObj().getGoodList();
                    // Clearing first means a repeated response rebuilds list instead of adding
                    // duplicate entries.
                    list.clear();
                    for (int i = 0; i < orderDetailEntity.getObj().getGoodList().size(); i++) {
                        VegetableCommendItemBean bean = new VegetableCommendItemBean();

                        bean.setGoodName(orderDetailEntity.getObj().getGoodList().get(i).getGoodsName());
                        bean.setGoodImage(orderDetailEntity.getObj().getGoodList().get(i).getGoodImgUrl());
                        bean.setGoodsId(orderDetailEntity.getObj().getGoodList().get(i).getGoodsId());
                        // Integer.valueOf throws NumberFormatException if the cached
                        // "merchantAccountId" is null or not a decimal integer.
                        bean.setConsumerId(Integer.valueOf(ShareUtils.getInstance().getCache("merchantAccountId")));
                        list.add(bean);
                    }
                    vegetableCommendItemAdapyer.notifyDataSetChanged();

                } else {
                    ToastHelper.showToast(orderDetailEntity.getMsg());
                }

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

    private List<OrderDetailEntity.ObjBean.GoodListBean> goodList;


    /**
     * Sets the titles and the picker cache path, then attaches the adapter to the shared list.
     */
    private void initView1() {
        title_tv.setText("评价");
        right_tv.setText("提交评价");

        cachePath = getExternalCacheDir().getAbsolutePath();

        rv_commend_list.setLayoutManager(new LinearLayoutManager(VegetableCommendActivity.this, LinearLayoutManager.VERTICAL, false));
        vegetableCommendItemAdapyer = new VegetableCommendItemAdapyer(list, VegetableCommendActivity.this);
        rv_commend_list.setAdapter(vegetableCommendItemAdapyer);
        vegetableCommendItemAdapyer.setPhotoClick(new VegetableCommendItemAdapyer.clickPhoto() {
            @Override
            public void clickPosition(int position) {
                // The upload callback appends URLs to the item at currentPosition, so that item
                // receives the images picked after this click.
                currentPosition = position;
                //选择图片
                int maxNum;
                if (list.get(position).getCommentImgUrl() != null) {
                    maxNum = 3 - list.get(position).getCommentImgUrl().size();
                } else {
                    maxNum = 3;
                }
                chooseImages(maxNum);
            }
        });

    }

    private AliYunUploadUtils mUploadController;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result for REQUEST_CODE that carries data is handled.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                List<ImageBean> pathList = data.getParcelableArrayListExtra("ImageBeans");
                ArrayList<String> stringList = new ArrayList<>();
                for (ImageBean i : pathList) {
                    stringList.add(i.getImagePath());
                }
                // Loading is shown here and hidden either by a failed compression or when every
                // upload has reported back.
                showLoading();
                addImager(stringList);
            }
        }
    }

    private String cachePath;
    /**
     * Used both to start the picker and to recognise its result in onActivityResult.
     */
    private final int REQUEST_CODE = 111;//选择图片的请求码

    private void chooseImages(int num) {
        // Requests the OSS security token before the picker opens.
        OssTokenUtil.getSecurityToken();

        ImagePicker imagePicker = new ImagePicker();
        // The picker uses multi-select limited to num images, offers the camera, and crops to 1:1
        // with a 300×300 output.
        imagePicker
                .pickType(ImagePickType.MULTI)
                .maxNum(num)//最大选择图片数量
                .needCamera(true)
                .cachePath(cachePath)//自定义缓存路径
                .doCrop(1, 1, 300, 300)
                .displayer(new GlideImagePickerDisplayer())//自定义图片加载器，默认是Glide实现的,可自定义图片加载器
                .start(VegetableCommendActivity.this, REQUEST_CODE);//REQEST_CODE为startActivityForResult的请求码
    }
    /**
     * Index into list of the item whose photo button was clicked last.
     */
    private int currentPosition;
    public void addImager(List<String> imglist) {
        List<String> listPlaceImage = new ArrayList<>();
        listPlaceImage.addAll(imglist);
        //图片的压缩
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
        // The picked paths are compressed in one batch. Only the output file paths from a
        // successful batch are uploaded.
        compressOptions.isKeepSampling = true;
        String[] string = listPlaceImage.toArray(new String[listPlaceImage.size()]);
        Tiny.getInstance().source(string).batchAsFile().withOptions(
                compressOptions).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                if (isSuccess) {
                    List<String> path = Arrays.asList(outfile);
                    uploadEvaluatePic(path);
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Counts finished uploads in the current batch, whether they succeeded or failed, and is reset
     * at the start of each batch.
     */
    private int uploadTotalNumber = 0;

    /**
     * 上传图片
     *
     * @param imgList 文件路径
     */
    private void uploadEvaluatePic(List<String> imgList) {
        if (mUploadController == null) {
            mUploadController = new AliYunUploadUtils(VegetableCommendActivity.this);
        }
        uploadTotalNumber = 0;
        mUploadController.ossUpload(3, imgList, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String netFileUrl, String objectKey) {
                // Run on the UI thread because this work changes list and refreshes the adapter.
                ThreadUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        list.get(currentPosition).getCommentImgUrl().add(netFileUrl);
                        vegetableCommendItemAdapyer.notifyDataSetChanged();
                        ++uploadTotalNumber;
                        // Example: with 3 images, 2 successes and 1 failure bring the count to 3,
                        // and loading is hidden.
                        if (uploadTotalNumber == imgList.size()) {//判断图片是否全部处理完毕
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ToastHelper.showToast("上传图片失败");
                ++uploadTotalNumber;
                if (uploadTotalNumber == imgList.size()) {//判断图片是否全部处理完毕
                    hideLoading();
                }
            }
        });

    }

}
