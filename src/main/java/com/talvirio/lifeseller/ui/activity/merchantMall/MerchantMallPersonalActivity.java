/*
 * Runs a merchant's mall profile screen: it loads the merchant's details from the backend, shows
 * and caches them, and lets the user change the avatar, set the delivery-date type, open password,
 * message and binding screens, call service numbers and log out. The avatar path runs from camera
 * or album, through a UCrop crop, to an upload through AliYunUploadUtils, and then to
 * mallUploadHead, which posts the returned URL. The fields uri, file and onSuccessPath carry state
 * between those asynchronous steps. getData fills the screen on start and on pull-to-refresh, and
 * it also sets the currentDeliveryType that the delivery dialog opens with. Backend replies with
 * an info code of 100 count as success; any other code shows the reply's message as a toast.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.wxy.frame.AppManager;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DeliveryDateTypeReq;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MerchantInfo;
import com.talvirio.lifeseller.dialog.MallDeliveryTypeSetDialog;
import com.jaldalia.tableOrder.utils.CropUtils;
import com.talvirio.lifeseller.imageloader.imgutil.PermissionUtil;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.activity.RevisePwdActivity;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.talvirio.lifeseller.widget.BottomPopupOption;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantMallPersonalActivity extends BaseActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_change_password)
    LinearLayout tvChangePassword;
    @BindView(R.id.tv_msg_center)
    LinearLayout mMsgCenter;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.order_count_tv)
    TextView orderCountTv;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.ll_commodity_management)
    LinearLayout llCommodityManagement;
    @BindView(R.id.shop_manager_version_name)
    TextView shopManagerVersionName;
    @BindView(R.id.ll_bind_service)
    LinearLayout ll_bind_service;
    @BindView(R.id.ll_bind_service2)
    LinearLayout ll_bind_service2;
    @BindView(R.id.ll_bind_service_line)
    View ll_bind_service_line;
    @BindView(R.id.deliveryTypeTV)
    TextView deliveryTypeTV;

    /**
     * The three request codes are told apart in onActivityResult. Both the camera and album
     * results lead on to REQUEST_CODE_CROUP_PHOTO, which handles the cropped image.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;   // 拍照
    private static final int REQUEST_CODE_ALBUM = 2;    // 从相册中选择
    private static final int REQUEST_CODE_CROUP_PHOTO = 3;
    /**
     * Holds the Uri the camera was told to write to. openCamera sets it, and it is read back when
     * the camera result arrives.
     */
    private Uri uri;
    /**
     * First points at the fixed cache file the camera writes into. After cropping it is replaced
     * by the cropped file, which is uploaded and later passed to JMessageClient.updateUserAvatar.
     */
    private File file;
    private AliYunUploadUtils mUploadController;
    /**
     * Holds the URL returned by a successful upload. mallUploadHead sends it to the backend and
     * caches it once the backend accepts it.
     */
    private String onSuccessPath = "";
    /**
     * Holds one or more comma-separated service numbers from getData. It decides what the
     * contact-phone click does.
     */
    private String servicePhone = "";


    /**
     * Starts the screen for a result with code 12345. getData calls setResult(12345) after a
     * successful load, so the caller gets that result code back.
     */
    public static void goToPage(Activity context){
        Intent intent = new Intent(context,MerchantMallPersonalActivity.class);
        context.startActivityForResult(intent,12345);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // A missing key reads as 0. Only sellType 1 shows the bind-service row, the delivery type
        // row, commodity management and their dividers; every other value hides them.
        int sellType = ShareUtils.getInstance().getCache("sellType", 0);
        if (sellType==1){
            ll_bind_service_line.setVisibility(View.VISIBLE);
            ll_bind_service.setVisibility(View.VISIBLE);
            findViewById(R.id.deliveryTypeLL).setVisibility(View.VISIBLE);
            llCommodityManagement.setVisibility(View.VISIBLE);
            findViewById(R.id.divider1).setVisibility(View.VISIBLE);
            findViewById(R.id.divider2).setVisibility(View.VISIBLE);
        }else {
            ll_bind_service_line.setVisibility(View.GONE);
            ll_bind_service.setVisibility(View.GONE);
            findViewById(R.id.deliveryTypeLL).setVisibility(View.GONE);
            llCommodityManagement.setVisibility(View.GONE);
            findViewById(R.id.divider1).setVisibility(View.GONE);
            findViewById(R.id.divider2).setVisibility(View.GONE);
        }
        // Asks OssTokenUtil for a security token before any upload can start. The token is
        // requested again when the user picks a photo source.
        OssTokenUtil.getSecurityToken();

        // The name is fixed, so each camera capture overwrites the one before it.
        file = new File(FileUtils.getCachePath(MerchantMallPersonalActivity.this), "merchantHeadUrl.png");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MerchantMallPersonalActivity.this,RevisePwdActivity.class);
                intent.putExtra("isFromMerchantMall",true);
                startActivity(intent);
            }
        });

        mMsgCenter.setOnClickListener(v -> {
            startActivity(new Intent(this, PlatformAnnounceListActivity.class));
        });

        exitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mallLogout();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        tvContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value longer than 11 characters that contains a comma opens a picker with one
                // entry per number. Anything else goes straight to callShopHoster. For example,
                // "111,2222222222" (14 characters) opens a two-item picker, while a single
                // 11-digit number opens the dial dialog at once.
                if (servicePhone != null && servicePhone.length()>11){
                    if (servicePhone.contains(",")){
                        showPopWindow(servicePhone);
                    }else {
                        callShopHoster(servicePhone);
                    }
                }else {
                    callShopHoster(servicePhone);
                }
            }
        });
        llCommodityManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallGoodsManageActivity.gotoPage(MerchantMallPersonalActivity.this);
            }
        });
        shopManagerVersionName.setText("V" + StringUtils.getVerName(this));
        ll_bind_service2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MerchantMallPersonalActivity.this, BindServiceActivity.class));
            }
        });

        // The dialog opens preselected with currentDeliveryType from the last load or change. The
        // confirmed type goes to setDeliveryType, which changes the label only after the server
        // accepts it.
        findViewById(R.id.deliveryTypeLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MallDeliveryTypeSetDialog dialog = MallDeliveryTypeSetDialog.Companion.newInstance(currentDeliveryType);
                dialog.setOnConfirmBtnClickListener(new MallDeliveryTypeSetDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(int type) {
                        setDeliveryType(type);
                    }
                });
                dialog.show(getFragmentManager(),"type");
            }
        });

        shopManagerVersionName.setText("V" + StringUtils.getVerName(this));

        // Runs the first load. Later loads come only from pull-to-refresh.
        getData();
    }

    /**
     * Splits the string on commas and adds one popup item per piece. A tapped position indexes the
     * same split array, so item i dials split[i].
     */
    public void showPopWindow(String phone){
        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        String[] split = phone.split(",");
        for (int i = 0; i < split.length; i++) {
            bottomPopupOption.addItemText(split[i]);
        }

        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int postiont) {
                callShopHoster(split[postiont]);
                bottomPopupOption.dismiss();
            }
        });
    }

    /**
     * Posts the cached merchantId, which is 0 if none is stored, and fills the screen from the
     * MerchantInfo reply.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().getMerchantInfo(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                MerchantInfo merchantInfo = (MerchantInfo) o;
                // The views and caches change only when the code is 100 and the payload is
                // present. Otherwise only the message is shown.
                if (merchantInfo.getInfo() == 100 && merchantInfo.getObj() != null) {
                    tvName.setText(merchantInfo.getObj().getMerchantName());
                    // The phone number is shown masked through getStarMobile.
                    tvPhone.setText(getStarMobile(merchantInfo.getObj().getMerchantPhone()));
                    moneyTv.setText("" + BigDecimalUtils.formatToNumber(merchantInfo.getObj().getOrderPrice()));
                    orderCountTv.setText(merchantInfo.getObj().getOrderNum() + "");
                    if (!TextUtils.isEmpty(merchantInfo.getObj().getMerchantHeadUrl())) {
                        Glide.with(MerchantMallPersonalActivity.this).load(merchantInfo.getObj().getMerchantHeadUrl()).into(ivHead);
                    }
                    // The head URL, name, id and phone are cached for use elsewhere. merchantId is
                    // overwritten with the server's value.
                    ShareUtils.getInstance().setCache("merchantHeadUrl", merchantInfo.getObj().getMerchantHeadUrl());
                    ShareUtils.getInstance().setCache("merchantMallName", merchantInfo.getObj().getMerchantName());
                    ShareUtils.getInstance().setCache("merchantId",merchantInfo.getObj().getMerchantId());
                    ShareUtils.getInstance().setCache("merchantMallPhone",merchantInfo.getObj().getMerchantPhone());
                    servicePhone = merchantInfo.getObj().getServicePhone();
                    // The label shows only the first number. The full string stays in servicePhone
                    // for the click handler.
                    if (!TextUtils.isEmpty(servicePhone)){
                        if (servicePhone.contains(",")){
                            String[] split = servicePhone.split(",");
                            tvContactPhone.setText(split[0]);
                        }else {
                            tvContactPhone.setText(servicePhone);
                        }
                    }
                    setResult(12345);

                    // A null delivery type, or any value other than 1, counts as type 0 and gets
                    // the same-day label.
                    if(merchantInfo.getObj().getDeliveryDateType()!=null && merchantInfo.getObj().getDeliveryDateType() ==1){
                        deliveryTypeTV.setText("明日达");
                        currentDeliveryType = 1;
                    }else{
                        deliveryTypeTV.setText("今日达");
                        currentDeliveryType = 0;
                    }
                }else {
                    ToastHelper.showToast(merchantInfo.getMsg());
                }
            }

            // Both onError and onComplete stop the refresh spinner, so a failed request does not
            // leave it spinning.
            @Override
            public void onError(Throwable t) {
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * An empty number only shows a toast. Otherwise a confirmation dialog shows the number, and
     * its positive button opens the dialer through ACTION_DIAL, which fills in the number without
     * placing the call.
     */
    private void callShopHoster(String sellPhone) {
        if (EmptyUtils.isEmpty(sellPhone)) {
            ToastHelper.showToast(getString(R.string.shop_info_phonenum_empty));
            return;
        }
        new AlertDialogMe(MerchantMallPersonalActivity.this).builder()
                .setMsg(sellPhone)
                .setNegativeButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setPositiveButtonColor(getResources().getColor(R.color.color_wc5aadf7))
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + sellPhone));
                        startActivity(intent);
                    }
                })
                .show();

    }

    /**
     * Opens the avatar-source popup, where position 0 is the camera and 1 is the album. The camera
     * opens only when PermissionUtil reports the permission; otherwise the popup just closes. Both
     * choices request a fresh upload token.
     */
    private void showPopWindow() {

        BottomPopupOption bottomPopupOption = new BottomPopupOption(this);
        bottomPopupOption.setItemText("拍一张", "相册选择");
        bottomPopupOption.showPopupWindow();

        bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int postiont) {
                switch (postiont) {
                    case 0:
                        if (PermissionUtil.hasCameraPermission(MerchantMallPersonalActivity.this)) {
                            openCamera();
                        }
                        OssTokenUtil.getSecurityToken();
                        bottomPopupOption.dismiss();
                        break;
                    case 1:
                        openAlbum();
                        OssTokenUtil.getSecurityToken();
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }

            }
        });
    }
    /**
     * Below KitKat it uses GET_CONTENT filtered to images; from KitKat on it uses ACTION_PICK on
     * external images. The result comes back under REQUEST_CODE_ALBUM.
     */
    private void openAlbum() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void openCamera() {
        // 跳转到调用系统相机
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file);//通过FileProvider创建一个content类型的Uri
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intentFromCapture.putExtra("orientation", 0);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        this.startActivityForResult(intentFromCapture, REQUEST_CODE_TAKE_PHOTO);
    }


    /**
     * Routes the results of the camera, the album and the crop. Any result other than RESULT_OK,
     * such as a cancel, is dropped before routing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM && null != data) {
            Uri uri;
            // Below API 24 the picked content Uri is turned into a file path through
            // CropUtils.getPath. From 24 on, the content Uri goes to UCrop as it is.
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
            } else {
                uri = data.getData();
            }
            if (uri != null) {
                startUCrop(uri, REQUEST_CODE_CROUP_PHOTO, 16, 9);
            } else {
                ToastUtils.showToast("没有得到相册图片");
            }
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // Crops the image the camera wrote. If uri is null, it falls back to a file Uri of the
            // cache file.
            startUCrop(this.uri != null ? this.uri : Uri.fromFile(file), REQUEST_CODE_CROUP_PHOTO, 16, 9);

        } else if (requestCode == REQUEST_CODE_CROUP_PHOTO) {
            Uri imageUri = UCrop.getOutput(data);
            try {
                file = new File(new URI(imageUri.toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            uploadHeadPic(file);
        }
    }

    /**
     * Starts UCrop writing to a new "<current millis>.jpg" in the public Pictures directory,
     * creating that directory if needed. The ratio sets the starting frame, here 16:9, and
     * free-style cropping lets the user resize it. The toolbar and status bar take the app's
     * colour, and bottom controls are hidden.
     */
    private Uri startUCrop(Uri uri, int CROUPPHOTO, float ratio_x, float ratio_y) {

        File outPutFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!outPutFile.exists()) {
            outPutFile.mkdirs();
        }
        String destinationFileName = System.currentTimeMillis() + ".jpg";
        Uri destUri = Uri.fromFile(new File(outPutFile, destinationFileName));

        UCrop uCrop = UCrop.of(uri, destUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.update_password_or_phone_bg));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.update_password_or_phone_bg));
        options.setFreeStyleCropEnabled(true);// 允许自由裁剪
        uCrop.withOptions(options);
        uCrop.withAspectRatio(ratio_x, ratio_y);// 图片比例
        uCrop.start(this, CROUPPHOTO);
        return destUri;
    }

    //上传图片到阿里云
    private String uploadHeadPic(File file) {
        // The upload is asynchronous. Its success work is posted with runOnUiThread, so
        // onSuccessPath is set and mallUploadHead runs on the main thread.
        String filePath = file.getPath();
        mUploadController = new AliYunUploadUtils(MerchantMallPersonalActivity.this);
        mUploadController.asyncPutObjectFromLocalFile(666, filePath, new AliYunUploadUtils.OnAliYunUploadListener() {

            @Override
            public void onSuccess(String url, String objectKey) {
                LogUtils.d("oss  " + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSuccessPath = url;
                        mallUploadHead();

                    }
                });

            }


            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed upload logs the client and service messages and shows a toast. It does
                // not call mallUploadHead.
                LogUtils.d("ossonFailure  " + clientException.getMessage());
                LogUtils.d("ossonFailure  " + serviceException.getMessage());
                ToastUtils.showToast("上传图片失败");
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        return onSuccessPath;

    }

    /**
     * Sends merchantId with the uploaded URL. On code 100 it caches the URL and shows it in
     * ivHead. When the cached merchantMall flag equals 0 it also updates the messaging avatar from
     * the local cropped file; the default of -1 skips this.
     */
    private void mallUploadHead() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
            jsonObject.put("merchantHeadUrl", onSuccessPath);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallUploadHead(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info info = (Info) o;
                if (info.getInfo() == 100) {
                    ShareUtils.getInstance().setCache("merchantHeadUrl", onSuccessPath);
                    if (!TextUtils.isEmpty(onSuccessPath)) {
                        Glide.with(MerchantMallPersonalActivity.this).load(onSuccessPath).into(ivHead);
                        if (ShareUtils.getInstance().getCache("merchantMall", -1) == 0) {
                            JMessageClient.updateUserAvatar(file, null);
                        }
                    }
                }else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The messaging logout, when merchantMall is 0, runs before the server call, so it happens
     * whatever the server replies. On code 100 it clears all cached preferences, routes to the
     * login path, stops push, and finishes every activity.
     */
    private void mallLogout() {
        if (ShareUtils.getInstance().getCache("merchantMall", -1) == 0) {
            JMessageClient.logout();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantId", ShareUtils.getInstance().getCache("merchantId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseCostApi.getInstance().mallLogout(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info info = (Info) o;
                if (info.getInfo() == 100) {
                    ShareUtils.getInstance().clean();
                    ARouter.getInstance().build("/activity/LoginActivity").navigation();
                    JPushInterface.stopPush(getApplicationContext());
                    AppManager.getAppManager().finishAllActivity();
                }else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Holds 0 or 1, as documented on setDeliveryType. getData sets it, and so does a confirmed
     * change.
     */
    private int currentDeliveryType = 0;

    /**
     * 设置送货类型 0 今日达 1 明日达
     */
    private void setDeliveryType(final int type){
        // Sends the chosen type with the cached merchantId. Local state and the label change only
        // on code 100. A request error shows its message as a toast.
        BaseCostApi.getInstance().setMallDeliveryDateType(new DeliveryDateTypeReq(
                type,
                ShareUtils.getInstance().getCache("merchantId",0)
        ), new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable o) {
                Info info = (Info) o;
                if (info.getInfo() == 100) {
                    currentDeliveryType = type;
                    if(currentDeliveryType ==1){
                        deliveryTypeTV.setText("明日达");
                    }else{
                        deliveryTypeTV.setText("今日达");
                    }
                }else {
                    ToastHelper.showToast(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastHelper.showToast(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_mall_personal;
    }
    /**
     * For input of 11 or more characters it keeps the first three characters and everything from
     * index 7 on, replacing indices 3 to 6 with four stars; for example, "12345678901" becomes
     * "123****8901". Shorter non-empty input comes back unchanged, and empty input gives "".
     */
    public String getStarMobile(String mobile){
        if (!EmptyUtils.isEmpty(mobile)){
            if (mobile.length()>=11){
                return mobile.substring(0,3)+"****"+mobile.substring(7,mobile.length());
            }
            return mobile;
        }else {
            return "";
        }
    }

}
