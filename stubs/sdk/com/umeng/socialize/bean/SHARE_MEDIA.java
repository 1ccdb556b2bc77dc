// Stand-in for the Umeng SDK (not served by any registry): the share/sign-in platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
