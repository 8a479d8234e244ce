/*
 * Shows one review row for each purchased item in a review form. Each row writes the user's input
 * straight back into its VegetableCommendItemBean: star grade, comment text and photo list. On
 * every bind, covert binds the annotated views to this adapter's own fields, so those fields point
 * at whichever row is being bound at that moment. The listeners capture that row's bean and
 * position. A tap on the camera icon goes to the clickPhoto callback set through setPhotoClick. A
 * tap on a photo opens the gallery at that photo, and a child click removes the photo from the
 * bean.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.VegetableCommendItemBean;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.CommendPhotoAdapter;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.widget.EvaluateXLHRatingBar;

import java.util.ArrayList;
import java.util.List;

public class VegetableCommendItemAdapyer extends BaseAdapter<VegetableCommendItemBean> {
    @BindView(R.id.iv_commend_image)
    RoundedImageView iv_commend_image;
    @BindView(R.id.tv_commend_name)
    TextView tv_commend_name;
    @BindView(R.id.el_commend_star)
    EvaluateXLHRatingBar el_commend_star;
    @BindView(R.id.et_commend_advice)
    EditText et_commend_advice;
    @BindView(R.id.rv_commend_image)
    RecyclerView rv_commend_image;
    @BindView(R.id.iv_commend_camera)
    ImageView iv_commend_camera;
    @BindView(R.id.tv_commend_line)
    TextView tv_commend_line;
    /**
     * Receives the row position when that row's camera icon is tapped. Set it through
     * setPhotoClick before any tap, because the click handler calls it directly.
     */
    clickPhoto clickPhoto;
    Context context;

    public VegetableCommendItemAdapyer(List<VegetableCommendItemBean> listDatas, Context context) {
        super(listDatas, context);
        this.context = context;
    }

    public void setPhotoClick(clickPhoto clickPhoto) {
        this.clickPhoto = clickPhoto;
    }

    @Override
    protected int getContentView(int type) {
        return R.layout.item_vegetable_commend_child;
    }

    @Override
    protected void covert(BaseHolder viewHolder, final VegetableCommendItemBean data, final int position) {
        // The @BindView fields belong to the adapter, not to the holder, so each bind points them
        // at this row's views. All code below must use them before the next row is bound.
        ButterKnife.bind(this, viewHolder.getView());
        // The divider line shows above every row except the first.
        if (position > 0) {
            tv_commend_line.setVisibility(View.VISIBLE);
        } else {
            tv_commend_line.setVisibility(View.GONE);
        }
        GlideUtil.into(context, data.getGoodImage(), iv_commend_image, R.drawable.default_icon);
        tv_commend_name.setText(data.getGoodName());
        // A row's first bind (no grade yet: a tap gives 1 to 5) shows five of five stars and
        // writes grade 5 into the bean. Later binds show the grade the bean holds.
        if (data.getCommentGrade() == 0) {
            data.setCommentGrade(5);
        }
        el_commend_star.setCountNum(5);
        el_commend_star.setCountSelected(data.getCommentGrade());
        // Each rating change is written into the bean at once, so the grade is still there when
        // the row scrolls away and is bound again.
        el_commend_star.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int i) {
                data.setCommentGrade(i);
            }
        });
        // A recycled EditText still carries the watcher of the row it showed before, stored in its
        // tag. It is removed here; without this, the setText below would write this row's text
        // into the previous row's bean.
        Object oldWatcher = et_commend_advice.getTag(R.id.et_commend_advice);
        if (oldWatcher instanceof TextWatcher) {
            et_commend_advice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A null comment shows as empty text.
        et_commend_advice.setText(data.getCommentContent() == null ? "" : data.getCommentContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setCommentContent(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_commend_advice.addTextChangedListener(watcher);
        // Stores the new watcher in the tag so the next bind of this view can remove it.
        et_commend_advice.setTag(R.id.et_commend_advice, watcher);
        iv_commend_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPhoto.clickPosition(position);
            }
        });
        // A new photo adapter is made on every bind and shows this bean's own image list.
        CommendPhotoAdapter commendPhotoAdapter = new CommendPhotoAdapter();
        rv_commend_image.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_commend_image.setAdapter(commendPhotoAdapter);
        if (data.getCommentImgUrl() != null && data.getCommentImgUrl().size() > 0) {
            rv_commend_image.setVisibility(View.VISIBLE);
            // With three photos the camera icon hides, so no more can be added. With one or two
            // photos the icon stays. With none, the photo strip hides and the icon shows.
            if (data.getCommentImgUrl().size() == 3) {
                iv_commend_camera.setVisibility(View.GONE);
            } else {
                iv_commend_camera.setVisibility(View.VISIBLE);
            }
            commendPhotoAdapter.setNewData(data.getCommentImgUrl());
            commendPhotoAdapter.notifyDataSetChanged();
        } else {
            rv_commend_image.setVisibility(View.GONE);
            iv_commend_camera.setVisibility(View.VISIBLE);
        }
        commendPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the gallery at the tapped photo. The cast holds only when the bean's image
                // list is an ArrayList.
                GalleryActivity.goToPage(context, (ArrayList) data.getCommentImgUrl(), i);
            }
        });
        commendPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Removes the photo from the bean's list and redraws the whole outer list. That
                // rebinds this row with the shorter list, so the camera icon can show again.
                data.getCommentImgUrl().remove(i);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the position of the row whose camera icon was tapped.
     */
    public interface clickPhoto {
        void clickPosition(int position);
    }
}
