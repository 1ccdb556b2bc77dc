/*
 * Copies the "url" intent extra into H5Activity.mUrl and fetches ARouter's SerializationService
 * before doing so.
 */
package com.lanrotro.basicmodule.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `H5Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target other than H5Activity.
    val substitute = target as H5Activity

    // Missing extras or a missing key keep the current mUrl.
    substitute.mUrl = substitute.intent.extras?.getString("url", substitute.mUrl) ?: substitute.mUrl
  }
}
