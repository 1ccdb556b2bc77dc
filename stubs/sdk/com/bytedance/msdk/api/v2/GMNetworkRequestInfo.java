// Stand-in for the GroMore mediation SDK (not served by any registry): the network asked for a splash when no config is loaded.
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
}
