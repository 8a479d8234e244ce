/*
 * Shows a full-width, top-anchored list of frequently bought goods. Each row can be swiped to
 * reveal a removal action, or tapped to add the item to the cart. A removal sends a delete request
 * through BaseCostApi. On a successful reply the row is removed locally, the container is resized,
 * the dialog closes if the list is now empty, and the string "deleteCg" is posted on the default
 * EventBus. An add-to-cart tap passes the row's GoodsBeanX to the registered CgShopDialogListener
 * and closes the dialog. The adapter and container are fields because the constructor and the
 * asynchronous reply both use them.
 */
package com.talvirio.lifeseller.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.vegetable.GoodsBeanX;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableOftenBuyShopAdapter;
import com.talvirio.lifeseller.util.DensityUtil;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CgShopDialog extends Dialog {
    private Context mContext;
    private final View mDialogView;
    private CgShopDialogListener cgShopDialogListener;
    private VegetableOftenBuyShopAdapter vegetableOftenBuyShopAdapter;
    private LinearLayout llCgList;

    /**
     * Without a listener, tapping the add-to-cart area neither notifies anyone nor dismisses the
     * dialog.
     */
    public void setAddOnClickListener(CgShopDialogListener cgShopDialogListener) {
        this.cgShopDialogListener = cgShopDialogListener;
    }

    /**
     * cgList must be non-null, since its size is read directly. The adapter is built from this
     * list.
     */
    public CgShopDialog(@NonNull Context context, List<GoodsBeanX> cgList) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        mDialogView = LayoutInflater.from(context).inflate(R.layout.cg_shop_dialog, null);
        SwipeRecyclerView rvFrequentlyGoods = mDialogView.findViewById(R.id.rv_frequently_purchased_goods);
        vegetableOftenBuyShopAdapter = new VegetableOftenBuyShopAdapter(cgList);
        rvFrequentlyGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));//设置管理器
        rvFrequentlyGoods.setNestedScrollingEnabled(false);
        // 菜单创建器，在Item要创建菜单的时候调用。
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            //width 侧滑菜单宽度
            int width = getContext().getResources().getDimensionPixelSize(R.dimen.ws56dp);
            // Each row gets a single right-side item, sized from the ws56dp dimension and filling
            // the row height.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.color.wcff3838)
                    .setText("移出常购")
                    .setTextColor(Color.WHITE)
                    .setTextSize(13)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 菜单右侧
        };
        rvFrequentlyGoods.setSwipeMenuCreator(mSwipeMenuCreator);
        // position indexes the adapter's current data, which shrinks as deletes succeed. Only
        // right-side menu clicks start a delete; the direction of any other click is read and
        // ignored.
        rvFrequentlyGoods.setOnItemMenuClickListener((menuBridge, position) -> { // 先关闭菜单
            menuBridge.closeMenu();
            GoodsBeanX bean = vegetableOftenBuyShopAdapter.getData().get(position);
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int sellId = bean.getSellId();//		店铺id(int)
            String specIds = bean.getSpecIds();//	规格id串
            int goodsId = bean.getGoodsId();//	商品id
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧菜单
                deleteFavoriteGoods(sellId, specIds, goodsId, position);
            }
        });
        rvFrequentlyGoods.setAdapter(vegetableOftenBuyShopAdapter);
        llCgList = mDialogView.findViewById(R.id.ll_cg_list);
        // More than two rows fix the container at 290dp, so the list scrolls inside it. For
        // example, 3 items give the fixed height, while 2 or fewer let it wrap its content.
        if (cgList.size() > 2) {
            llCgList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(290, getContext())));
        } else {
            llCgList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mDialogView.findViewById(R.id.ll_pack_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Only clicks on the ll_add_cart child are handled.
        vegetableOftenBuyShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBeanX bean = (GoodsBeanX) adapter.getData().get(position);
            if (view.getId() == R.id.ll_add_cart) {
                if (cgShopDialogListener != null) {
                    cgShopDialogListener.addShopCartListener(bean);
                    dismiss();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        setContentView(mDialogView);
        // The Context passed in must be an Activity or this cast throws. The width is set to the
        // full display width.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为全屏
        getWindow().setAttributes(lp);
        // Back press and outside taps cannot close it; only ll_pack_up, an add-to-cart tap or
        // emptying the list do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 删除常购商品
     *
     * @param sellId      店铺id
     * @param specIds     规格id串
     * @param goodsId     商品id
     * @param deleteIndex 要删除的索引
     */
    private void deleteFavoriteGoods(int sellId, String specIds, int goodsId, int deleteIndex) {
        // Captured before the asynchronous request, so the reply removes this same bean rather
        // than whatever sits at deleteIndex by then.
        final GoodsBeanX target = vegetableOftenBuyShopAdapter.getData().get(deleteIndex);
        JSONObject object = new JSONObject();
        try {
            object.put("sellId", sellId);
            object.put("specIds", specIds);
            object.put("goodsId", goodsId);
            // userId comes from the ShareUtils cache, with 0 used when none is stored.
            object.put("userId", ShareUtils.getInstance().getCache("userId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().deleteFavoriteGoods(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable t) {
                Info bean = (Info) t;
                // Only an info value of exactly 100 changes anything. Any other value, like a
                // failed request (onError is empty), leaves the list and dialog unchanged.
                if (bean.getInfo() == 100) {
                    // The item at deleteIndex is looked up again, since earlier removals may have shifted it.
                    int index = vegetableOftenBuyShopAdapter.getData().indexOf(target);
                    // A negative index means the bean is no longer in the adapter, so nothing is
                    // removed.
                    if (index >= 0) {
                        vegetableOftenBuyShopAdapter.remove(index);
                    }
                    // Applies the same more-than-two rule as the constructor. Removing one of
                    // three items shrinks the container from 290dp to wrap-content.
                    if (vegetableOftenBuyShopAdapter.getItemCount() > 2) {
                        llCgList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                DensityUtil.dip2px(290, getContext())));
                    } else {
                        llCgList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // Closes the dialog once the last row is gone. The event below is still posted
                    // in that case.
                    if (vegetableOftenBuyShopAdapter.getItemCount() == 0) {
                        dismiss();
                    }
                    // Posted after every successful reply, whether or not the row was still
                    // present.
                    EventBus.getDefault().post("deleteCg");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Receives the tapped row's bean when its add-to-cart area is clicked.
     */
    public interface CgShopDialogListener {
        void addShopCartListener(GoodsBeanX bean);
    }
}
