// Stand-in for the GroMore mediation SDK (not served by any registry): called once the SDK config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
