/*
 * ShowLoading sets and HideLoading clears one static flag, each logging the network and ad type,
 * and IsLoading returns it. The flag is shared by every network and type, so whichever call came
 * last decides the answer.
 */
package com.ad.goply.letag.ad;

import com.ad.goply.letag.Logger;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.models.OnlineShowData;

/**
 * The loading indicator is the game's: this keeps whether it should be up, for the game to read.
 */
public class OnlineSDKAdApi {
    private static boolean loading = false;

    public static void ShowLoading(OnlineChannelType _channel, OnlineShowData.PushType _type) {
        loading = true;
        Logger.d("show loading: " + _channel + " " + _type);
    }

    public static void HideLoading(OnlineChannelType _channel, OnlineShowData.PushType _type) {
        loading = false;
        Logger.d("hide loading: " + _channel + " " + _type);
    }

    public static boolean IsLoading() {
        return loading;
    }
}
