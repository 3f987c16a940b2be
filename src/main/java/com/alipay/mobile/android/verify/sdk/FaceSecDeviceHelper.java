/*
 * Reports whether the class face.security.device.api.FaceSecDevice can be loaded, and returns
 * false when it is not on the classpath.
 */
package com.alipay.mobile.android.verify.sdk;

public class FaceSecDeviceHelper {

    public static boolean isAvailable() {
        try {
            Class.forName("face.security.device.api.FaceSecDevice");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
