/*
 * Collects a clerk's name, phone, SMS code, ID number and two ID-card photos, and submits them to
 * the server to create a clerk sub-account, or to resubmit one passed in for editing. For each
 * photo, choosePicture leads to the camera or the album. onActivityResult records which side was
 * picked in isFrontOrBack, and chooseFromcamera or chooseFromAlbum sets the shared file and opens
 * the crop screen, which writes into that file. The crop result triggers uploadHeadPic, whose
 * success stores the returned URL as idCardFrontUrl or idCardBehindUrl. The code button's
 * countdown text comes from broadcasts by RegisterCodeTimerService, received only between onResume
 * and onPause. uploadAccount then branches on the server's result code.
 */
package com.talvirio.lifeseller.ui.activity.subsidiaryaccount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.StringUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.ChildAccountBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.jaldalia.tableOrder.utils.CropUtils;
import com.talvirio.lifeseller.model.AccountMessageEvent;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.net.BaseSubsidiaryAccountCostApi;
import com.talvirio.lifeseller.receiver.RegisterCodeTimerService;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.PublicUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.BottomMenuDialog;
import com.talvirio.lifeseller.widget.KProgressHUD;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAccount;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加店员账号界面
 */
public class AddClerkAccountActivity extends BaseActivity {
    /**
     * Rebuilt on every choosePicture call; both menu handlers dismiss the dialog through this
     * field, so it must be assigned before show().
     */
    BottomMenuDialog bottomMenuDialog = null;
    /**
     * Created anew for each upload and dismissed on the main thread once an upload succeeds.
     */
    KProgressHUD hud = null;

