/*
 * Holds back SDK and device-fingerprint setup until the user accepts the privacy policy. setup
 * must run first: it starts logging and registers a non-exported receiver for the startup action.
 * markUserAgreedPrivacyPolicy then sends that action to the app's own package, and the receiver
 * runs ServiceFactory.init and, when available, FaceSecDevice initialization.
 */
package com.alipay.mobile.android.verify.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import face.security.device.api.FaceSecDevice;

public class MPVerifyService {

    // 广播Action
    private static final String ACTION_STARTUP = "com.alipay.mobile.android.verify.faceverify.STARTUP";

    public static class StartupReceiver extends BroadcastReceiver {

        /**
         * Private, so only setup creates instances.
         */
        private StartupReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {

            if (!ACTION_STARTUP.equals(intent.getAction())) {
                return;
            }

            // 初始化
            ServiceFactory.init(context);

            if (FaceSecDeviceHelper.isAvailable()) {
                // 初始化设备指纹
                FaceSecDevice.getInstance().initWithOptions(context, "", null, null);
            }
        }
    }

    public static void setup(Context context) {
        LoggerFactory.initQuinoxless(context); // 初始化日志

        // 注册广播监听器
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STARTUP);
        // Each call registers a new receiver, so calling setup twice makes one broadcast run the
        // initialization twice.
        ContextCompat.registerReceiver(context, new StartupReceiver(), filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
        // 发送广播触发初始化sdk和设备指纹
        Intent intent = new Intent(ACTION_STARTUP);
        // Limiting the broadcast to this package keeps it inside the app, which matches the
        // non-exported receiver.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
