package com.lanrotro.advertisement.gromore

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

/**
 * A rendered feed ad.
 */
class InfoFlowAdBean(val ad: GMNativeAd)
