package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

/** Keeps the application context for the SDK's services. */
public class ServiceFactory {

    private static Context applicationContext;

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
