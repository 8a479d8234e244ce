/*
 * Runs the merchant sign-up screen: it loads the list of open regions, lets the user attach four
 * document photos from the camera or gallery, and submits the identity details with the uploaded
 * photo URLs. Each photo slot owns a camera request code (10001 to 10004) and a gallery request
 * code (20001 to 20004) that share a last digit. The code travels from the tap handler through
 * onActivityResult into uploadHeadPic, where that digit picks which preview to fill and which URL
 * field to set. Submission reads the four URL fields, the chosen region code and the switch state,
 * so the uploads and the region choice must finish before the submit button is pressed.
 */
package com.talvirio.lifeseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.jaldalia.tableOrder.dialog.AlertDailogFragment;
import com.vondear.rxtools.RxNetTool;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OpenCityBean;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.widget.BottomMenuDialog;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.OpenCityDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields here are shared by all the callbacks: the picker dialog, the pending camera file
 * name, the four uploaded URLs, the region code and the one progress indicator are each read later
 * by a different method.
 */
public class IdentityProveActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.layout_photo_bellow)
    LinearLayout layoutPhotoBellow;
    @BindView(R.id.identity_photo_top_iv)
    ImageView photoTopIv;
    @BindView(R.id.identity_photo_bellow_iv)
    ImageView photoBellowIv;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.layout_photo_licence)
    LinearLayout layoutPhotoLicence;
    @BindView(R.id.layout_photo_business)
    LinearLayout layoutPhotoBusiness;
    @BindView(R.id.identity_licence)
    ImageView identityLicence;
    @BindView(R.id.identity_business_licence)
    ImageView identityBusinessLicence;
    @BindView(R.id.area_tv)
    TextView areaTv;
    /**
     * Filled by getOpenCity with the regions the server returns; the area picker indexes into it,
     * so it must stay in the order the dialog shows. Because getOpenCity appends, calling it again
     * would duplicate entries.
     */
    ArrayList<OpenCityBean.CityBean> mList = new ArrayList<>();
    /**
     * The menu item listeners dismiss the dialog through this field rather than a local, so it
     * must be assigned before show; each photo tap builds a new dialog and replaces the previous
     * reference.
     */
    BottomMenuDialog bottomMenuDialog = null;
    @BindView(R.id.cb_is_open_tos)
    SwitchCompat tosOpenSwitch;

    @Override
    protected int getLayout() {
        return R.layout.activity_identity_prove;
    }

    /**
     * The screen shows no agreement of its own: applying is agreeing to the merchant agreement
     * that the app showed at its start.
     */
    private boolean isAgree = true;

    /**
     * Holds the file name picked for the latest camera capture; onActivityResult rebuilds the
     * photo path from it. Only one capture can be pending at a time, because a new camera tap
     * overwrites it.
     */
    private String imageName = "";

    /**
     * Set alongside areaTv when a region is picked; the submit request sends adCode, not this
     * name.
     */
    private String area = "";

    /**
     * Sets the title and starts the region request right away, so the area picker has data by the
     * time the user taps it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("商家入驻");
        getOpenCity();
    }

    /**
     * Sends an empty JSON body and, on success, appends the returned regions to mList. When the
     * response code is not 100 or the list is empty, it shows an error toast and closes the
     * screen. onError does nothing, so after a failed request mList stays empty and a later tap on
     * the area field takes its error branch.
     */
    private void getOpenCity() {
        JSONObject object = new JSONObject();
        BaseCostApi.getInstance().getOpenedCity(object, new BaseAuctionCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Serializable o) {
                OpenCityBean entity = (OpenCityBean) o;
                // 100 is the success code; every other value is handled like an empty list.
                if (entity.getInfo() == 100) {
                    if (entity.getObj() != null && entity.getObj().size() > 0) {
                        mList.addAll(entity.getObj());
                    } else {
                        toast("咦?页面出错了?!");
                        finish();
                    }
                } else {
                    toast("咦?页面出错了?!");
                    finish();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * One handler serves every clickable view. Each photo slot has two views: a placeholder
     * layout, shown until an upload succeeds, and an image view, shown afterwards. Both open the
     * same menu with the same request codes, so tapping the image replaces the photo.
     */
    @OnClick({R.id.return_iv, R.id.next_step_tv, R.id.identity_photo_top_iv, R.id.identity_photo_bellow_iv, R.id.layout_top,
            R.id.layout_photo_bellow, R.id.identity_licence, R.id.identity_business_licence, R.id.layout_photo_licence,
            R.id.layout_photo_business, R.id.area_tv, R.id.tv_open_tos_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only shows an explanation dialog; it does not change the switch or any submitted
            // value.
            case R.id.tv_open_tos_tips:
                AlertDailogFragment fragment = new AlertDailogFragment();
                fragment.setTitle("扫码点餐说明").setMessage(getString(R.string.open_table_order_tips)).setPosBtn("我知道了", null).show(getSupportFragmentManager(), "dialog");

                break;
            case R.id.area_tv:
                // The picker needs a network connection and at least one region. If the network
                // type check returns -1 or mList is empty, the screen shows an error toast and
                // closes rather than opening an empty picker.
                if (RxNetTool.getNetWorkType(this) != -1 && mList != null && mList.size() > 0) {
                    OpenCityDialog dialog = new OpenCityDialog(this, R.style.DialogTheme, mList, mList.get(0).getRegionName());
                    dialog.setOnTablewareSelectedClickListener(new OpenCityDialog.onTablewareSelectedCallBack() {
                        @Override
                        public void onTablewareSelectedClicked(int cityId) {
                            // The callback's argument is used as a position in mList, not as a
                            // region id. For example, choosing the second entry whose regionId is
                            // 12 sets adCode to "12" and shows that entry's name.
                            area = mList.get(cityId).getRegionName();
                            areaTv.setText(area);
                            adCode = mList.get(cityId).getRegionId() + "";
                        }
                    });
                    dialog.show();
                } else {
                    toast("咦?页面出错了?!");
                    finish();
                }
                break;
            case R.id.identity_business_licence:
                // Business-licence slot: camera code 10003, gallery code 20003. The upload stores
                // its URL in auditingYxzzPicture.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                // When the permission check returns false nothing is started, and
                                // the dialog has already been dismissed.
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    // A time-based name is set before the camera starts, so
                                    // onActivityResult can find the same file under the CTTIC
                                    // directory.
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10003, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    // Opens a gallery picker for any image type; the picked item
                                    // comes back as a content Uri in data.getData().
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20003);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.identity_licence:
                // Licence slot: camera code 10004, gallery code 20004. The upload stores its URL
                // in auditingWsxkPicture.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10004, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20004);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.identity_photo_bellow_iv:
                // ID back-photo slot: camera code 10002, gallery code 20002. The upload stores its
                // URL in auditingCardPictureB. This slot names camera files with .jpg, where the
                // other slots use .png.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".jpg";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10002, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20002);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.identity_photo_top_iv:
                // ID front-photo slot: camera code 10001, gallery code 20001. The upload stores
                // its URL in auditingCardPictureA.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10001, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20001);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.layout_photo_bellow:
                // Placeholder for the back-photo slot; it uses the same codes as the back image
                // view, so both paths end in the same preview and field.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".jpg";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10002, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20002);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.layout_photo_business:
                // Placeholder for the business-licence slot, sharing codes 10003 and 20003 with
                // its image view.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10003, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20003);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.layout_photo_licence:
                // Placeholder for the licence slot, sharing codes 10004 and 20004 with its image
                // view.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10004, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20004);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;
            case R.id.layout_top:
                // Placeholder for the front-photo slot, sharing codes 10001 and 20001 with its
                // image view.
                bottomMenuDialog = new BottomMenuDialog.Builder(this)
                        .setTitle("上传图片")
                        .addMenu("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (mApplication.isGrantExternalRW(IdentityProveActivity.this)) {
                                    imageName = StringUtils.getNowTime() + ".png";
                                    StringUtils.startActionCapture(IdentityProveActivity.this, 10001, imageName);
                                }
                            }
                        })
                        .addMenu("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomMenuDialog.dismiss();
                                if (SellerApplication.WRITE_EXTERNAL_STORAGE(IdentityProveActivity.this)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    startActivityForResult(intent, 20001);
                                }
                            }
                        })
                        .create();
                bottomMenuDialog.show();
                break;

            case R.id.return_iv:
                finish();
                break;
            case R.id.next_step_tv:
                // The name, phone and ID-card checks are delegated to PublicUtil; when it returns
                // false, no indicator is shown and nothing is sent.
                if (!PublicUtil.judgeIdentity(this, nameEt, phoneEt, idCardEt, isAgree)) {
                    return;
                }
                // Stored in the shared hud field so the request callbacks can dismiss it; an
                // upload started later replaces this reference.
                hud = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(" 加载中... ")
                        .setCancellable(true);
                hud.show();
                // The region check runs after the indicator appears, so the indicator must be
                // dismissed here before returning.
                if (TextUtils.isEmpty(adCode)) {
                    toast("请选择入驻地区");
                    hud.dismiss();
                    return;
                }
                // Photo fields still hold "" for any slot whose upload never succeeded; the
                // request is built and sent anyway.
                JSONObject object = new JSONObject();
                try {
                    object.put("auditingName", nameEt.getText().toString());
                    object.put("auditingPhone", phoneEt.getText().toString());
                    object.put("auditingCardNo", idCardEt.getText().toString());
                    object.put("auditingCardPictureA", auditingCardPictureA);
                    object.put("auditingCardPictureB", auditingCardPictureB);
                    object.put("auditingWsxkPicture", auditingWsxkPicture);
                    object.put("auditingYxzzPicture", auditingYxzzPicture);
                    object.put("regionId", adCode);
                    // The switch adds business type 1 to the base type 0, giving "0,1" when
                    // checked and "0" otherwise.
                    object.put("businessType", tosOpenSwitch.isChecked()?"0,1":"0");
                } catch (JSONException e) {
                    // If any put fails, the trace is printed and the request still goes out with
                    // the fields added so far.
                    e.printStackTrace();
                }
                // The indicator is dismissed in onError and in onComplete, not in onNext, so the
                // result toasts appear while it may still be visible.
                BaseCostApi.getInstance().uploadFiles(object, new BaseCostApi.BaseCostApiCallBack() {
                    @Override
                    public void onError(Throwable e) {
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Serializable o) {
                        PublicEntity entity = (PublicEntity) o;

                        // 100 means the application was accepted, 220 and 200 are account states
                        // reported with fixed messages, and any other code shows the server's
                        // message. Only the 100 branch closes the screen.
                        if (entity.getInfo() == 100) {
                            // clear the locally cached photos
                            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + "CTTIC/");
                            // With no photo directory there is nothing to delete, so the screen
                            // closes at once without the success toast.
                            if (!file.exists()) {
                                finish();
                                return;
                            }
                            // Only the directory's direct entries are deleted; delete results are
                            // not checked, so a file that cannot be removed is left without any
                            // error.
                            File[] files = file.listFiles();
                            if (files != null && files.length > 0) {
                                for (int i = 0; i < files.length; i++) {
                                    files[i].delete();
                                }
                            }
                            ToastUtils.showToast("申请入驻成功，等待运营人员联系");
                            finish();
                        } else if (entity.getInfo() == 220) {
                            ToastUtils.showToast("账号已审核");
                        } else if (entity.getInfo() == 200) {
                            ToastUtils.showToast("账号正在审核中");
                        } else {
                            ToastUtils.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses whichever indicator the hud field holds at that moment.
                        if (hud != null) {
                            hud.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001: {
                    // The path is rebuilt from external storage, the CTTIC directory and the name
                    // saved before the capture; if imageName changed in between, a different file
                    // is looked up.
                    String filePath = Environment.getExternalStorageDirectory().toString() + "/" + "CTTIC/" + imageName;
                    File file = new File(filePath);
                    // When the camera left no file at that path, nothing is uploaded and the slot
                    // keeps its previous state.
                    if (file.exists()) {
                        uploadHeadPic(file, 10001);
                    }
                }
                break;
                case 10002: {
                    String filePath = Environment.getExternalStorageDirectory().toString() + "/" + "CTTIC/" + imageName;
                    File file = new File(filePath);
                    if (file.exists()) {
                        uploadHeadPic(file, 10002);
                    }
                }
                break;
                case 10003: {
                    String filePath = Environment.getExternalStorageDirectory().toString() + "/" + "CTTIC/" + imageName;
                    File file = new File(filePath);
                    if (file.exists()) {
                        uploadHeadPic(file, 10003);
                    }
                }
                break;
                case 10004: {
                    String filePath = Environment.getExternalStorageDirectory().toString() + "/" + "CTTIC/" + imageName;
                    File file = new File(filePath);
                    if (file.exists()) {
                        uploadHeadPic(file, 10004);
                    }
                }
                break;
                case 20004:
                    // A gallery result with no Intent has no Uri to read, so the method returns
                    // without uploading.
                    if (data == null) {
                        return;
                    }
                    try {
                        Uri uri = data.getData();
                        // The picked image is decoded from its Uri into a Bitmap and written out
                        // by saveBitmap, and the returned path is uploaded, so every gallery photo
                        // goes through a local copy.
                        String path = StringUtils.saveBitmap(this, StringUtils.getBitmapFormUri(this, uri));

                        File file = new File(path);
                        uploadHeadPic(file, 20004);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 20002:
                    if (data == null) {
                        return;
                    }
                    try {
                        Uri uri = data.getData();
                        String path = StringUtils.saveBitmap(this, StringUtils.getBitmapFormUri(this, uri));

                        File file = new File(path);
                        uploadHeadPic(file, 20002);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 20003:
                    if (data == null) {
                        return;
                    }
                    try {
                        Uri uri = data.getData();
                        String path = StringUtils.saveBitmap(this, StringUtils.getBitmapFormUri(this, uri));

                        File file = new File(path);
                        uploadHeadPic(file, 20003);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 20001:
                    if (data == null) {
                        return;
                    }
                    try {
                        Uri uri = data.getData();
                        String path = StringUtils.saveBitmap(this, StringUtils.getBitmapFormUri(this, uri));

                        File file = new File(path);
                        uploadHeadPic(file, 20001);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Uploaded URLs for the four slots, filled by uploadHeadPic and sent as-is by the submit
     * request. Each starts as "" and is overwritten by every later successful upload for its slot.
     */
    String auditingCardPictureA = "";
    String auditingCardPictureB = "";
    String auditingWsxkPicture = "";
    String auditingYxzzPicture = "";

    /**
     * One indicator shared by the submit flow and the photo uploads; each creates a new one and
     * stores it here, and callbacks dismiss whatever this field holds when they run.
     */
    KProgressHUD hud = null;

    /**
     * Uploads a local image through AliYunUploadUtils and, on success, shows the local file in the
     * slot chosen by requestCode, hides that slot's placeholder and stores the returned URL. Codes
     * 10001/20001, 10002/20002, 10003/20003 and 10004/20004 map to the front photo, back photo,
     * business licence and licence respectively.
     */
    private void uploadHeadPic(final File file, final int requestCode) {
        final String path = file.getPath();
        // A new helper is created for each call, so concurrent uploads do not share upload state.
        final AliYunUploadUtils aliYunUploadUtils = new AliYunUploadUtils(IdentityProveActivity.this);
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(" 加载中... ")
                .setCancellable(true);
        hud.show();
        // The listener receives the remote URL and object name on success, or the request and both
        // exception kinds on failure.
        aliYunUploadUtils.asyncPutObjectFromLocalFile(7, path, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String netFileUrl, final String objectName) {
                LogUtils.d("oss  " + netFileUrl);
                // The slot update changes views and loads Glide into them, so it is posted to the
                // UI thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (requestCode) {
                            case 10001:
                            case 20001:
                                // The preview loads the local path, not netFileUrl, so it appears
                                // without downloading the uploaded copy.
                                Glide.with(IdentityProveActivity.this).load(path).into(photoTopIv);
                                layoutTop.setVisibility(View.GONE);
                                photoTopIv.setVisibility(View.VISIBLE);
                                auditingCardPictureA = netFileUrl;
                                hud.dismiss();
                                break;
                            case 10002:
                            case 20002:
                                Glide.with(IdentityProveActivity.this).load(path).into(photoBellowIv);
                                layoutPhotoBellow.setVisibility(View.GONE);
                                photoBellowIv.setVisibility(View.VISIBLE);
                                auditingCardPictureB = netFileUrl;
                                hud.dismiss();
                                break;
                            case 10003:
                            case 20003:
                                Glide.with(IdentityProveActivity.this).load(path).into(identityBusinessLicence);
                                layoutPhotoBusiness.setVisibility(View.GONE);
                                identityBusinessLicence.setVisibility(View.VISIBLE);
                                auditingYxzzPicture = netFileUrl;
                                hud.dismiss();
                                break;
                            case 10004:
                            case 20004:
                                Glide.with(IdentityProveActivity.this).load(path).into(identityLicence);
                                layoutPhotoLicence.setVisibility(View.GONE);
                                identityLicence.setVisibility(View.VISIBLE);
                                auditingWsxkPicture = netFileUrl;
                                hud.dismiss();
                                break;
                            // An unknown code still dismisses the indicator but changes no slot.
                            default:
                                hud.dismiss();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.d("ossonFailure  " + clientExcepion.getMessage());
                LogUtils.d("ossonFailure  " + serviceException.getMessage());
                ToastUtils.showToast("上传图片失败");
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Created by startLocation; holds the Baidu client so the listener registration and options
     * apply to one instance.
     */
    private LocationClient mLocationClient = null;

    /**
     * Region code sent as regionId on submit. Both the area picker callback and MyLocationListener
     * write it, and whichever runs last wins; submission is refused while it is null or empty.
     */
    private String adCode;

    /**
     * Configures a Baidu location request in high-accuracy mode with GPS on, direction and full
     * address data, and bd09ll coordinates, then starts it; results arrive in MyLocationListener.
     */
    private void startLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new MyLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setNeedDeviceDirect(true);
        option.setOpenGps(true);
        option.setAddrType("all");
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Receives Baidu location results and copies the location's administrative code into adCode.
     */
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // A null location is ignored above; otherwise this replaces any region already picked
            // in the dialog.
            adCode = location.getAdCode();
        }
    }


}
