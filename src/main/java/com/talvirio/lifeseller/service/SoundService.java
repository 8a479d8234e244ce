/*
 * Plays order alert sounds one at a time from a queue of raw-resource URIs. Broadcasts with action
 * message_dialog reach showTitle. start picks a clip from the message type, status, order id,
 * sound hint and cached settings, and addresource queues it and starts playback if the player is
 * idle. Each finished clip triggers MyOnCompletionListener, which plays the next queue entry, so
 * clips play back to back on the one player. On Android 8.0 and above, onCreate also puts the
 * service in the foreground with a minimal-importance notification.
 */
package com.talvirio.lifeseller.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.wxy.frame.utils.LogUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.ShareUtils;

import java.util.ArrayList;

/**
 * @desc 播放声音的service 不能启动服务，只能绑定服务
 */
public class SoundService extends Service {

    /**
     * This is the single player used by the queue; onCreate creates it and attaches the completion
     * listener, and playAndSetData resets it for each clip.
     */
    public MediaPlayer mMediaPlayer = null;
    private MyOnCompletionListener myOnCompletionListener;
    //声音资源播放队列
    private static ArrayList<Uri> resources = new ArrayList<>();
    private static int lastMedia;

    public void newMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    //绑定服务时返回的Binder
    public class SoundBinder extends Binder {
        public SoundService getMyService() {
            return SoundService.this;
        }
    }

    /**
     * A missing messageType extra defaults to 0, which skips the messageType 1 branch in start.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int messageType = intent.getIntExtra("messageType", 0);
            String orderStatus = intent.getStringExtra("title");
            String orderId = intent.getStringExtra("orderId");
            String sound = intent.getStringExtra("sound");
            showTitle(messageType, orderStatus, orderId, sound);

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns a fresh SoundBinder; the caller reaches this instance through
        // getMyService.
        return new SoundBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 如果是8.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel and setChannelId only exist from API 26, hence the version
            // guard; startForeground with id 1 shows this notification while the service runs.
            Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.mipmap.icon_app)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText("后台语音提示服务")
                    .setWhen(System.currentTimeMillis());
            NotificationChannel notificationChannel = new NotificationChannel("channel_seller", "生活plus商家", NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);// 不显示Launcher图标数字
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);// 锁屏上不显示此频道的通知

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            // The builder's channel id must match the channel created just above, or the
            // notification cannot be posted on Android 8.0 and above.
            notificationBuilder.setChannelId("channel_seller");

            startForeground(1, notificationBuilder.build());
        }

        newMediaPlayer();

        // This listener chains playback: every finished clip starts the next one in resources.
        myOnCompletionListener = new MyOnCompletionListener();
        mMediaPlayer.setOnCompletionListener(myOnCompletionListener);//设置监听

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_dialog");
        // The receiver is registered last, so a message only arrives once the player and its
        // listener exist; onDestroy unregisters it.
        registerReceiver(broadcastReceiver, intentFilter);
        Log.e("TAG", "服务启动了");
    }

    class MyOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playAndSetData(getApplicationContext(), resources);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    public void showTitle(int messageType, String orderStatus, String orderId, String sound) {
        // If the player is null, this only creates one, and the incoming message is not queued.
        if (mMediaPlayer != null) {
            start(messageType, getApplicationContext(), orderStatus, orderId, sound);
        } else {
            newMediaPlayer();
        }
    }

    /**
     * 添加要播放的音频链接
     *
     * @param postion 0表示添加为第一个 1表示添加到最后
     */
    public void addresource(Context context, Uri uri, int postion) {
        if (mMediaPlayer == null) {
            newMediaPlayer();
        }
        // Position 0 puts the clip at the head so it plays next; any other value appends it.
        if (postion == 0) {
            resources.add(0, uri);
        } else {
            resources.add(uri);
        }
        // Playback starts here only if the player is idle; otherwise the clip waits until the
        // completion listener reaches it.
        readyPlayer(context);
    }

