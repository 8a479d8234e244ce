/*
 * Binds a swipeable list of dishes followed by one footer row, both built on ItemViewHolder. The
 * caller's ArrayList is kept and mutated in place by the editing methods, so the caller sees every
 * change. Only the first five dishes always show. Later rows collapse to zero size unless their
 * visible flag is set, and the footer's toggle flips those flags for all dishes at once through
 * isOpen. Edit mode (isEdit) reveals per-row checkboxes that work with setAllItemChoose, isChecked
 * and deleteChooseItem, while add, delete and check actions are reported through
 * OnItemClickLitener.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodSendAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type codes returned by getItemViewType; only the last position of a
     * non-empty list gets the footer code.
     */
    private static final int ITEM_FOOD_TYPE = 0;
    private static final int ITEM_FOOTER_TYPE = 1;
    private ArrayList<DishInfoBean> mData;
    private Context myContext;
    /**
     * Public, static and mutable upper bound on the dish count, shared by every instance. At or
     * above it the footer hides both add buttons and offers only the collapse toggle.
     */
    public static int sFoodSendAdapterMaxSize =  30;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * True while dishes beyond the first five are shown. The footer toggles flip it, and
     * optimizationData applies it to new data.
     */
    private boolean isOpen = false;


    // 编辑菜单的状态
    public boolean isEdit = false;

    /**
     * Keeps the passed list itself rather than a copy, so replaceData, addItem and the delete
     * methods change the caller's list.
     */
    public FoodSendAdapter(Context context, ArrayList<DishInfoBean> data) {
        myContext = context;
        mData = data;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer only when there is at least one dish. With three dishes
        // getItemCount is 4 and position 3 is the footer.
        boolean isFooter = mData.size() > 0 && position + 1 == getItemCount();
        return isFooter ? ITEM_FOOTER_TYPE : ITEM_FOOD_TYPE;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts share ItemViewHolder, so each bind branch may touch only the views that
        // exist in its own layout.
        if (viewType == ITEM_FOOD_TYPE) {
            view = LayoutInflater.from(myContext).inflate(R.layout.item_food_send_auction, parent, false);
        } else  {
            view = LayoutInflater.from(myContext).inflate(R.layout.header_send_food_auction, parent, false);
        }
        return new ItemViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int index_position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHold = (ItemViewHolder) holder;
            // The type is recomputed from the position and matches onCreateViewHolder, because
            // both use getItemViewType.
            int itemViewType = getItemViewType(index_position);
            switch (itemViewType) {
                case ITEM_FOOD_TYPE:
                    final DishInfoBean dishInfoBean = mData.get(index_position);
                    itemViewHold.tvFoodName.setText(dishInfoBean.getDishesName());
                    itemViewHold.tvFoodItemNumber.setText("x" + dishInfoBean.getQuantity());
                    if (!EmptyUtils.isEmpty(dishInfoBean.getConditions())) {
                        itemViewHold.tvFoodCategory.setVisibility(View.VISIBLE);
                        itemViewHold.tvFoodCategory.setText(dishInfoBean.getConditions());
                    } else {
                        itemViewHold.tvFoodCategory.setVisibility(View.GONE);
                    }
                    Glide.with(myContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .dontAnimate()
                                    .placeholder(R.mipmap.icon_default_dish)
                                    .error(R.mipmap.icon_default_dish))
                            .load(dishInfoBean.getDishImgUrl())
                            .into(itemViewHold.riv_food);
                    itemViewHold.tvFoodPrice.setText("¥"+ BigDecimalUtils.showNoZeroTwoFloorStr(dishInfoBean.getUnitPrice()));
                    ViewGroup.LayoutParams layoutParams = itemViewHold.itemView.getLayoutParams();
                    // Positions 0 to 4 always show; from the sixth dish on, a row appears only if
                    // its visible flag is set. Hidden rows get GONE plus zero width and height, so
                    // they take no space. Example: eight dishes with the flags cleared show rows 0
                    // to 4 and then the footer.
                    if (index_position > 4) {
                        if (dishInfoBean.isVisible()) {
                            itemViewHold.itemView.setVisibility(View.VISIBLE);
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        } else {
                            itemViewHold.itemView.setVisibility(View.GONE);
                            layoutParams.height = 0;
                            layoutParams.width = 0;
                        }
                    } else {
                        itemViewHold.itemView.setVisibility(View.VISIBLE);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }

                    // The params are reset on every bind because holders are recycled, and a shown
                    // row may reuse a holder that was collapsed.
                    itemViewHold.itemView.setLayoutParams(layoutParams);

                    itemViewHold.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

                    // Touch handlers are attached only when a listener was set before this bind;
                    // setting one later takes effect as rows rebind.
                    if (mOnItemClickLitener != null) {
                        // Tapping or long-pressing the row surface closes an open swipe. The long
                        // press returns false, so the event is not consumed.
                        itemViewHold.swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                itemViewHold.swipeLayout.close();
                                int mPostion = itemViewHold.getLayoutPosition();
                            }
                        });
                        itemViewHold.swipeLayout.getSurfaceView().setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                itemViewHold.swipeLayout.close();
                                int mPostion = itemViewHold.getLayoutPosition();
                                return false;
                            }
                        });
                        // The revealed delete button closes the swipe and reports the holder's
                        // current layout position. The adapter removes nothing itself and leaves
                        // removal to the listener, for instance through removeItem.
                        itemViewHold.bottom_wrapper.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                itemViewHold.swipeLayout.close();
                                int mPostion = itemViewHold.getLayoutPosition();
                                mOnItemClickLitener.onDeleteClick(mPostion);
                            }
                        });
                    }

                    // isEdit is only read here, so a change to it shows after the list rebinds,
                    // for example through notifyDataSetChanged.
                    if (isEdit) {
                        itemViewHold.cbLeft.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHold.cbLeft.setVisibility(View.GONE);
                    }

                    itemViewHold.cbLeft.setChecked(dishInfoBean.isChecked());
                    itemViewHold.cbLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Flips the checked flag on the dish at the position the row was bound
                            // with, then reports whether any dish is now checked.
                            mData.get(index_position).setChecked(!mData.get(index_position).isChecked());
                            if(mOnItemClickLitener!=null){
                                mOnItemClickLitener.onCheckFoods(isChecked());
                            }
                        }
                    });

                    //swipeLayout状态保存
                    mItemManger.bindView(holder.itemView, index_position);
                    break;
                case ITEM_FOOTER_TYPE:
                    ViewGroup.LayoutParams footParams = itemViewHold.itemView.getLayoutParams();
                    itemViewHold.itemView.setVisibility(View.VISIBLE);
                    footParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    footParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    itemViewHold.itemView.setLayoutParams(footParams);
                    // The count covers all dishes, including ones collapsed out of view.
                    itemViewHold.tvFoodNumber.setText("（已选" + mData.size() + "份商品）");
                    // The footer layout depends on the dish count. Up to five dishes shows the
                    // centred add button; six up to one below sFoodSendAdapterMaxSize shows the
                    // llContinue row; at or above the maximum only tvCloseOpen remains. With the
                    // default of 30, five dishes give the centred button, 12 give llContinue and
                    // 30 give the toggle.
                    if (mData.size() <= 5) {
                        itemViewHold.tvCenterContinueAdd.setVisibility(View.VISIBLE);
                        itemViewHold.llContinue.setVisibility(View.GONE);
                        itemViewHold.tvCloseOpen.setVisibility(View.GONE);
                    } else {
                        if (mData.size() < sFoodSendAdapterMaxSize) {
                            itemViewHold.tvCenterContinueAdd.setVisibility(View.GONE);
                            itemViewHold.llContinue.setVisibility(View.VISIBLE);
                            itemViewHold.tvCloseOpen.setVisibility(View.GONE);
                        } else {
                            itemViewHold.tvCenterContinueAdd.setVisibility(View.GONE);
                            itemViewHold.llContinue.setVisibility(View.GONE);
                            itemViewHold.tvCloseOpen.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both add buttons fire the same onChooseFoods callback; choosing and
                    // inserting dishes is left to the listener.
                    if (mOnItemClickLitener != null) {
                        itemViewHold.tvCenterContinueAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickLitener.onChooseFoods();
                            }
                        });
                        itemViewHold.tvLeftContinueAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickLitener.onChooseFoods();
                            }
                        });
                        // tvCloseOpenRight and tvCloseOpen run the same toggle. With more than
                        // five dishes it sets every visible flag to the opposite of isOpen,
                        // rebinds everything, flips isOpen and updates both labels and their
                        // selected states together, so the two stay in step. With five or fewer
                        // dishes it does nothing, since those rows are never hidden.
                        itemViewHold.tvCloseOpenRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isOpen) {
                                    if (!EmptyUtils.isEmpty(mData) && mData.size() > 5) {
                                        for (int i = 0; i < mData.size(); i++) {
                                            // Flags are set on the first five dishes too, but bind
                                            // ignores them at those positions.
                                            mData.get(i).setVisible(false);
                                        }
                                        notifyDataSetChanged();
                                        isOpen = false;
                                        itemViewHold.tvCloseOpen.setText("展开");
                                        itemViewHold.tvCloseOpen.setSelected(false);
                                        itemViewHold.tvCloseOpenRight.setText("展开");
                                        itemViewHold.tvCloseOpenRight.setSelected(false);
                                    }
                                } else {
                                    if (!EmptyUtils.isEmpty(mData) && mData.size() > 5) {
                                        for (int i = 0; i < mData.size(); i++) {
                                            mData.get(i).setVisible(true);
                                        }
                                        notifyDataSetChanged();
                                        isOpen = true;
                                        itemViewHold.tvCloseOpen.setText("关闭");
                                        itemViewHold.tvCloseOpen.setSelected(true);
                                        itemViewHold.tvCloseOpenRight.setText("关闭");
                                        itemViewHold.tvCloseOpenRight.setSelected(true);
                                    }
                                }

                            }
                        });
                        itemViewHold.tvCloseOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isOpen) {
                                    if (!EmptyUtils.isEmpty(mData) && mData.size() > 5) {
                                        for (int i = 0; i < mData.size(); i++) {
                                            mData.get(i).setVisible(false);
                                        }
                                        notifyDataSetChanged();
                                        isOpen = false;
                                        itemViewHold.tvCloseOpen.setText("展开");
                                        itemViewHold.tvCloseOpen.setSelected(false);
                                        itemViewHold.tvCloseOpenRight.setText("展开");
                                        itemViewHold.tvCloseOpenRight.setSelected(false);
                                    }
                                } else {
                                    if (!EmptyUtils.isEmpty(mData) && mData.size() > 5) {
                                        for (int i = 0; i < mData.size(); i++) {
                                            mData.get(i).setVisible(true);
                                        }
                                        notifyDataSetChanged();
                                        isOpen = true;
                                        itemViewHold.tvCloseOpen.setText("关闭");
                                        itemViewHold.tvCloseOpen.setSelected(true);
                                        itemViewHold.tvCloseOpenRight.setText("关闭");
                                        itemViewHold.tvCloseOpenRight.setSelected(true);
                                    }
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer row is added only when there is at least one dish, so an empty list shows
        // nothing at all.
        if (mData.size() > 0) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }

    }

    /**
     * Inserts at position and shifts the later dishes; ArrayList throws IndexOutOfBoundsException
     * when position is outside 0 to size. Every row rebinds afterwards.
     */
    public void addItem(int position, DishInfoBean dishInfoBean) {
        mData.add(position, dishInfoBean);
        notifyDataSetChanged();
    }

    /**
     * Removes the dish at position, which must be below the dish count, not the footer's position.
     * The footer picks up its new count on the full rebind.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns true when at least one dish is checked and false for an empty list. The whole list
     * is scanned even after a match.
     */
    public boolean isChecked() {
        boolean isChecked = false;
        for (DishInfoBean dishInfoBean : mData) {
            if (dishInfoBean.isChecked()) {
                isChecked = true;
            }
        }
        return isChecked;
    }

    /**
     * Clears the shared list and copies the new dishes into it, so the caller's original list ends
     * up with the same contents. Checked and visible flags come from the new beans as given.
     */
    public void replaceData(List<DishInfoBean> datas) {
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits made through it need a notify call before they
     * show.
     */
    public ArrayList<DishInfoBean> getData() {
      return    mData;
    }

    /**
     * Toggles select-all: if every dish is already checked all are unchecked, otherwise all become
     * checked. Example: three dishes with two checked become all checked, and a second call clears
     * them. An empty list takes the uncheck branch and changes nothing.
     */
    public void setAllItemChoose() {
        boolean choosen = true;
        for (DishInfoBean dishInfoBean : mData) {
            if (!dishInfoBean.isChecked()) {
                choosen = false;
            }
        }
        if (choosen == false) {
            for (int i = 0; i < mData.size(); i++) {
                DishInfoBean dishInfoBean = mData.get(i);
                dishInfoBean.setChecked(true);
                mData.set(i, dishInfoBean);
            }
        } else {
            for (int i = 0; i < mData.size(); i++) {
                DishInfoBean dishInfoBean = mData.get(i);
                dishInfoBean.setChecked(false);
                mData.set(i, dishInfoBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks from the end, so removing index i does not shift the indexes still to be visited. With
     * checked flags true, true, false it removes index 1, then index 0, and leaves the unchecked
     * dish.
     */
    public void deleteChooseItem() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).isChecked()) {
                mData.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every dish's visible flag to match isOpen, for example after new dishes arrive, so they
     * follow the current collapse state. It does not notify, so the change shows on the next bind.
     */
    public void optimizationData() {
        if (isOpen) {
            for (DishInfoBean dishInfoBean : mData) {
                dishInfoBean.setVisible(true);
            }
        } else {
            for (DishInfoBean dishInfoBean : mData) {
                dishInfoBean.setVisible(false);
            }
        }
    }

    /**
     * Callbacks to the host screen. onCheckFoods receives whether any dish is checked after a
     * checkbox click, onChooseFoods fires from either add button, and onDeleteClick gives the
     * swiped row's layout position.
     */
    public interface OnItemClickLitener {
        void onCheckFoods(boolean isChecked);

        void onChooseFoods();

        void onDeleteClick(int position);
    }

    /**
     * The listener has to be set before rows bind for their click handlers to exist, since
     * onBindViewHolder attaches them only when it is non-null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * One holder type serves both dish rows and the footer. Each field is looked up once and stays
     * null when the inflated layout lacks that id.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        SwipeLayout swipeLayout;
        TextView bottom_wrapper;
        TextView tvCenterContinueAdd;
        LinearLayout llContinue;
        TextView tvCloseOpen;

        TextView tvLeftContinueAdd;
        TextView tvCloseOpenRight;
        TextView tvFoodNumber;

        RoundedImageView riv_food;
        TextView tvFoodName;
        TextView tvFoodCategory;
        TextView tvFoodItemNumber;
        TextView tvFoodPrice;
        CheckBox cbLeft;

        public ItemViewHolder(View view) {
            super(view);
            swipeLayout = view.findViewById(R.id.swipe_food);
            bottom_wrapper = view.findViewById(R.id.bottom_wrapper);
            tvCenterContinueAdd = view.findViewById(R.id.tv_center_continue_add);
            llContinue = view.findViewById(R.id.ll_continue);
            tvCloseOpen = view.findViewById(R.id.tv_close_open);

            tvLeftContinueAdd = view.findViewById(R.id.tv_left_continue_add);
            tvCloseOpenRight = view.findViewById(R.id.tv_close_open_right);
            tvFoodNumber = view.findViewById(R.id.tv_food_number);

            riv_food = view.findViewById(R.id.riv_food);
            tvFoodName = view.findViewById(R.id.tv_food_name);
            tvFoodCategory = view.findViewById(R.id.tv_food_category);
            tvFoodItemNumber = view.findViewById(R.id.tv_food_item_number);
            tvFoodPrice = view.findViewById(R.id.tv_food_price);
            cbLeft = view.findViewById(R.id.cb_left);
        }
    }

    /**
     * Returns the same swipe layout id for every position, the footer included;
     * mItemManger.bindView is called only for dish rows.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_food;
    }
}
