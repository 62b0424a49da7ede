/*
 * Ad networks, each carrying a label from OnlineBaseLog, with ParesType mapping a name string back
 * to its constant by scanning every value.
 */
package com.ad.goply.letag.ad.channeltype;

import com.ad.goply.letag.ad.log.OnlineBaseLog;

/**
 * Ad networks, each with its OnlineBaseLog label. Null stands for no network or an unknown one.
 */
public enum OnlineChannelType {
    Null(""),
    Facebook(OnlineBaseLog.AD_FACEBOOK),
    Admob(OnlineBaseLog.AD_ADMOB),
    Mopub(OnlineBaseLog.AD_MOPUB),
    Mintegral(OnlineBaseLog.AD_MINTEGRAL),
    Adcolony(OnlineBaseLog.AD_ADCOLONY),
    Unity(OnlineBaseLog.AD_UNITY),
    Vungle(OnlineBaseLog.AD_VUNGLE),
    Ironsource(OnlineBaseLog.AD_IRONSOURCE),
    Applovin(OnlineBaseLog.AD_APPLOVIN),
    ;
    /**
     * The string ParesType compares names against.
     */
    public String label;

    OnlineChannelType(String _label) {
        label = _label;
    }

    /**
     * The network whose label equals the name, ignoring case; Null for an empty or unknown name.
     */
    public static OnlineChannelType ParesType(String _name) {
        // Returns the first constant in declaration order whose label matches. A null name matches
        // nothing, since equalsIgnoreCase is false for null, and so also gives Null.
        for (OnlineChannelType type : values()) {
            if (type.label.equalsIgnoreCase(_name)) {
                return type;
            }
        }
        return Null;
    }
}
