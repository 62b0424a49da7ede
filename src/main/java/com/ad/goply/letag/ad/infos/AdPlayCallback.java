/*
 * Receives playback events from an ad channel for a given ad type; the completion, skip and error
 * events also carry the placement position the ad was requested for.
 */
package com.ad.goply.letag.ad.infos;

import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.models.OnlineShowData;

public interface AdPlayCallback {
    void onStart(OnlineChannelType _channel, OnlineShowData.PushType _type);

    void onCompletion(OnlineChannelType channel, OnlineShowData.PushType _adType, int _position);

    void onVideoSkip(OnlineChannelType channel, OnlineShowData.PushType _adType, int _position);
    void onClose(OnlineChannelType _channel, OnlineShowData.PushType _type);
    void onError(OnlineChannelType _channel, OnlineShowData.PushType _type, String reason, int _position);
}