    /**
     * choosePicture maps this value to request codes 10001/10002 and any other value to
     * 20001/20002.
     */
    private static final int POSITIVEIDCARD = 1;
    private static final int REVERSEIDCARD = 2;
    /**
     * Crop target shared by both photo sources: set by chooseFromcamera or chooseFromAlbum before
     * startPhotoZoom, then read by uploadHeadPic when the crop result arrives.
     */
    private File file;
    private static final int REQUEST_CODE_CROUP_PHOTO = 30000;
    /**
     * Set to the current time plus ".png" when a menu item is picked; the camera path uses it as
     * the file name under /CTTIC/, while the album path appends another ".png".
     */
    private String imageName = "";
    @BindView(R.id.tv_immedicatesubmisson)
    TextView tvImmedicatesubmisson;
    @BindView(R.id.tv_certivate)
    TextView tvCertivate;
    @BindView(R.id.iv_positiveidcard)
    ImageView ivPositiveidcard;
    @BindView(R.id.tv_positiveupload_idcard)
    TextView tvPositiveuploadIdcard;
    @BindView(R.id.tv_uploadreverse_idcard)
    TextView tvUploadreverseIdcard;
    @BindView(R.id.iv_reverseidcard)
    ImageView ivReverseidcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verificationcode)
    EditText etVerificationcode;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_returnmy)
    ImageView returnIv;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * 判断是正面还是反面：正面上传为true,反面上传为false
     */
    private boolean isFrontOrBack;


    /**
     * Either prefilled from the passed account or set after an upload; submission is refused while
     * either URL is empty.
     */
    private String idCardFrontUrl;
    private String idCardBehindUrl;
    //子账号id
    private int id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("新增店员账号");
        OssTokenUtil.getSecurityToken();
        // The Chinese-only filter runs first, then LengthFilter caps the name at 6 characters.
        etName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});//过滤器,允许输入汉字
    }

    @Override
    protected void initData() {
        // When this extra is present, the screen fills the fields from it. The existing photo URLs
        // count as already uploaded, so submit passes the photo check without new pictures. The
        // verification code is not restored and must be entered again.
        ChildAccountBean isUpdated = (ChildAccountBean) getIntent().getSerializableExtra("isUpdated");
        if (isUpdated != null) {
            id = isUpdated.getId();
            etName.setText(isUpdated.getName());
            etPhone.setText(isUpdated.getPhone());
            etIdcard.setText(isUpdated.getIdCard());
            tvImmedicatesubmisson.setText("重新提交");
            idCardFrontUrl = isUpdated.getIdCardFront();
            Glide.with(this).load(isUpdated.getIdCardFront()).into(ivPositiveidcard);
            idCardBehindUrl = isUpdated.getIdCardBehind();
            Glide.with(this).load(isUpdated.getIdCardBehind()).into(ivReverseidcard);
            tvPositiveuploadIdcard.setText("重新上传身份证正面");
            tvUploadreverseIdcard.setText("重新上传身份证反面");
            // Shows the previous audit failure reason, if any, as a toast as soon as the screen
            // opens.
            if (!EmptyUtils.isEmpty(isUpdated.getAuditFailReason())) {
                toast(isUpdated.getAuditFailReason());
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_clerk_account;
    }

    //过滤器,允许输入汉字
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted chunk if any one character fails, and
            // returning null keeps it as typed; e.g. pasting "张三a" inserts nothing, while typing
            // "张" is accepted.
            for (int i = start; i < end; i++) {
                if (!isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * 判断是不是中文（含中文标点）
     */
    private boolean isChinese(char a) {
        // Judges one UTF-16 unit by its Unicode block, so the listed punctuation blocks and
        // fullwidth forms such as 'Ａ' pass. Characters outside the BMP arrive as surrogate halves
        // and do not match.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(a);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }


    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // IN_RUNNING carries the remaining seconds as the "time" string extra and keeps the
            // button disabled; END_RUNNING restores its enabled state, text and color.
            switch (intent.getAction()) {
                case "com.talentclass.countdown.IN_RUNNING":
                    tvSendCode.setEnabled(false);
                    tvSendCode.setText(intent.getStringExtra("time") + "s后再次获取");
                    tvSendCode.setTextColor(getResources().getColor(R.color.color_afaeb6));

                    break;
                case "com.talentclass.countdown.END_RUNNING":
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText("获取验证码");
                    tvSendCode.setTextColor(getResources().getColor(R.color.wc1789fa));
                    break;
            }
        }
    };

    /**
     * Registered in onResume and unregistered in onPause, so countdown updates only reach the
     * screen while it is in the foreground.
     */
    private static IntentFilter updateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talentclass.countdown.IN_RUNNING");
        filter.addAction("com.talentclass.countdown.END_RUNNING");
        return filter;
    }


    @OnClick({R.id.iv_returnmy, R.id.iv_positiveidcard, R.id.tv_immedicatesubmisson, R.id.tv_positiveupload_idcard, R.id.tv_uploadreverse_idcard, R.id.iv_reverseidcard, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_returnmy:
                finish();
                break;
            case R.id.iv_positiveidcard:
            case R.id.tv_positiveupload_idcard:
                //正面
                choosePicture(POSITIVEIDCARD);
                break;
            case R.id.tv_immedicatesubmisson:
                // Fields are checked in this order and the first failure shows its toast and
                // returns, so at most one message appears per tap.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String code = etVerificationcode.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toast("店员姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号码不能为空");
                    return;
                }
                if (!PublicUtil.checkPhone(phone)) {
                    toast("手机号码输入错误");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    toast("身份证号码不能为空");
                    return;
                }
                if (!PublicUtil.checkIDCard(idcard)) {
                    toast("身份证号码输入错误");
                    return;
                }
                // Both sides are required; in edit mode they are satisfied by the URLs copied from
                // the passed account.
                if (EmptyUtils.isEmpty(idCardFrontUrl) || EmptyUtils.isEmpty(idCardBehindUrl)) {
                    toast("请上传身份证照片");
                    return;
                }

                uploadAccount(name, phone, code, idcard);

                break;
            case R.id.tv_uploadreverse_idcard:
            case R.id.iv_reverseidcard:
                //反面
                choosePicture(REVERSEIDCARD);
                break;
            case R.id.tv_send_code:
                // Sends the raw field text; obtainTestCode validates it before starting the
                // countdown or the request.
                obtainTestCode(etPhone.getText().toString());
                break;
        }
    }

    /**
     * 新增子商家账号
     */
    private void uploadAccount(String name, String phone, String code, String idcard) {
        // Request body for the sub-merchant audit: the seller id comes from the ShareUtils cache,
        // the photos are the uploaded URLs, and "id" is 0 for a new account.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("idCard", idcard);
            jsonObject.put("idCardFront", idCardFrontUrl);
            jsonObject.put("idCardBehind", idCardBehindUrl);
            jsonObject.put("name", name);
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("id", id);
            BaseSubsidiaryAccountCostApi.getInstance().auditSubMerchant(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    PublicEntity info = (PublicEntity) serializable;
                    // Branches on the server's result code. 60100 toasts and closes; 60101 and
                    // 60102 open the success screen with the server message; 60103 asks whether to
                    // unbind; 69101 shows an information dialog; any other code just toasts. Each
                    // path that finishes posts AccountMessageEvent first so subscribers can
                    // refresh.
                    switch (info.getInfo()) {
                        case 60100:
                            EventBus.getDefault().post(new AccountMessageEvent());
                            toast(info.getMsg());
                            finish();
                            break;
                        case 60101:
                        case 60102:
                            EventBus.getDefault().post(new AccountMessageEvent());
                            Intent intent = new Intent();
                            intent.putExtra("msg", info.getMsg());
                            startActivity(AddClerkAccountSuccessActivity.class, intent);
                            finish();
                            break;
                        case 60103:
                            AlertDialogAccount alertDialogAccount = new AlertDialogAccount(AddClerkAccountActivity.this).builder()
                                    .setIconRes(R.mipmap.addclerk_recommand)
                                    .setMsg(info.getMsg())
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unbinds the account whose id came back in the
                                            // response object, not the id field of this screen.
                                            unbindAccount(info.getObj().getId());
                                        }
                                    })
                                    .setNegativeButton("否", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                            alertDialogAccount.show();
                            break;
                        case 69101:
                            // Acknowledgement-only dialog: its button has no action, so the screen
                            // stays open.
                            AlertDialogAccount alertDialogAccount1 = new AlertDialogAccount(AddClerkAccountActivity.this).builder()
                                    .setIconRes(R.mipmap.addclerk_recommand)
                                    .setTitle(info.getMsg())
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                            alertDialogAccount1.show();
                            break;
                        default:
                            toast(info.getMsg());
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }



            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解绑子商家账号
     */
    private void unbindAccount(int id) {
        // Sends the seller id and the given account id to bindSubMerchant4Sell; a returned info of
        // 100 toasts, posts AccountMessageEvent and closes the screen, and any other value shows
        // the server message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            jsonObject.put("id", id);
            BaseSubsidiaryAccountCostApi.getInstance().bindSubMerchant4Sell(jsonObject, new BaseSubsidiaryAccountCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info = (Info) serializable;
                    if (info.getInfo() == 100) {
                        toast("解绑成功");
                        EventBus.getDefault().post(new AccountMessageEvent());
                        finish();
                    } else {
                        toast(info.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }



            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, captures and crops are ignored, leaving isFrontOrBack and file
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The first digit of the request code picks the side (1 front, 2 back) and the last digit
        // the source (1 camera, 2 album); both lead to the crop screen, whose result, 30000,
        // starts the upload.
        switch (requestCode) {
            case 10001:
                isFrontOrBack = true;
                chooseFromcamera();
                break;
            case 20001:
                isFrontOrBack = false;
                chooseFromcamera();
                break;
            case 10002:
                isFrontOrBack = true;
                chooseFromAlbum(data);
                break;
            case 20002:
                isFrontOrBack = false;
                chooseFromAlbum(data);
                break;
            case REQUEST_CODE_CROUP_PHOTO:
                uploadHeadPic(file);
                break;
            default:
                break;
        }
    }


    /**
     * 拍照获取照片
     */

    private void chooseFromcamera() {
        // Rebuilds the captured image's path from imageName. If no such file exists, the method
        // does nothing and shows no message. The crop later writes its output back into this same
        // file.
        String fileName = Environment.getExternalStorageDirectory().toString() + "/CTTIC/" + imageName;
        file = new File(fileName);
        if (file != null && file.exists()) {
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this,
                        "com.talvirio.lifeseller.fileProvider",
                        file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            startPhotoZoom(imageUri);
        }
    }

    /**
     * 相册获取照片
     */

    private void chooseFromAlbum(Intent data) {
        if (data == null) return;
        Uri uri = null;
        // Below API 24 the picked content URI is resolved to a filesystem path through CropUtils
        // and turned into a file URI; newer versions pass the returned URI straight to the crop
        // screen.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
        } else {
            uri = data.getData();
        }
        // The crop output goes to a fresh file in the app cache directory, set before the URI
        // check, so file changes even when the pick yields no URI.
        file = new File(FileUtils.getCachePath(this), imageName + ".png");
        if (uri != null) {
            startPhotoZoom(uri);
        } else {
            ToastUtils.showToast("没有得到相册图片");
        }

    }

    /**
     * 上传图片到OSS
     */
    private void uploadHeadPic(File file) {
        String path = file.getPath();
        AliYunUploadUtils yunUploadUtils = new AliYunUploadUtils(this);
        // Cancellable spinner shown for the duration of the OSS upload.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(" 加载中... ")
                .setCancellable(true);
        hud.show();
        yunUploadUtils.asyncPutObjectFromLocalFile(7, path, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(final String netFileUrl, String objectKey) {
                LogUtils.d("oss  " + netFileUrl);
                // Glide's into() and the view updates must run on the main thread, so the success
                // handling is posted there.
                AddClerkAccountActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //以下在主线程中执行
                        if (isFrontOrBack) {
                            Glide.with(AddClerkAccountActivity.this).load(netFileUrl).into(ivPositiveidcard);
                            tvPositiveuploadIdcard.setText("重新上传身份证正面");
                            idCardFrontUrl = netFileUrl;
                        } else {
                            Glide.with(AddClerkAccountActivity.this).load(netFileUrl).into(ivReverseidcard);
                            tvUploadreverseIdcard.setText("重新上传身份证反面");
                            idCardBehindUrl = netFileUrl;
                        }
                        hud.dismiss();
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null depending on whether the failure was local or
                // returned by the service, so each is logged only when present.
                if (clientExcepion != null) {
                    LogUtils.d("ossonFailure  " + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    LogUtils.d("ossonFailure  " + serviceException.getMessage());
                }
                ToastUtils.showToast("上传图片失败");
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
    }


    /**
     * 点击身份证上传图片
     */
    private void choosePicture(final int REQUEST) {
        bottomMenuDialog = new BottomMenuDialog.Builder(this)//创建底部窗体
                .setTitle("上传图片")
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        // The camera option only starts when the application reports external
                        // storage read/write access; otherwise the tap does nothing after closing
                        // the menu. The album option skips this check.
                        if (((SellerApplication) (getApplication())).isGrantExternalRW(AddClerkAccountActivity.this)) {
                            imageName = StringUtils.getNowTime() + ".png";
                            int REQUEST_CODE_CAPTURE_CAMEIA;
                            // Front picks use 10001 and back picks 20001; onActivityResult maps
                            // these codes back to the side.
                            if (REQUEST == POSITIVEIDCARD) {
                                REQUEST_CODE_CAPTURE_CAMEIA = 10001; //正面
                            } else {
                                REQUEST_CODE_CAPTURE_CAMEIA = 20001;//反面
                            }
                            StringUtils.startActionCapture(AddClerkAccountActivity.this, REQUEST_CODE_CAPTURE_CAMEIA, imageName);
                        }
                    }
                })
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        imageName = StringUtils.getNowTime() + ".png";
                        int REQUEST_CODE_CHOOSE_FROM_ALBUM;
                        if (REQUEST == POSITIVEIDCARD) {
                            REQUEST_CODE_CHOOSE_FROM_ALBUM = 10002; //正面
                        } else {
                            REQUEST_CODE_CHOOSE_FROM_ALBUM = 20002;//反面
                        }
                        openAlbum(REQUEST_CODE_CHOOSE_FROM_ALBUM);
                    }
                })
                .create();
        bottomMenuDialog.show();


    }


    /**
     * 打开相册
     */
    private void openAlbum(int REQUEST_CODE_CHOOSE_FROM_ALBUM) {
        Intent intent;
        // Before KitKat, a GET_CONTENT chooser filtered to images is used; later versions pick
        // directly from external MediaStore images. Both return through onActivityResult with the
        // given code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_FROM_ALBUM);
    }


    //打开裁剪页面
    public void startPhotoZoom(Uri inputUri) {
        // Asks the system crop activity for a 1:1 crop written to file as JPEG. The
        // read-permission flag lets it open content URIs from FileProvider or the gallery.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO);
    }


    /**
     * 获取验证码
     */
    private void obtainTestCode(String phone) {
        // An invalid phone stops here with a toast, before the countdown service starts or any
        // request is sent.
        if (!PublicUtil.checkPhone(phone)) {
            toast("请输入正确的手机号码！");
            return;
        }
        Intent intent = new Intent(this, RegisterCodeTimerService.class);
        // The countdown length is passed as the string "60"; the service's broadcasts then drive
        // the button text through mUpdateReceiver.
        intent.putExtra("countdowntime", "60");
        startService(intent);
        // Disabled at once so repeated taps cannot send again before the first countdown broadcast
        // arrives.
        tvSendCode.setEnabled(false);
        JSONObject jsonObject = new JSONObject();
        try {
            // The SMS request sends only the phone, under the key "merchantPhone".
            jsonObject.put("merchantPhone", phone);
            BaseCostApi.getInstance().SmsSend( jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    PublicEntity info = (PublicEntity) serializable;
                    info.getInfo();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; registering here means a countdown started
        // elsewhere is picked up when the screen returns.
        registerReceiver(mUpdateReceiver, updateIntentFilter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mUpdateReceiver);
    }
}