    /**
     * 播放器空闲时开始播放队列中的下一个音频
     */
    private void readyPlayer(final Context context) {
        // isPlaying is also false after stopPlay's pause, so adding a clip then resets the player
        // and the paused clip does not resume.
        if (!mMediaPlayer.isPlaying()) {
            playAndSetData(context, resources);
        }
    }

    /**
     * 暂停播放器
     */
    public void stopPlay() {
        mMediaPlayer.pause();
    }


    public void start(int messageType, Context context, String orderStatus, String orderId, String sound) {
        LogUtils.d("messageType  " + messageType);
        LogUtils.d("type  " + orderStatus);
        // A type 1 message queues the new-order clip only when its sound hint contains
        // tos_order_new; every other type 1 message plays nothing.
        if (messageType==1){
            if (sound != null && sound.contains("tos_order_new") ) {
                //新订单提示
                addresource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131755019"), 1);
            }
            return;
        }
        // The mall branch needs status "1", an order id starting with MO and a non-zero cached
        // merchantId; unlike the branches below, it does not need a cached sellId.
        if (!TextUtils.isEmpty(orderStatus) && orderStatus.equals("1") && orderId!=null
                && ShareUtils.getInstance().getCache("merchantId", 0) != 0 && orderId.startsWith("MO")) {
            //商城订单
            addresource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131755013"), 1);
        } else {
            // Every remaining path needs both a status and a cached sellId.
            if (TextUtils.isEmpty(orderStatus) || TextUtils.isEmpty(ShareUtils.getInstance().getCache("sellId"))) {
                return;
            } else {
                Uri result = null;
                int postion = 1;
                if (orderStatus.equals("1")) {//新订单  1:表示商家确认

                    //判断是否打开了全局订单确认开关，如果是并且订单确认开关为开，则播放确认订单语音
                    int  cookingOverConfirmSwitch= ShareUtils.getInstance().getCache("cookingOverConfirmSwitch", 0);
                    int cookingOverConfirmVoiceSwitch=ShareUtils.getInstance().getCache("cookingOverConfirmVoiceSwitch",0);
                    // Both switches must be 1, and each defaults to 0 when it is not cached.
                    if (cookingOverConfirmSwitch==1&&cookingOverConfirmVoiceSwitch==1){
                        //播放确认订单语音
                        result = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.order_new_confirmation_of_dining);
                    }else {
                        result = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.order_new);
                    }

                    // A prepareOrder hint overrides either choice above. For example, status "1"
                    // with sound "prepareOrder" appends order_pre_order to the end of the queue.
                    if (sound != null && sound.contains("prepareOrder")) {
                        //档期预约订单新订单提醒
                        result = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.order_pre_order);
                    }

                } else if (orderStatus.equals("2")) {
                    // Status 2 plays the same pre-order clip for prepareOrder hints and
                    // order_voluntarily otherwise.
                    if (sound != null && sound.contains("prepareOrder")) {
                        result = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.order_pre_order);
                    } else {
                        result = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.order_voluntarily);
                    }
                } else if (orderStatus.equals("11")) {
                    result = Uri.parse("android.resource://" + context.getPackageName() + "/2131755012");
                    // Status "11" goes to the front of the queue instead of the end.
                    postion = 0;
                } else {
                    // Statuses other than 1, 2 and 11 play nothing.
                    return;
                }
                addresource(context, result, postion);
            }
        }
    }

    // 播放一首音频，并设置第一下个要播放的音频内容
    private void playAndSetData(Context context, ArrayList<Uri> resources) {
        // An empty queue leaves the player idle, which is how the completion chain stops after the
        // last clip.
        if (resources.size() == 0) {
            return;
        }
        try {
            // reset returns the player to the idle state that setDataSource needs after a previous
            // clip.
            mMediaPlayer.reset();

            // The clip is taken off the queue before loading, so one that fails to load is dropped
            // rather than retried.
            Uri next = resources.remove(0);
            mMediaPlayer.setDataSource(context, next);
            // prepare is synchronous and runs on the calling thread, which for broadcast-driven
            // calls is the main thread.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            // After an exception no completion event fires, so the rest of the queue waits until
            // the next addresource call starts it.
            e.printStackTrace();

        }
    }
}
