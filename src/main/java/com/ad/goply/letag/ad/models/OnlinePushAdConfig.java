/*
 * Plain holder for one ad request: the placement position, the ad type, a channel that stays Null
 * unless set, a flag for conversion from video, and the result callback.
 */
package com.ad.goply.letag.ad.models;

import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.infos.AdResultCallback;

public class OnlinePushAdConfig {
    public int position;
    public OnlineShowData.PushType type;
    public OnlineChannelType signChannel = OnlineChannelType.Null;
    public boolean isConvertFromVideo = false;

    public AdResultCallback callback;
}
