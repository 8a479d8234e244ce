/*
 * A Service whose only state is one CountDownTimer. onStartCommand parses the duration and
 * replaces any running timer, and the timer's callbacks send broadcasts limited to this package.
 * onDestroy cancels the timer, and the service cannot be bound.
 */
package com.talvirio.lifeseller.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

/**
 * Counts down the wait before another SMS code may be requested. Started with the extra
 * "countdowntime" (seconds as text, 60 when missing), it broadcasts IN_RUNNING with the seconds
 * left in the "time" extra once a second, then END_RUNNING, and stops. A new start restarts the
 * count. The broadcasts stay inside the app.
 */
public class RegisterCodeTimerService extends Service {

    public static final String ACTION_IN_RUNNING = "com.talentclass.countdown.IN_RUNNING";
    public static final String ACTION_END_RUNNING = "com.talentclass.countdown.END_RUNNING";

    private CountDownTimer mTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This default is used when the extra is missing or not a whole number; spaces are
        // trimmed, so " 30 " gives 30 and "abc" gives 60.
        int seconds = 60;
        try {
            if (intent != null && intent.getStringExtra("countdowntime") != null) {
                seconds = Integer.parseInt(intent.getStringExtra("countdowntime").trim());
            }
        } catch (NumberFormatException e) {
            seconds = 60;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // seconds * 1000L is computed as a long, so a large count cannot overflow int.
        mTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second: a tick with 59998 ms left gives (59998 + 500) /
                // 1000 = 60, not 59.
                send(new Intent(ACTION_IN_RUNNING)
                        .putExtra("time", String.valueOf((millisUntilFinished + 500) / 1000)));
            }

            @Override
            public void onFinish() {
                send(new Intent(ACTION_END_RUNNING));
                stopSelf();
            }
        };
        mTimer.start();
        // If the process is killed, the system does not recreate the service to resume the count.
        return START_NOT_STICKY;
    }

    private void send(Intent intent) {
        // Setting the package keeps other apps from receiving the countdown.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
