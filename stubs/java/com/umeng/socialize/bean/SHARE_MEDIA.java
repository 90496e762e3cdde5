/*
 * Stand-in for the Umeng share SDK's platform names, which no reachable registry serves.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SMS, SINA, QQ, WEIXIN, WEIXIN_CIRCLE
}
