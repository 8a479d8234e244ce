/*
 * Registers three activity routes in the "activity" group: when the router calls loadInto, each
 * path string is mapped to a RouteMeta naming its activity class, so later navigation by that path
 * can find the target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvirio.lifeseller.ui.activity.LoginActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.ChildAccountActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys keep their mixed case, while the path stored inside each RouteMeta is lowercased,
    // for example "/activity/childaccountactivity"; putting an existing key again would replace
    // the earlier entry.
    atlas.put("/activity/ChildAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ChildAccountActivity.class, "/activity/childaccountactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/loginactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/MerchantMallOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MerchantMallOrderDetailActivity.class, "/activity/merchantmallorderdetailactivity", "activity", null, -1, Integer.MIN_VALUE));
  }
}
