// Stand-in for the GroMore mediation SDK (not served by any registry): loads the requested number of feed ads
// without network, posted to the main looper.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    /**
     * adUnitId is dropped here; the SDK requests ads for it.
     */
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        handler.post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new GMNativeAd(context, slot.getWidth(), slot.getHeight()));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
