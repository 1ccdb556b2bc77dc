// Stand-in for the GroMore mediation SDK (not served by any registry): the Pangle network for a splash request.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    /**
     * Both arguments are dropped here, unlike the SDK class, which keeps them.
     */
    public PangleNetworkRequestInfo(String appId, String rit) {
    }
}
