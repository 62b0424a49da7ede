/*
 * Holds shared constants: integer codes for ad events from request through load, show, click and
 * video finish, and lowercase strings naming ad formats and ad networks.
 */
package com.ad.goply.letag.ad.log;

public class OnlineBaseLog {

    public static final int REQ_LOG = 1;
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAILED = 3;
    public static final int SHOW_SUCCESS = 4;
    public static final int CLICK_AD = 5;
    public static final int VIDEO_FINISH = 6;


    public static final String AD_BANNER = "banner";
    public static final String AD_FULL = "full";
    public static final String AD_VIDEO = "video";
    public static final String AD_NATIVE = "native";
    public static final String AD_LT = "sprinkle";

    /**
     * These lowercase network names match the keys that OnlineReverseItem.parseMorePos copies for
     * unity, admob, vungle and facebook.
     */
    public static final String AD_FACEBOOK = "facebook";
    public static final String AD_ADMOB = "admob";
    public static final String AD_MOPUB = "mopub";
    public static final String AD_MINTEGRAL = "mintegral";
    public static final String AD_ADCOLONY = "adcolony";
    public static final String AD_UNITY = "unity";
    public static final String AD_VUNGLE = "vungle";
    public static final String AD_IRONSOURCE = "ironsource";
    public static final String AD_APPLOVIN = "applovin";
}
