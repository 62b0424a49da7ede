/*
 * Passes channel playback events on to the shared OnlineAdController singleton and to the loading
 * indicator, and every event hides the loading view for its channel and type. A completed video is
 * first counted through addChannelTimes and then reported as a success for its position. A skip is
 * counted the same way but never reported as a success. An error is logged with its channel and
 * reason, then reported as a failure for its position.
 */
package com.ad.goply.letag.ad.infos.impl;

import com.ad.goply.letag.Logger;
import com.ad.goply.letag.ad.OnlineSDKAdApi;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.infos.AdPlayCallback;
import com.ad.goply.letag.ad.models.OnlineShowData;
import com.ad.goply.letag.ad.toolbiz.OnlineAdController;

public class AdPlayCallbackImpl implements AdPlayCallback {

    @Override
    public void onStart(OnlineChannelType _channel, OnlineShowData.PushType _type) {
        OnlineSDKAdApi.HideLoading(_channel, _type);
    }

    @Override
    public void onCompletion(OnlineChannelType _channel, OnlineShowData.PushType _adType, int position) {
        OnlineAdController.getInstance().addChannelTimes(_channel, _adType, position);
        OnlineAdController.getInstance().OnPlaySuccess(_adType, position);
        OnlineSDKAdApi.HideLoading(_channel, _adType);
    }

    @Override
    public void onVideoSkip(OnlineChannelType _channel, OnlineShowData.PushType _adType, int position) {
        OnlineAdController.getInstance().addChannelTimes(_channel, _adType, position);
        OnlineSDKAdApi.HideLoading(_channel, _adType);
    }

    @Override
    public void onClose(OnlineChannelType _channel, OnlineShowData.PushType _type) {
        OnlineSDKAdApi.HideLoading(_channel, _type);
    }

    @Override
    public void onError(OnlineChannelType _channel, OnlineShowData.PushType _type, String reason, int position) {
        Logger.d(_channel + " , " + reason);
        OnlineAdController.getInstance().OnPlayFailed(_type, position);
        OnlineSDKAdApi.HideLoading(_channel, _type);
    }
}
