/*
 * Drives the second step of a group-buy package editor, where the seller sorts dishes into named
 * categories, gives each category a choose rule, and then goes on to the third step. Three pieces
 * of state are keyed by category name and kept in step: categoryNames holds the display order,
 * shoppingCarHashMap holds the dishes for each category, and categoryCountMap holds each
 * category's rule. Every add, rename, delete or dish merge changes those collections and then
 * calls resetTips on the adapter, which is built over the same instances. When an existing package
 * is edited, initView rebuilds the state from the "originalData" extra. Chosen dishes come back
 * through onActivityResult, and the confirm button flattens everything into the "data" entity for
 * GroupBuyPackageThirdStepActivity.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.AddGroupBuyPackageEntity;
import com.talvirio.lifeseller.bean.ChooseCountBean;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.ui.adapter.forfood.GroupbuyingpackageAdapter;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogEdittext;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogMe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 团购套餐第二步
 */
public class GroupBuyPackageSecondStepActivity extends BaseActivity {


    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_tv_count)
    TextView rightTvCount;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.acbar_bg)
    RelativeLayout acbarBg;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.sure)
    Button sure;
    private GroupbuyingpackageAdapter groupbuyingpackageAdapter;
    /**
     * Category names in display order; the list index is the position the delete callback
     * receives, and the add and rename dialogs keep the names unique.
     */
    List<String> categoryNames = new ArrayList<>();
    /**
     * Choose rule per category, keyed by name; isCheck 1 means a range pick from MinCount to
     * MaxCount dishes and 0 means all dishes. A category may have no entry, and then defaults are
     * used.
     */
    public Map<String, ChooseCountBean> categoryCountMap = new HashMap<>();
    /**
     * Dishes chosen for each category, keyed by name; each category added here gets a list, which
     * may be empty.
     */
    public Map<String, List<DishInfoBean>> shoppingCarHashMap = new HashMap<>();
    /**
     * The package being edited, or null when a new one is created; it is forwarded unchanged to
     * the third step.
     */
    private SetSellDetailBean.ObjBean originalData;



    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("团购套餐");
        // The extra is optional; without it all three collections start empty and the list shows
        // no categories.
        originalData = (SetSellDetailBean.ObjBean) getIntent().getSerializableExtra("originalData");
        if(originalData!= null){
            // The first pass collects distinct categories in first-seen order, and each category
            // takes its rule from its first dish; later dishes in the same category do not change
            // it.
            for (int i =0;i<originalData.getSellSetDishes().size();i++){
                if(!categoryNames.contains(originalData.getSellSetDishes().get(i).getDishCategory())){
                    categoryNames.add(originalData.getSellSetDishes().get(i).getDishCategory());
                    ChooseCountBean chooseCountBean = new ChooseCountBean();
                    chooseCountBean.isCheck = originalData.getSellSetDishes().get(i).getChoiceDish();
                    chooseCountBean.MaxCount = originalData.getSellSetDishes().get(i).getChoiceDishAll();
                    chooseCountBean.MinCount = originalData.getSellSetDishes().get(i).getChoiceDishIn();
                    categoryCountMap.put(originalData.getSellSetDishes().get(i).getDishCategory(),chooseCountBean);
                }
            }
            // The second pass groups dishes by category and keeps their source order, e.g. A(X),
            // B(Y), C(X) gives X=[A,C] and Y=[B].
            for (int i =0;i<categoryNames.size();i++) {
                List<DishInfoBean>  dataList = new ArrayList<>();
                for(int j =0;j<originalData.getSellSetDishes().size(); j++){
                    List<SellSetDishesBean> sellSetDishes = originalData.getSellSetDishes();
                    if(sellSetDishes.get(j).getDishCategory().equals(categoryNames.get(i))){
                        DishInfoBean dishBean = new DishInfoBean();
                        dishBean.setDishName(sellSetDishes.get(j).getDishName());
                        dishBean.setPrice(sellSetDishes.get(j).getDishPrice());
                        dishBean.setDishId(sellSetDishes.get(j).getDishId());
                        dishBean.setDishNumber(sellSetDishes.get(j).getDishNumber());
                        dishBean.setDishCategory(sellSetDishes.get(j).getDishCategory());
                        dataList.add(dishBean);
                    }
                }
                shoppingCarHashMap.put(categoryNames.get(i),dataList);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the very list and maps held here, so edits to them are seen by it
        // without passing new data.
        groupbuyingpackageAdapter = new GroupbuyingpackageAdapter(categoryNames,shoppingCarHashMap,this,categoryCountMap);
        groupbuyingpackageAdapter.bindToRecyclerView(recyclerView);
        groupbuyingpackageAdapter.setOnItemChangeNameClickListener(new GroupbuyingpackageAdapter.OnItemChangeNameClickListener() {
            @Override
            public void onItemChangeNameClick(String categoryName,View view) {
                ChooseCountBean chooseCountBean = categoryCountMap.get(categoryName);
                List<DishInfoBean> dataList = shoppingCarHashMap.get(categoryName);
                if(chooseCountBean ==null){
                    chooseCountBean = new ChooseCountBean();
                    // A category with no rule opens the dialog with max set to its dish count, or
                    // 1 if it is empty, and min set to 1; e.g. 3 dishes give max 3 and min 1.
                    chooseCountBean.MaxCount = dataList==null || dataList.size() ==0? 1:dataList.size();
                    chooseCountBean.MinCount = 1;
                }
                // Zero bounds are shown as 1, so the dialog never opens with a count of 0.
                AlertDialogEdittext alertDialogEdittext = new AlertDialogEdittext(GroupBuyPackageSecondStepActivity.this,
                        chooseCountBean.MaxCount==0?1:chooseCountBean.MaxCount,
                        chooseCountBean.MinCount==0?1:chooseCountBean.MinCount,
                        chooseCountBean.isCheck,categoryName)
                        .builder();
                alertDialogEdittext.setPositiveButton("确定",(isCheck, maxCount, minCount) -> {
                    String editName = alertDialogEdittext.getEditName();
                    //验证合法性
                    if (TextUtils.isEmpty(editName)){
                        toast("类别名字不能输入空");
                        return;
                    }
                    if (PictureUtil.isEmoji(editName)){
                        toast(getResources().getString(R.string.can_not_input_emoji));
                        return;
                    }
                    if(!PictureUtil.isChineseOrEnglishOrNumber(editName)){
                        toast("类别名称只能由中文英文数字组成");
                        return;
                    }
                    // The duplicate check lets the category keep its own name, so changing only
                    // the counts still passes.
                    for(int i =0;i<categoryNames.size();i++){
                        if(editName.equals(categoryNames.get(i))){
                            if(!editName.equals(categoryName)){
                                toast("不能添加重复的类别名称");
                                return;
                            }
                        }
                    }
                    // Replacing in place keeps the renamed category at the same position in the
                    // list.
                    for(int i =0;i<categoryNames.size();i++){
                        if(categoryName.equals(categoryNames.get(i))){
                            categoryNames.remove(i);
                            categoryNames.add(i,editName);
                        }
                    }
                    // Removing before putting matters: when the name is unchanged, the list still
                    // ends up under that key, while put-then-remove would drop it.
                    List<DishInfoBean> dishInfoBeans = shoppingCarHashMap.get(categoryName);
                    shoppingCarHashMap.remove(categoryName);
                    shoppingCarHashMap.put(editName,dishInfoBeans);
                    // The old rule is discarded, and the dialog's values replace it completely.
                    categoryCountMap.remove(categoryName);
                    ChooseCountBean updatedCountBean = new ChooseCountBean();
                    updatedCountBean.MaxCount = maxCount;
                    updatedCountBean.MinCount = minCount;
                    updatedCountBean.isCheck = isCheck ? 1 : 0;
                    categoryCountMap.put(editName,updatedCountBean);
                    groupbuyingpackageAdapter.resetTips();
                }).setCancelable(true).show();            }

            @Override
            public void onItemDeleteClick(int position,View view) {
                new AlertDialogMe(GroupBuyPackageSecondStepActivity.this).builder()
                        .setTitle("")
                        .setMsg("你确定要删除该类别吗？")
                        .setNegativeButtonColor(R.color.wc444655)
                        .setPositiveButtonColor(R.color.wc444655)
                        .setPositiveButton("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both map entries are removed using the name at that position before the
                        // name leaves the list; doing it the other way would remove the next
                        // category's key.
                        shoppingCarHashMap.remove(categoryNames.get(position));
                        categoryCountMap.remove(categoryNames.get(position));
                        categoryNames.remove(position);
                        groupbuyingpackageAdapter.resetTips();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 315 request and result pair marks a dish-picker result for one category, named in
        // the "categoryName" extra.
        if(requestCode == 315 && resultCode ==315){
            String categoryName = data.getStringExtra("categoryName");
            ArrayList<DishInfoBean> choosedFoods = data.getParcelableArrayListExtra("choosedFoods");
            // New dishes are added to the existing list and then merged with it, so choosing a
            // dish again raises its count.
            List<DishInfoBean> list = shoppingCarHashMap.get(categoryName);
            list.addAll(choosedFoods);
            //去重
            List<DishInfoBean> dishInfoBeans = removeDuplicate(list);
            //如果数量为0，那么删掉
            for (int i = dishInfoBeans.size()-1; i >=0; i--) {
                if(dishInfoBeans.get(i).getDishNumber() ==0){
                    dishInfoBeans.remove(i);
                }
            }
            shoppingCarHashMap.put(categoryName,dishInfoBeans);
            groupbuyingpackageAdapter.resetTips();
        }
    }

    //合并相同的菜名，并去除重复的，把原来的对象返回
    public List<DishInfoBean> removeDuplicate(List<DishInfoBean> list) {
        // Merges in place and returns the same list. For each i, j runs from the end down to i+1,
        // and each match is folded into the earlier entry with the counts added; e.g. [A×1, B×2,
        // A×3] becomes [A×4, B×2]. A match needs equal names, market prices and specIds, and a
        // non-null specIds on the earlier entry.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                //菜名、价格和规格相同才能合并到一起，否则就是两个不同的菜品
                if (list.get(i).getDishName().equals(list.get(j).getDishName()) && list.get(i).getDishMarketPrice() == list.get(j).getDishMarketPrice() &&  list.get(i).getSpecIds()!= null && list.get(i).getSpecIds().equals(list.get(j).getSpecIds()) && i != j) {
                    list.get(i).setDishNumber(list.get(j).getDishNumber()+list.get(i).getDishNumber());
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @OnClick({R.id.return_iv, R.id.tv_add_category, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_iv:
                this.finish();
                break;
            case R.id.tv_add_category:
                // The new-category dialog opens with max 1, min 1, the range off and an empty
                // name.
                AlertDialogEdittext alertDialogEdittext = new AlertDialogEdittext(this,1,1,0,"").builder();
                alertDialogEdittext.setPositiveButton("确定",(isCheck, maxCount, minCount) -> {
                    String editName = alertDialogEdittext.getEditName();
                    //验证合法性
                    if (TextUtils.isEmpty(editName)){
                        toast("类别名称不能输入空");
                        return;
                    }
                    if (PictureUtil.isEmoji(editName)){
                        toast(getResources().getString(R.string.can_not_input_emoji));
                        return;
                    }
                    if(!PictureUtil.isChineseOrEnglishOrNumber(editName)){
                        toast("类别名称只能由中文英文数字组成");
                        return;
                    }
                    // Unlike rename, any existing equal name is rejected here.
                    for(int i =0;i<categoryNames.size();i++){
                        if(editName.equals(categoryNames.get(i))){
                            toast("不能添加重复的类别名称");
                            return;
                        }
                    }
                    categoryNames.add(editName);
                    // An empty list is stored at once, so later lookups by this name in
                    // onActivityResult and on confirm find a list.
                    shoppingCarHashMap.put(editName,new ArrayList<>());
                    ChooseCountBean chooseCountBean = new ChooseCountBean();
                    chooseCountBean.MaxCount = maxCount;
                    chooseCountBean.MinCount = minCount;
                    chooseCountBean.isCheck = isCheck ? 1 : 0;
                    categoryCountMap.put(editName,chooseCountBean);
                    groupbuyingpackageAdapter.resetTips();
                })
                .setCancelable(false).show();
                break;
            case R.id.sure:
                // An empty map means no categories exist at all.
                if(shoppingCarHashMap.size() ==0){
                    toast("至少添加一个类别");
                    return;
                }
                //验证菜品情况
                ArrayList<DishInfoBean> dishInfoBeans = new ArrayList<>();
                // Dishes are gathered across all categories only to check that at least one
                // exists.
                Iterator<Map.Entry<String, List<DishInfoBean>>> iterator = shoppingCarHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<DishInfoBean>> next = iterator.next();
                    dishInfoBeans.addAll(next.getValue());
                }
                if(dishInfoBeans.size() == 0){
                    toast("请添加菜品");
                    return;
                }
                // A non-empty tipsString from the adapter blocks the next step; the message is
                // shown and then the tips are rebuilt.
                if(!TextUtils.isEmpty(groupbuyingpackageAdapter.tipsString)){
                    toast(groupbuyingpackageAdapter.tipsString);
                    groupbuyingpackageAdapter.resetTips();
                    return;
                }
                List<AddGroupBuyPackageEntity.SellSetDishesBean> sellSetDishesBeanList = new ArrayList<>();
                List<AddGroupBuyPackageEntity.SellSetDishesBean> sellSetAllPriceBeanList = new ArrayList<>();
                // The "data" entity from the previous step is filled with both dish lists here and
                // passed on.
                AddGroupBuyPackageEntity addGroupBuyPackageEntity = (AddGroupBuyPackageEntity) getIntent().getSerializableExtra("data");
                for(int i = 0;i < categoryNames.size();i++){
                    //先根据名字拿到所有的，排序一下
                    List<DishInfoBean> dataList = shoppingCarHashMap.get(categoryNames.get(i));
                    // Sorts in place by line total (price × count), highest first, which also
                    // reorders the list stored in the map. The difference is truncated to int, so
                    // totals that differ by less than 1 compare as equal.
                    Collections.sort(dataList, new Comparator<DishInfoBean>() {
                        @Override
                        public int compare(DishInfoBean dishInfoBean, DishInfoBean t1) {
                            //降序
                            return (int) (t1.getPrice()*t1.getDishNumber()-dishInfoBean.getPrice()*dishInfoBean.getDishNumber());
                        }
                    });
                    //按要求去添加最低消费额
                    ChooseCountBean chooseCountBean = categoryCountMap.get(categoryNames.get(i));
                    if(chooseCountBean !=null){
                        if(chooseCountBean.isCheck ==1){
                            //取前面几个
                            for(int m =0;m<chooseCountBean.MinCount;m++){
                                AddGroupBuyPackageEntity.SellSetDishesBean sellSetAllPriceBean = new AddGroupBuyPackageEntity.SellSetDishesBean();
                                sellSetAllPriceBean.setDishId(dataList.get(m).getDishId());
                                sellSetAllPriceBean.setDishCategory(categoryNames.get(i));
                                // Condition info, when present, is added to the name after a
                                // space.
                                if(dataList.get(m).getConditionInfo() !=null){
                                    sellSetAllPriceBean.setDishName(dataList.get(m).getDishName()+" "+dataList.get(m).getConditionInfo());
                                }else{
                                    sellSetAllPriceBean.setDishName(dataList.get(m).getDishName());
                                }
                                sellSetAllPriceBean.setDishNumber(dataList.get(m).getDishNumber());
                                sellSetAllPriceBean.setDishPrice(dataList.get(m).getPrice());
                                sellSetAllPriceBeanList.add(sellSetAllPriceBean);
                            }
                        }else{
                            //取全部
                            for(int m =0;m<dataList.size();m++){
                                AddGroupBuyPackageEntity.SellSetDishesBean sellSetAllPriceBean = new AddGroupBuyPackageEntity.SellSetDishesBean();
                                sellSetAllPriceBean.setDishId(dataList.get(m).getDishId());
                                sellSetAllPriceBean.setDishCategory(categoryNames.get(i));
                                if(dataList.get(m).getConditionInfo() !=null){
                                    sellSetAllPriceBean.setDishName(dataList.get(m).getDishName()+" "+dataList.get(m).getConditionInfo());
                                }else{
                                    sellSetAllPriceBean.setDishName(dataList.get(m).getDishName());
                                }
                                sellSetAllPriceBean.setDishNumber(dataList.get(m).getDishNumber());
                                sellSetAllPriceBean.setDishPrice(dataList.get(m).getPrice());
                                sellSetAllPriceBeanList.add(sellSetAllPriceBean);
                            }
                        }
                    }else{
                        // A category without a rule contributes all its dishes, the same as a rule
                        // with isCheck 0.
                        for(int m =0;m<dataList.size();m++){
                            AddGroupBuyPackageEntity.SellSetDishesBean sellSetAllPriceBean = new AddGroupBuyPackageEntity.SellSetDishesBean();
                            sellSetAllPriceBean.setDishId(dataList.get(m).getDishId());
                            sellSetAllPriceBean.setDishCategory(categoryNames.get(i));
                            if(dataList.get(m).getConditionInfo() !=null){
                                sellSetAllPriceBean.setDishName(dataList.get(m).getDishName()+" "+dataList.get(m).getConditionInfo());
                            }else{
                                sellSetAllPriceBean.setDishName(dataList.get(m).getDishName());
                            }
                            sellSetAllPriceBean.setDishNumber(dataList.get(m).getDishNumber());
                            sellSetAllPriceBean.setDishPrice(dataList.get(m).getPrice());
                            sellSetAllPriceBeanList.add(sellSetAllPriceBean);
                        }
                    }
                    //再去添加全部菜品
                    for(int j =0;j<dataList.size();j++){
                        AddGroupBuyPackageEntity.SellSetDishesBean sellSetDishesBean = new AddGroupBuyPackageEntity.SellSetDishesBean();
                        sellSetDishesBean.setDishId(dataList.get(j).getDishId());
                        sellSetDishesBean.setDishCategory(categoryNames.get(i));
                        if(dataList.get(j).getConditionInfo() !=null){
                            sellSetDishesBean.setDishName(dataList.get(j).getDishName()+" "+dataList.get(j).getConditionInfo());
                        }else{
                            sellSetDishesBean.setDishName(dataList.get(j).getDishName());
                        }
                        sellSetDishesBean.setDishNumber(dataList.get(j).getDishNumber());
                        sellSetDishesBean.setDishPrice(dataList.get(j).getPrice());
                        if(chooseCountBean !=null){
                            sellSetDishesBean.setChoiceDish(chooseCountBean.isCheck);//是否区间选菜品，0全选1区间
                            sellSetDishesBean.setChoiceDishIn(chooseCountBean.MinCount);
                            sellSetDishesBean.setChoiceDishAll(chooseCountBean.MaxCount);
                        }else{
                            sellSetDishesBean.setChoiceDish(0);//是否区间选菜品，0全选1区间
                            sellSetDishesBean.setChoiceDishIn(1);
                            sellSetDishesBean.setChoiceDishAll(1);
                        }
                        sellSetDishesBeanList.add(sellSetDishesBean);
                    }


                }

                addGroupBuyPackageEntity.setSellSetDishes(sellSetDishesBeanList);
                addGroupBuyPackageEntity.setSellSetAllPrice(sellSetAllPriceBeanList);
                Intent intent = new Intent(this, GroupBuyPackageThirdStepActivity.class);
                intent.putExtra("data",addGroupBuyPackageEntity);
                intent.putExtra("originalData",originalData);
                startActivity(intent);
                break;
        }
    }

    /**
     * A checked rule is stored with only the counts, which leaves isCheck at its default; an
     * unchecked rule removes the category's entry.
     */
    private void initChooseCount(String categoryName,int maxCount,int minCount,boolean isCheck) {
        if(isCheck){
            ChooseCountBean chooseCountBean = new ChooseCountBean();
            chooseCountBean.MaxCount = maxCount;
            chooseCountBean.MinCount = minCount;
            categoryCountMap.put(categoryName,chooseCountBean);
        }else{
            categoryCountMap.remove(categoryName);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_buy_package_second_step;
    }

}
