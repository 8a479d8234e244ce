/*
 * Binds one dish of a recommended combination into a card. The card shows the image, loaded
 * through Glide with a default dish picture as placeholder and error image, and a quantity label
 * with a shrunk leading x. It also shows the spec values joined by slashes, a yen price and the
 * name. The Context is passed in by the caller and is used only for the image load.
 */
package com.talvirio.lifeseller.ui.adapter.collocation;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupDishListBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

/**
 * 搭配推荐分类列表适配器
 *
 */
public class CategoryRecyclerAdapter extends BaseQuickAdapter<RecommendGroupDishListBean, BaseViewHolder> {

    private Context mContext;

    public CategoryRecyclerAdapter(List<RecommendGroupDishListBean> data,Context context) {
        super(R.layout.pager_view_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendGroupDishListBean item) {
        ImageView mRivFood = helper.getView(R.id.food_name_img);
        TextView mTvFoodSpec = helper.getView(R.id.food_spec);

        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .dontAnimate().placeholder(R.mipmap.icon_default_dish).error(R.mipmap.icon_default_dish))
                .load(item.getDishImgUrl())
                .into(mRivFood);

        // For quantity 2 the text is x2; the span covers only index 0, so the x is drawn at 60%
        // size while the digits stay full size.
        SpannableString spannableString = new SpannableString("x" + item.getDishNumber());
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        List<String> specValues = item.getSpecValues();
        if(specValues != null && specValues.size() > 0){
            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 0;i < specValues.size(); i++){
                stringBuffer.append(specValues.get(i)).append("/");
            }
            // Drops the trailing slash left by the loop, so specs large and spicy become
            // large/spicy.
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            mTvFoodSpec.setText(stringBuffer);
        }
        // Hides the spec view when the list is empty, so a recycled card does not show the
        // previous dish's spec text.
        helper.setGone(R.id.food_spec, !EmptyUtils.isEmpty(item.getSpecValues()));
        helper.setText(R.id.food_num, spannableString).setText(R.id.food_price, "¥" + item.getDishPrice()).setText(R.id.food_name, item.getDishName());

    }

}
