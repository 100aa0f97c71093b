/*
 * Looks up the Google advertising ID on a background thread and keeps it in one shared instance.
 * Callers start the lookup with setDeviceId and later read the value with getOAID. The stored
 * value starts as "0" and is replaced only when the lookup returns info; failures are logged and
 * leave it as it was.
 */
package com.wx.miit;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class WXMiitmdid {
    /**
     * Volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WXMiitmdid instance = null;

    /**
     * Volatile because the worker thread writes this value and the caller's thread reads it.
     */
    private volatile String gaid = "0";
    private static final String TAG = "msa_action";


    public static WXMiitmdid getInstance() {
        if (instance == null) {
            synchronized (WXMiitmdid.class) {
                if (instance == null) {
                    instance = new WXMiitmdid();
                }
            }
        }
        return instance;
    }

    public void setDeviceId(final Context cxt) {
        Log.e(TAG, "执行 miit InitSdk");
        //初始化获取方法
        getGAID(cxt);

    }

    private void getGAID(Context ctx) {

        // The lookup blocks, so it runs on a new thread; each call starts another thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                } catch (IOException e) {
                    // 与 Google Play 服务的信号连接失败。
                    Log.e(TAG, "与 Google Play 服务的信号连接失败。");
                } catch (GooglePlayServicesNotAvailableException e) {
                    Log.e(TAG, "表示此设备上未安装 Google Play。");
                } catch (GooglePlayServicesRepairableException e) {
                    Log.e(TAG, "表示连接到 Google Play 服务时出现可恢复的错误。");
                } catch (Exception e) {
                    Log.e(TAG, "Exception:"+e.toString());
                }
                if (adInfo != null) {
                    gaid = adInfo.getId();
                    Log.e(TAG, "gaid:" + gaid);
                } else {

                    Log.e(TAG, "WXMiitmdid-getGAID adInfo is null");
                }
            }
        }).start();
    }

    /**
     * Returns at once without waiting for the lookup, so an early call still sees "0".
     */
    public String getOAID() {
        if(gaid == "0"){
            Log.e(TAG, "未能成功获取GAID");
        }else {
            Log.e(TAG, "获取的GAID为：" + gaid);
        }
        return gaid;
    }
}
