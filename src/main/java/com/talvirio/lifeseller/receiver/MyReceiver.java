/*
 * Handles broadcasts from the JPush push SDK and dispatches on the intent action. Registration and
 * connection events store the registration id in SellerApplication; each incoming notification is
 * appended to a JSON message list in the ShareUtils cache; a tapped notification opens a screen
 * chosen from its extras. Custom messages go through processCustomMessage, which parses the extras
 * and either handles businessType 1 itself or passes the parsed fields to handlerTakeOutMessage,
 * which branches on the order status. Both custom-message paths start SoundService, post the
 * notification through showNotification, and broadcast "message_dialog" to in-app listeners.
 * Screens that need a session first check a cached "sellId" (or "merchantId"); without one they
 * clear the cache and route to login.
 */
package com.talvirio.lifeseller.receiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.wxy.frame.AppManager;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.model.RefreshDineRedNumEvent;
import com.talvirio.lifeseller.model.RefreshEvent;
import com.talvirio.lifeseller.model.RefreshTakeOutRedNumEvent;
import com.talvirio.lifeseller.service.SoundService;
import com.talvirio.lifeseller.ui.activity.GroupBuyOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.OrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.ShopOrderDetailActivity;
import com.talvirio.lifeseller.ui.activity.auction.AuctionDetailActivity;
import com.talvirio.lifeseller.ui.activity.comment.EvaluateActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.FinancialInfoActivity;
import com.talvirio.lifeseller.ui.activity.subsidiaryaccount.ChildAccountActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableOrderDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Walks the running app processes for the one whose name equals the package name and returns
     * true when its importance is anything other than IMPORTANCE_FOREGROUND; if no process name
     * matches, it returns false.
     */
    public static boolean isBackground(Context context) {
        //获取activity的管理器
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            //该应用程序进程
            if (appProcess.processName.equals(packageName)) {
                Log.i(context.getPackageName(), "此appimportace =" +
                        appProcess.importance +
                        ",context.getClass().getName()=" + context.getClass().getName());
                // Only the exact foreground level counts as foreground, so IMPORTANCE_VISIBLE or
                // IMPORTANCE_SERVICE both yield true here.
                if (appProcess.importance !=
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        // Reached when no entry matches exactly; for example, a process named "<package>:push"
        // does not equal the package name and is skipped.
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception in the dispatch is caught below and only printed, so a malformed push
        // changes nothing. This covers a missing JSON key, absent extras, or an order number too
        // short to slice.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every action before any branch and iterates bundle.keySet(), so
            // an intent without extras fails here and lands in the outer catch.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // SellerApplication.registrationId is a static field; the CONNECTION branch below
                // also overwrites it.
                SellerApplication.registrationId = regId;

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
                // The cached "messageList" is a JSON array string. When it is non-empty, one new
                // object is appended to it; otherwise a fresh one-element array replaces it.
                if (ShareUtils.getInstance()!=null&&!TextUtils.isEmpty(ShareUtils.getInstance().getCache("messageList"))){
                    JSONArray messageList =new JSONArray(ShareUtils.getInstance().getCache("messageList"));
                    JSONObject messageData = new JSONObject();
                    // Stores the int resource id of the icon, not image data, so readers must
                    // resolve it against the app's resources.
                    messageData.put("Resources",R.mipmap.icon_message_img);
                    messageData.put("content",bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    messageData.put("title",bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    messageData.put("EXTRA_MSG_ID",bundle.getString("cn.jpush.android.MSG_ID"));
                    // messageTime is epoch milliseconds at the moment the broadcast is handled.
                    messageData.put("messageTime",System.currentTimeMillis());
                    messageList.put(messageData);
                    ShareUtils.getInstance().setCache("messageList",messageList.toString());
                }else {
                    // Same record shape as the branch above, but it starts a new array because no
                    // usable cached list exists.
                    JSONArray messageList = new JSONArray();
                    JSONObject messageData = new JSONObject();

                    messageData.put("Resources",R.mipmap.icon_message_img);
                    messageData.put("content",bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    messageData.put("title",bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                    messageData.put("EXTRA_MSG_ID",bundle.getString("cn.jpush.android.MSG_ID"));
                    messageData.put("messageTime",System.currentTimeMillis());
                    messageList.put(messageData);
                    ShareUtils.getInstance().setCache("messageList",messageList.toString());

                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // EXTRA is a JSON object whose "androidNotification extras key" field holds a
                // second JSON string. If either parse fails, the exception reaches the outer catch
                // and nothing is opened.
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                String redirect ="";
                String serviceName ="";
                String androidExtras = new JSONObject(extra).getString("androidNotification extras key");

                JSONObject androidExtrasObject = new JSONObject(androidExtras);

                // Stays 0 when the payload has no activityId, and that 0 is passed to
                // AuctionDetailActivity.
                int activityId = 0;
                try {
                    // The contains checks search the raw JSON text, not the parsed keys. The inner
                    // catch keeps whatever fields were read before a failure; for example,
                    // serviceName survives a failing redirect lookup.
                    if(androidExtras.contains("serviceName")){
                        serviceName = androidExtrasObject.getString("serviceName");
                    }
                    if(androidExtras.contains("redirect")){
                        redirect = androidExtrasObject.getString("redirect");
                    }
                    if(androidExtras.contains("activityId")){
                        activityId = androidExtrasObject.getInt("activityId");
                    }
                }catch (Exception e){
                    // 解析失败时保留已取得的字段
                }

                // serviceName is tested before redirect, so a payload carrying serviceName
                // "finance" plus a redirect opens FinancialInfoActivity.
                if (!TextUtils.isEmpty(serviceName)&&"auditSellSubMerchant".equals(serviceName)){
                    // status 2 opens the child-account screen, and status 3 opens it with the
                    // payload's "id". Any other status opens nothing.
                    int auditStatus= androidExtrasObject.getInt("status");
                    if(auditStatus==2){
                        // A non-null cached "sellId" counts as a logged-in session. Otherwise the
                        // cache is cleared, the login route is opened and every activity tracked
                        // by AppManager is finished; later branches repeat this pattern.
                        if(ShareUtils.getInstance().getCache("sellId")!=null){
                            Intent i = new Intent(context, ChildAccountActivity.class);
                            // NEW_TASK is needed because a receiver's Context has no activity task
                            // to start into.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }else {
                            ShareUtils.getInstance().clean();
                            ARouter.getInstance().build("/activity/LoginActivity").navigation();
                            AppManager.getAppManager().finishAllActivity();
                        }
                    }else if (auditStatus==3){
                        if(ShareUtils.getInstance().getCache("sellId")!=null){
                            Intent i = new Intent(context, ChildAccountActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("id",androidExtrasObject.getInt("id"));
                            context.startActivity(i);
                        }else {
                            ShareUtils.getInstance().clean();
                            ARouter.getInstance().build("/activity/LoginActivity").navigation();
                            AppManager.getAppManager().finishAllActivity();
                        }

                    }

                }else if (!TextUtils.isEmpty(serviceName)&&"finance".equals(serviceName)){
                    if(ShareUtils.getInstance().getCache("sellId")!=null){
                        Intent i = new Intent(context, FinancialInfoActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }else {
                        ShareUtils.getInstance().clean();
                        ARouter.getInstance().build("/activity/LoginActivity").navigation();
                        AppManager.getAppManager().finishAllActivity();
                    }
                }else if (!TextUtils.isEmpty(redirect)&&"AppActivityDetail".equals(redirect)){
                    if(ShareUtils.getInstance().getCache("sellId")!=null){
                        Intent i = new Intent(context, AuctionDetailActivity.class);
                        i.putExtra("activityId",activityId);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }else {
                        ShareUtils.getInstance().clean();
                        ARouter.getInstance().build("/activity/LoginActivity").navigation();
                        AppManager.getAppManager().finishAllActivity();
                    }
                }
                else if (!TextUtils.isEmpty(redirect)&&"CommentList".equals(redirect)){
                    // This is the one redirect that opens its screen without the sellId session
                    // check.
                    context.startActivity(new Intent(context,EvaluateActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }else if (!TextUtils.isEmpty(redirect)&&"MarketFlagshipStoreDetail".equals(redirect)){
                    // Both keys must be present; a missing "out_trade_no" or "plateNumber" throws
                    // and ends handling before any screen opens.
                    String outTradeNo = androidExtrasObject.getString("out_trade_no");
                    androidExtrasObject.getInt("plateNumber");

                    Intent detailIntent;
                    if(ShareUtils.getInstance().getCache("sellId")!=null){
                        detailIntent=new Intent(context,ShopOrderDetailActivity.class);
                        detailIntent.putExtra("orderNo",outTradeNo);
                        // Sets isreceive to true for ShopOrderDetailActivity.
                        detailIntent.putExtra("isreceive",true);
                        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(detailIntent);
                    }else {
                        ShareUtils.getInstance().clean();
                        ARouter.getInstance().build("/activity/LoginActivity").navigation();
                        AppManager.getAppManager().finishAllActivity();
                    }
                } else if (!TextUtils.isEmpty(redirect)&&"AppServiceMarketBuyerOrderDetail".equals(redirect)){
                    String outTradeNo = androidExtrasObject.getString("out_trade_no");

                    if(ShareUtils.getInstance().getCache("sellId")!=null){
                        Intent detailIntent=new Intent(context, VegetableOrderDetailActivity.class);
                        detailIntent.putExtra("orderNo",outTradeNo);
                        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(detailIntent);
                    }else {
                        ShareUtils.getInstance().clean();
                        ARouter.getInstance().build("/activity/LoginActivity").navigation();
                        AppManager.getAppManager().finishAllActivity();
                    }
                }else {
                    // When no serviceName or redirect matched, the order number's two-letter
                    // prefix picks the screen. "MO…" routes through ARouter, gated on a non-zero
                    // merchantId; "TS…" opens group-buy detail, gated on sellId; any other prefix
                    // opens nothing. An order number shorter than two characters makes substring
                    // throw into the outer catch.
                    String outTradeNo = androidExtrasObject.getString("out_trade_no");
                    if (outTradeNo!=null && "MO".equals(outTradeNo.substring(0,2))) {
                        // The merchant gate reads "merchantId" with default 0, so an unset id
                        // counts as no session.
                        if(ShareUtils.getInstance().getCache("merchantId",0)!=0){
                            ARouter arouter=ARouter.getInstance();
                            arouter.build("/activity/MerchantMallOrderDetailActivity")
                                    .withString("orderId", outTradeNo)
                                    .navigation();
                        }else {
                            ShareUtils.getInstance().clean();
                            ARouter.getInstance().build("/activity/LoginActivity").navigation();
                            AppManager.getAppManager().finishAllActivity();
                        }

                    }else if(outTradeNo!=null && "TS".equals(outTradeNo.substring(0,2))){
                        if(ShareUtils.getInstance().getCache("sellId")!=null){
                            Intent i = new Intent(context, GroupBuyOrderDetailActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.putExtra("orderId",outTradeNo);
                            context.startActivity(i);
                        }else{
                            ShareUtils.getInstance().clean();
                            ARouter.getInstance().build("/activity/LoginActivity").navigation();
                            AppManager.getAppManager().finishAllActivity();
                        }

                    }

                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // connected is static, so its value is shared by every instance of this receiver.
                // The registration id is stored only when the connection state is true.
                connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                if (connected) {
                    SellerApplication.registrationId = regId;
                }
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Holds the last connection state seen by the CONNECTION branch; it starts false until such a
     * broadcast arrives.
     */
    public static boolean connected = false;

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds log text for the extras. NOTIFICATION_ID is read as an int and CONNECTION_CHANGE
        // as a boolean, because Bundle.getString returns null for values of other types. A
        // non-empty EXTRA is parsed as JSON and written as one line per inner key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA is logged once and skipped, so it adds nothing to the
                // output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure only logs; lines already appended for earlier keys stay in
                    // the result.
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Each other key also appends three lines that repeat the title, alert and message
                // id, so a bundle with four such keys adds twelve repeated lines.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
                sb.append("\nEXTRA_TITLE" + key + "value" + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                sb.append("\nEXTRA_TITLE" + key + "value" + bundle.getString("cn.jpush.android.ALERT"));
                sb.append("\nEXTRA_TITLE" + key + "value" + bundle.getString("cn.jpush.android.MSG_ID"));
            }
        }
        return sb.toString();
    }

    /**
     * Reads the title and message, parses the EXTRA payload for the business type, order status,
     * order number and sound, then takes one of two paths. Business type 1 gets a notification
     * that opens MainActivity. Everything else, including a failed parse, goes to
     * handlerTakeOutMessage.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // The Context-only builder sets no channel; showNotification assigns one before posting.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String sound = "";
        bundle.getString("cn.jpush.android.EXTRA");

        // These defaults survive a parse failure. messageType 0 then sends the message down the
        // take-out path with an empty orderStatus.
        int messageType =0;
        String orderId = "";
        String orderStatus = "";

        // 图标
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_app);
        try {
            // EXTRA is parsed, its "message extras key" string is parsed again, and each field is
            // read only if has() reports it. A missing "message extras key" throws and leaves
            // every default in place.
            JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

            String orderJson = jsonObject.getString("message extras key");
            JSONObject order = new JSONObject(orderJson);
            if(order.has("businessType")){
                messageType = order.getInt("businessType");
            }
            if(order.has("orderStatus")){
                orderStatus = order.getString("orderStatus");
            }
            if(order.has("out_trade_no")){
                orderId = order.getString("out_trade_no");
            }
            if (order.has("sound")) {
                sound = order.getString("sound");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (messageType == 1){
            Intent intent = new Intent(SellerApplication.getInstance(), SoundService.class);
            // On Android O and later a started service must be launched with
            // startForegroundService, and the platform then expects it to call startForeground
            // shortly after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else {
                context.startService(intent);
            }
            // 点击通知通知打开的页面
            Intent openIntent = new Intent(context, MainActivity.class);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 without FLAG_UPDATE_CURRENT means every notification of this kind
            // resolves to the same PendingIntent identity for MainActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    0, openIntent, PendingIntent.FLAG_IMMUTABLE);
            // setNumber(3) is a fixed badge count, not a running total.
            builder
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setContentTitle(title.equals("") ? "title" : title)
                    .setSmallIcon(R.mipmap.icon_app)
                    .setLargeIcon(largeIcon)
                    .setNumber(3);
            showNotification(context, builder);

            // In-app receivers get the message type and sound name from this broadcast; title and
            // order fields are sent only by the take-out path.
            Intent broadcastIntent = new Intent("message_dialog");
            broadcastIntent.putExtra("messageType", messageType);
            broadcastIntent.putExtra("sound", sound);
            context.sendBroadcast(broadcastIntent);
        }else {
            handlerTakeOutMessage(context, bundle, builder, title, message, largeIcon, orderId, orderStatus,sound);
        }

    }

    /**
     * Posts the built notification on the channel that SoundService creates.
     */
    private static void showNotification(Context context, NotificationCompat.Builder builder) {
        // Sets the channel to "channel_seller" and uses the current time in milliseconds, cast to
        // int, as the notification id. Each post therefore normally gets a fresh id and does not
        // replace earlier ones.
        builder.setChannelId("channel_seller");
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * 外卖消息处理
     *
     */
    private void handlerTakeOutMessage(Context context, Bundle bundle, NotificationCompat.Builder builder,
                                       String title, String message, Bitmap largeIcon, String orderId, String orderStatus,String sound) {
        // Both red-count refresh events are posted for every take-out message, before any status
        // check or early return.
        EventBus.getDefault().post(new RefreshTakeOutRedNumEvent());
        EventBus.getDefault().post(new RefreshDineRedNumEvent());
        Intent intent = new Intent(SellerApplication.getInstance(), SoundService.class);
        if (StringUtils.isEmail(orderStatus)) {
            return;
        }

        // "1" (awaiting acceptance) starts SoundService and posts RefreshEvent. "2" (in progress)
        // starts the sound and broadcasts "UnderWayRefresh". "8" (finished) only broadcasts
        // "HaveFinishedRefresh". "11" (refund) starts the sound and broadcasts "RefundRefresh".
        // Any other status returns without a notification.
        if (orderStatus.equals("1")) {
            //待接单
            System.out.println("未接单");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else {
                context.startService(intent);
            }
            EventBus.getDefault().post(new RefreshEvent());

        } else if (orderStatus.equals("2")) {
            //进行中
            System.out.println("进行中");
            // 点击通知刷新进行中的界面
            Intent refreshIntent = new Intent("UnderWayRefresh");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else {
                context.startService(intent);
            }
            context.sendBroadcast(refreshIntent);
        } else if (orderStatus.equals("8")) {
            //完成订单
            System.out.println("完成订单");
            Intent refreshIntent = new Intent("HaveFinishedRefresh");
            context.sendBroadcast(refreshIntent);
        } else if (orderStatus.equals("11")) {
            //退款
            System.out.println("退款");
            Intent refreshIntent = new Intent("RefundRefresh");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else {
                context.startService(intent);
            }
            context.sendBroadcast(refreshIntent);
        } else {
            //返回
            return;
        }

        // Caches a "message" flag and the raw EXTRA payload before the notification is built.
        ShareUtils.getInstance().setCache("message","1");
        ShareUtils.getInstance().setCache("message extras key",bundle.getString("cn.jpush.android.EXTRA"));
        // 点击通知通知打开的页面
        Intent openIntent = new Intent(context, OrderDetailActivity.class);
        openIntent.putExtra("orderId",orderId);
        // Copies every push extra into the open intent alongside orderId, so OrderDetailActivity
        // receives the raw JPush keys as well.
        openIntent.putExtras(bundle);

        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the order number's hash and FLAG_UPDATE_CURRENT is set. A second
        // push for the same order therefore updates the existing PendingIntent's extras, while
        // different orders usually get separate ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                String.valueOf(orderId).hashCode(), openIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentText(message)
                .setContentTitle(title.equals("") ? "title" : title)
                .setSmallIcon(R.mipmap.icon_app)
                .setLargeIcon(largeIcon)
                .setNumber(3);
        showNotification(context, builder);

        Intent broadcastIntent = new Intent("message_dialog");
        broadcastIntent.putExtra("messageType",0);
        // The "title" extra carries the order status code such as "1", not the notification title.
        broadcastIntent.putExtra("title",orderStatus);
        broadcastIntent.putExtra("orderId",orderId);
        if (!orderStatus.equals("7"))
            broadcastIntent.putExtra("orderStatus",orderStatus);

        // sound is empty unless the payload supplied one, and receivers of "message_dialog" get it
        // unchanged.
        broadcastIntent.putExtra("sound",sound);
        context.sendBroadcast(broadcastIntent);
    }

}
