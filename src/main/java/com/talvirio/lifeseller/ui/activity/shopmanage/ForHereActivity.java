/*
 * Edits a shop's base settings: a cover picture, a grid of detail pictures and a video, and a set
 * of selectable special services, and then submits them. On start it loads the current settings
 * through BaseForHereCostApi and rebuilds sellPics, the list behind the grid adapter, from the
 * reply. Picks from the Phoenix picker come back through onActivityResult, are uploaded with
 * AliYunUploadUtils, and the returned URLs go into sellPics or into the separate cover entry
 * mSellPicsBean. Deletions arrive as PhotoEvent messages on the main thread. On submit, the media
 * entries, the cover and the selected service names are sent to uploadSellPics.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.wxy.frame.utils.FileUtils;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.MyItemClickListener;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.SellPicsBean;
import com.talvirio.lifeseller.bean.ShopSetting;
import com.talvirio.lifeseller.bean.SpecialService;
import com.talvirio.lifeseller.chat.utils.CommonUtils;
import com.talvirio.lifeseller.event.PhotoEvent;
import com.talvirio.lifeseller.net.AliYunUploadUtils;
import com.talvirio.lifeseller.net.BaseForHereCostApi;
import com.talvirio.lifeseller.ui.adapter.ForHereImageInfoAdapter;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ForHereActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    ForHereImageInfoAdapter mAdapter;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * These request codes route picker results in onActivityResult: CHOOSE_VID_OR_PIC feeds the
     * detail grid and CHOOSE_HEAD_PIC feeds the cover.
     */
    public final int CHOOSE_VID_OR_PIC = 10001;
    public final int CHOOSE_HEAD_PIC = 10002;
    @BindView(R.id.iv_cover_pic)
    ImageView ivCoverPic;
    @BindView(R.id.ll_special_service)
    LinearLayout llSpecialService;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid order kept by setDetailPic, the upload callbacks and onPhotoMessageEvent: an optional
     * type 2 video entry first, then type 1 pictures, then the entries built from 3 and 4 at the
     * tail. getPictures drops the type 3 and 4 entries before submitting.
     */
    private ArrayList<SellPicsBean> sellPics = new ArrayList<>();
    /**
     * The cover entry is held apart from sellPics, so it never shows in the grid; it is appended
     * to the submitted list only when sure is clicked.
     */
    SellPicsBean mSellPicsBean = new SellPicsBean();

    @BindView(R.id.sure)
    Button sure;
    private SpecialServiceAdapter specialServiceAdapter;

    /**
     * Adds 12dp below and 8dp to the right of every special-service chip, which spaces the chips
     * inside the wrapping flexbox rows.
     */
    class SpecialServiceDecoration extends RecyclerView.ItemDecoration {

        public SpecialServiceDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = (int) CommonUtils.dpToPixel(12.0f, ForHereActivity.this);
            outRect.right = (int) CommonUtils.dpToPixel(8.0f, ForHereActivity.this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_for_here;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is needed for onPhotoMessageEvent to receive deletions; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        titleTv.setText("基础设置");

        // Starts with only the 3 and 4 entries, so the grid has something to show before
        // getShopSetting's reply replaces the list.
        sellPics.add(new SellPicsBean(3));
        sellPics.add(new SellPicsBean(4));
        mAdapter = new ForHereImageInfoAdapter(sellPics, this);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(mAdapter);
        // Only taps on rl_to_photoView are handled; any other child id reported by the adapter is
        // ignored.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, List data) {
                switch (view.getId()) {
                    case R.id.rl_to_photoView:
                        statPhotoViewActivity(position);
                        break;
                }
            }

            @Override
            public void onLongClickListener(View view, int position) {

            }
        });
        // The special-service adapter must exist before getShopSetting runs, because
        // setSpecialService hands the loaded data to it.
        initSpecialService();
        getShopSetting();
    }

    private void initSpecialService() {
        specialServiceAdapter = new SpecialServiceAdapter();
        specialServiceAdapter.bindToRecyclerView(recyclerView);
        specialServiceAdapter.setEnableLoadMore(false);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpecialServiceDecoration());
        recyclerView.setAdapter(specialServiceAdapter);
        // The order inside the listener matters: the model flag is set to the negation of the
        // view's current state before the view is toggled. For example, an unselected chip gives
        // the model true and then the view true. Flipping the view first would leave the model
        // holding the old value.
        specialServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialService ss = (SpecialService) adapter.getItem(position);
            if (ss != null) {
                ss.setSelected(!view.isSelected());
                view.setSelected(!view.isSelected());
            }
        });
    }

    /**
     * Marks the loaded cover as a default picture entry, the same fields UploadCoverPic sets after
     * a new upload, and shows it in ivCoverPic.
     */
    private void setCover(String url) {
        mSellPicsBean.setPicUrl(url);
        mSellPicsBean.setType(1);
        mSellPicsBean.setIsDefault(1);
        Glide.with(mContext).load(url).into(ivCoverPic);
    }

    /**
     * A null or empty list hides the whole special-service section, and the adapter keeps its
     * earlier data.
     */
    private void setSpecialService(List<SpecialService> specialServices) {
        if (specialServices == null || specialServices.isEmpty()) {
            llSpecialService.setVisibility(View.GONE);
        } else {
            llSpecialService.setVisibility(View.VISIBLE);
            specialServiceAdapter.setNewData(specialServices);
        }
    }

    /**
     * Rebuilds the grid from server data. A video with 2 pictures gives [video, pic, pic, 3
     * entry]; no video with 1 picture gives [pic, 3 entry, 4 entry]. The 4 entry appears only when
     * no video exists, which the image insert in compressAndUploadAvatar relies on.
     */
    private void setDetailPic(ShopSetting.ObjBean objBean) {
        sellPics.clear();
        String detailVideoUrl = objBean.getDetailVideoUrl();
        List<String> detailPicUrls = objBean.getDetailPicUrls();
        if (detailVideoUrl != null && !detailVideoUrl.isEmpty()) {
            SellPicsBean sbv = new SellPicsBean();
            sbv.setType(2);
            sbv.setVideoUrl(detailVideoUrl);
            sellPics.add(sbv);
        }
        if (detailPicUrls != null && !detailPicUrls.isEmpty()) {
            for (String imgUrl : detailPicUrls) {
                SellPicsBean sbp = new SellPicsBean();
                sbp.setType(1);
                sbp.setPicUrl(imgUrl);
                sellPics.add(sbp);
            }
        }

        // The 3 entry is added only while fewer than 50 pictures came back; a null picture list
        // counts as zero.
        if (detailPicUrls == null || detailPicUrls.size() < 50) {
            sellPics.add(new SellPicsBean(3));
        }
        if (detailVideoUrl == null || detailVideoUrl.isEmpty()) {
            sellPics.add(new SellPicsBean(4));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 打开大图预览
     *
     * @param position
     */
    private void statPhotoViewActivity(int position) {
        // The full sellPics list is passed, tail entries included, so position indexes the same
        // list the grid shows.
        Intent intent = new Intent(this, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sellPics", sellPics);
        intent.putExtras(bundle);
        intent.putExtra("currentPosition", position);
        startActivity(intent);
    }

    private void getShopSetting() {
        JSONObject params = new JSONObject();
        try {
            // The shop is identified by the cached sellId; the same key is sent again on submit.
            params.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseForHereCostApi.getInstance().getShopSetting(params, new BaseForHereCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Serializable m) {
                    // The reply is cast straight to ShopSetting.ObjBean, and the services, cover
                    // and grid are filled from it in that order.
                    ShopSetting.ObjBean objBean = (ShopSetting.ObjBean) m;
                    setSpecialService(objBean.getSpecialServices());
                    setCover(objBean.getCoverPicUrl());
                    setDetailPic(objBean);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // The submit button is enabled here when the load finishes; onError leaves its
                    // state unchanged.
                    sure.setEnabled(true);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.return_iv, R.id.iv_cover_pic, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                finish();
                break;
            case R.id.iv_cover_pic:
                // The cover picker allows one image and returns under CHOOSE_HEAD_PIC, which sends
                // it to UploadCoverPic.
                OssTokenUtil.getSecurityToken();
                Phoenix.with()
                        .theme(PhoenixOption.THEME_DEFAULT)
                        .fileType(MimeType.ofImage())
                        .maxPickNumber(1)
                        .minPickNumber(0)
                        .spanCount(4)
                        .enablePreview(true)
                        .enableCamera(true)
                        .enableAnimation(true)
                        .enableCompress(true)
                        .compressPictureFilterSize(1024)
                        .compressVideoFilterSize(1024 * 30)
                        .thumbnailHeight(300)
                        .thumbnailWidth(500)
                        .enableClickSound(false)
                        .videoFilterTime(60)
                        .mediaFilterSize(0)
                        .start(this, 1, CHOOSE_HEAD_PIC);
                break;
            case R.id.sure:
                // A cover URL is required; it comes from either the loaded settings or a finished
                // cover upload.
                if (TextUtils.isEmpty(mSellPicsBean.getPicUrl())) {
                    toast("请上传封面图片");
                    return;
                }
                List<SellPicsBean> pictures = getPictures();
                // The size check runs before the cover is appended, so a cover alone counts as
                // nothing to submit.
                if (pictures.size() > 0) {
                    JSONObject params = new JSONObject();
                    pictures.add(mSellPicsBean);
                    try {
                        // Disabling the button blocks repeat submits while the request runs;
                        // onError and onComplete enable it again.
                        sure.setEnabled(false);
                        params.put("sellId", ShareUtils.getInstance().getCache("sellId"));
                        // An empty string means no service is selected, and then the
                        // specialServices key is left out of the request.
                        String selectedService = getSelectedService();
                        if (!selectedService.isEmpty()) {
                            params.put("specialServices", selectedService);
                        }
                        // The list is serialized with Gson and sent as a JSON string inside the
                        // params object.
                        params.put("sellPics", new Gson().toJson(pictures));
                        BaseForHereCostApi.getInstance().uploadSellPics(params, new BaseForHereCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Serializable m) {
                                Info mInfo = (Info) m;
                                // Only an info value of 100 sets result code 444 and closes the
                                // screen; any other value keeps the activity open.
                                if (mInfo.getInfo() == 100) {
                                    setResult(444);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                sure.setEnabled(true);
                                toast("提交失败");
                            }

                            @Override
                            public void onComplete() {
                                sure.setEnabled(true);
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toast("请上传图片或短视频");
                }
                break;
        }
    }

    /**
     * Keeps entries whose type is neither 3 nor 4, in grid order, so the video stays first when
     * present.
     */
    private List<SellPicsBean> getPictures() {
        List<SellPicsBean> data = new ArrayList<>();
        for (int i = 0; i < sellPics.size(); i++) {
            SellPicsBean bean = sellPics.get(i);
            if (bean.getType() != 3 && bean.getType() != 4) {
                data.add(bean);
            }
        }
        return data;
    }

    /**
     * Joins the selected names with commas and trims the final comma. Selecting A and C gives
     * "A,C,", which is returned as "A,C".
     */
    private String getSelectedService() {
        StringBuilder sb = new StringBuilder();
        List<SpecialService> data = specialServiceAdapter.getData();
        for (SpecialService ss : data) {
            if (ss.isSelected()) {
                sb.append(ss.getName());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    /**
     * isVedioPic marks the upload of a frame taken from a video, whose URL becomes the picture URL
     * of the video entry at index 0 and is not added as a new grid item.
     */
    private void compressAndUploadAvatar(String mAddressPicPath, final boolean isVedioPic) {
        runOnUiThread(this::showLoading);
        AliYunUploadUtils aliYunUploadUtils = new AliYunUploadUtils(this);
        int type;
        // The type comes from the path text alone. A path containing ".jpg", ".jpeg", ".png" or
        // ".webp" anywhere, in any letter case, is uploaded as type 1, anything else as type 2.
        String lowerPath = mAddressPicPath.toLowerCase(Locale.ROOT);
        if (lowerPath.contains(".jpg") || lowerPath.contains(".jpeg") || lowerPath.contains(".png") || lowerPath.contains(".webp")) {
            type = 1;
        } else {
            type = 2;
        }
        aliYunUploadUtils.asyncPutObjectFromLocalFile(type, mAddressPicPath, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(String url, String localFile) {
                // The whole success handler runs on the UI thread, as onPhotoMessageEvent does, so
                // every change to sellPics happens on the main thread.
                runOnUiThread(() -> {
                hideLoading();

                // The limit counts every entry in sellPics, including the tail entries.
                if (sellPics.size() == 50) {
                    toast("最多上传50个图片或视频");
                    return;
                }

                if (type == 1) {
                    if (isVedioPic) {
                        if (sellPics.size() > 0) {
                            SellPicsBean bean = sellPics.get(0);
                            bean.setPicUrl(url);
                            sellPics.set(0, bean);
                        }
                    } else {
                        //包含视频
                        if (sellPics.get(0).getType() == 2) {
                            // With a video first, only the 3 entry is at the tail, so the picture
                            // goes one before the end: [video, pic, 3] becomes [video, pic, new,
                            // 3].
                            sellPics.add(sellPics.size() - 1, new SellPicsBean(url, type));
                        } else {
                            // Without a video, both tail entries are present, so the picture goes
                            // two before the end: [pic, 3, 4] becomes [pic, new, 3, 4].
                            sellPics.add(sellPics.size() - 2, new SellPicsBean(url, type));
                        }
                    }
                } else {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(localFile);
                    // Takes the sync frame nearest time 1 (microseconds) as the video's still and
                    // writes it into the app files directory under a name built from the bitmap's
                    // hash code.
                    Bitmap frameAtTime = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    String cover = getFilesDir() + File.separator + "image-" + frameAtTime.hashCode() + ".jpg";
                    FileUtils.saveBitmap2File(frameAtTime, cover);
                    // Starts uploading the still as a frame picture. Its result is applied later
                    // through runOnUiThread, after this runnable has put the video at index 0, so
                    // the frame URL lands on the video entry.
                    compressAndUploadAvatar(cover, true);
                    sellPics.add(0, new SellPicsBean(type, url));
                    // Removing the last entry drops the 4 entry, which sits at the tail whenever
                    // no video exists.
                    sellPics.remove(sellPics.size() - 1);
                }

                rv.smoothScrollToPosition(0);
                rv.setHasFixedSize(true);
                mAdapter.notifyDataSetChanged();
                System.out.println("upLoadPictureToYun:mPictureUrl=" + url);
                });

            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException
                    serviceException) {
                // Only hideLoading is posted to the UI thread; the failure toast is shown from the
                // callback itself.
                runOnUiThread(() -> hideLoading());
                if (clientExcepion != null) {
                    LogUtils.d("oss  " + clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    LogUtils.d("oss  " + serviceException.getMessage());
                }
                ToastUtils.showToast("上传失败");
            }

        });
    }


    /**
     * Uploads the cover as type 1. The fields are set directly in the callback, and the view
     * updates are posted with runOnUiThread.
     */
    private void UploadCoverPic(String mAddressPicPath) {
        runOnUiThread(this::showLoading);
        AliYunUploadUtils aliYunUploadUtils = new AliYunUploadUtils(this);
        aliYunUploadUtils.asyncPutObjectFromLocalFile(1, mAddressPicPath, new AliYunUploadUtils.OnAliYunUploadListener() {
            @Override
            public void onSuccess(String url, String localFile) {
                runOnUiThread(() -> hideLoading());
                mSellPicsBean.setPicUrl(url);
                mSellPicsBean.setType(1);
                mSellPicsBean.setIsDefault(1);
                runOnUiThread(() -> Glide.with(mContext).load(url).into(ivCoverPic));
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException
                    serviceException) {
                runOnUiThread(() -> hideLoading());
                ToastUtils.showToast("上传失败");
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_VID_OR_PIC:
                if (data == null) {
                    return;
                } else {
                    List<MediaEntity> result = Phoenix.result(data);
                    if (result != null && result.size() > 0) {
                        MediaEntity mediaEntity = result.get(0);
                        if (mediaEntity.getCompressPath() != null) {
                            // The compressed path only decides between picture and video; a
                            // picture is uploaded from its original local path.
                            if (mediaEntity.getCompressPath().contains(".jpg") || mediaEntity.getCompressPath().contains(".png")) {
                                compressAndUploadAvatar(mediaEntity.getLocalPath(), false);
                            } else {
                                // Videos longer than 15000 ms are refused with a toast when a
                                // compressed path exists. In the branch without one, the same
                                // limit makes the method return silently.
                                if (mediaEntity.getDuration() > 15 * 1000) {
                                    toast("视频不能超过15S");
                                    return;
                                }
                                compressAndUploadAvatar(mediaEntity.getCompressPath(), false);
                            }

                        } else {
                            if (mediaEntity.getDuration() > 15 * 1000) {
                                return;
                            }
                            compressAndUploadAvatar(mediaEntity.getLocalPath(), false);
                        }
                    }
                }
                break;
            case CHOOSE_HEAD_PIC:
                if (data == null) {
                    return;
                }
                List<MediaEntity> result = Phoenix.result(data);
                if (result != null && result.size() > 0) {
                    MediaEntity mediaEntity = result.get(0);
                    // Prefers the compressed file for the cover and falls back to the original
                    // path.
                    if (mediaEntity.getCompressPath() != null) {
                        UploadCoverPic(mediaEntity.getCompressPath());
                    } else {
                        UploadCoverPic(mediaEntity.getLocalPath());
                    }
                }
                break;
        }
    }

    /**
     * The View argument is not read. The picker accepts one image and returns under
     * CHOOSE_VID_OR_PIC, the same code uploadVideo uses.
     */
    public void uploadImage(View view) {
        OssTokenUtil.getSecurityToken();
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())
                .maxPickNumber(1)
                .minPickNumber(0)
                .spanCount(4)
                .enablePreview(true)
                .enableCamera(true)
                .enableAnimation(true)
                .enableCompress(true)
                .compressPictureFilterSize(1024)
                .compressVideoFilterSize(1024)
                .thumbnailHeight(300)
                .thumbnailWidth(500)
                .enableClickSound(false)
                .videoFilterTime(60)
                .mediaFilterSize(0)
                .start(this, 1, CHOOSE_VID_OR_PIC);
    }

    /**
     * Same request code as uploadImage but restricted to videos, so onActivityResult applies its
     * duration check to the result.
     */
    public void uploadVideo(View view) {
        OssTokenUtil.getSecurityToken();
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofVideo())
                .maxPickNumber(1)
                .minPickNumber(0)
                .spanCount(4)
                .enablePreview(true)
                .enableCamera(true)
                .enableAnimation(true)
                .enableCompress(true)
                .compressPictureFilterSize(1024)
                .compressVideoFilterSize(1024)
                .thumbnailHeight(300)
                .thumbnailWidth(500)
                .enableClickSound(false)
                .videoFilterTime(60)
                .mediaFilterSize(0)
                .start(this, 1, CHOOSE_VID_OR_PIC);
    }


    /**
     * 删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoMessageEvent(PhotoEvent photoEvent) {
        // Position 0 holding a video gets special handling: the video is removed and a 4 entry is
        // appended at the tail, so [video, pic, 3] becomes [pic, 3, 4]. Any other position is
        // simply removed.
        int position = photoEvent.getPosition();
        if (position == 0) {
            if (sellPics.get(position).getType() == 2) {
                sellPics.remove(0);
                sellPics.add(new SellPicsBean(4));
            } else {
                sellPics.remove(0);
            }
        } else {
            sellPics.remove(position);
        }
        // Scrolls to the last entry, or to position 0 when the list is empty.
        if (sellPics.size() > 0) {
            rv.smoothScrollToPosition(sellPics.size() - 1);
        } else {
            rv.smoothScrollToPosition(sellPics.size());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no PhotoEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts with a fresh empty list, so getData in getSelectedService is usable before any data
     * is loaded.
     */
    static class SpecialServiceAdapter extends BaseQuickAdapter<SpecialService, BaseViewHolder> {

        public SpecialServiceAdapter() {
            super(R.layout.item_special_service, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialService item) {
            TextView tv = helper.getView(R.id.tv_text);
            tv.setText(item.getName());
            // The chip's selected state is drawn from the model flag, which the click listener
            // keeps equal to the view state.
            tv.setSelected(item.isSelected());
        }
    }
}
