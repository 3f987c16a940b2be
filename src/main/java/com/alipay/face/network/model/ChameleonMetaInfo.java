/*
 * Builds a fastjson string that describes per-frame camera settings and the preview size.
 * getChameleonMetaInfo turns each camera parameter map into an item and stores the device info as
 * an already-serialized JSON string inside the outer object. getChameleonMetaInfoError emits a
 * single item that carries only an error code.
 */
package com.alipay.face.network.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChameleonMetaInfo {
    @JSONField(name = "chameleon")
    public List<ChameleonItem> chameleon;
    @JSONField(name = "deviceInfo")
    public String deviceInfo;

    @Override
    public String toString() {
        return "ChameleonMetaInfo{" +
                "deviceInfo='" + deviceInfo + '\'' +
                ", chameleon=" + chameleon +
                '}';
    }

    /**
     * Each map's "whiteBalance" and "focal" entries become whiteBalance and zoom, and a missing
     * entry leaves its field null. For example, null params with (480, 640) give an empty
     * chameleon array, and deviceInfo holds the string {"previewHeight":480,"previewWidth":640}.
     */
    public static String getChameleonMetaInfo(List<Map<String,String>> cameraParams, int previewHeight, int previewWidth) {
        List<ChameleonItem> items = new ArrayList<>();
        if (cameraParams != null) {
            for (Map<String, String> param : cameraParams) {
                String whitebalance = param.get("whiteBalance");
                String zoom = param.get("focal");
                ChameleonItem item = new ChameleonItem(whitebalance,zoom);
                items.add(item);
            }
        }
        ChameleonMetaInfo metaInfo = new ChameleonMetaInfo();
        metaInfo.chameleon = items;
        // Because DeviceInfo is serialized separately, deviceInfo becomes a JSON string value with
        // escaped quotes rather than a nested object.
        metaInfo.deviceInfo = JSON.toJSONString(new DeviceInfo(previewHeight, previewWidth));
        return JSON.toJSONString(metaInfo);
    }

    public static String getChameleonMetaInfoError(String errCode) {
        List<ChameleonItem> items = new ArrayList<>();
        ChameleonItem chameleonItem = new ChameleonItem(errCode);
        items.add(chameleonItem);
        ChameleonMetaInfo metaInfo = new ChameleonMetaInfo();
        metaInfo.chameleon = items;
        // fastjson leaves out null fields by default, so the error JSON has no deviceInfo key, and
        // its single item carries only errCode.
        metaInfo.deviceInfo = null;
        return JSON.toJSONString(metaInfo);
    }

    public static class ChameleonItem {

        public String whiteBalance;

        public String zoom;

        public String errCode;

        /**
         * errCode is left out here, so an error item prints with both settings null.
         */
        @Override
        public String toString() {
            return "ChameleonItem{" +
                    "whiteBalance='" + whiteBalance + '\'' +
                    ", zoom='" + zoom + '\'' +
                    '}';
        }

        public ChameleonItem(String whiteBalance, String zoom) {
            this.whiteBalance = whiteBalance;
            this.zoom = zoom;
        }

        public ChameleonItem(String errCode) {
            this.errCode = errCode;
        }

    }

    public static class DeviceInfo {

        public int previewHeight;

        public int previewWidth;

        @Override
        public String toString() {
            return "DeviceInfo{" +
                    "previewHeight=" + previewHeight +
                    ", previewWidth=" + previewWidth +
                    '}';
        }

        public DeviceInfo(int previewHeight, int previewWidth) {
            this.previewHeight = previewHeight;
            this.previewWidth = previewWidth;
        }
    }
}
