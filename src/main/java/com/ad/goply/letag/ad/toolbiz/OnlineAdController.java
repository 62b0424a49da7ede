/*
 * One shared instance keeps two maps: the single request waiting per ad type, filled by PushAd,
 * and a play counter per type and network. PushAd also raises the loading flag through
 * OnlineSDKAdApi. OnPlaySuccess and OnPlayFailed remove the waiting request for their type and
 * call its OnSuccess or OnFail, so each request gets at most one result. Counting is separate: a
 * play counts only when addChannelTimes is called.
 */
package com.ad.goply.letag.ad.toolbiz;

import com.ad.goply.letag.Logger;
import com.ad.goply.letag.ad.OnlineSDKAdApi;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.models.OnlinePushAdConfig;
import com.ad.goply.letag.ad.models.OnlineShowData;

import java.util.HashMap;

/**
 * Holds the game's waiting request per ad type, hands playback results to its callback, and counts
 * plays per network and ad type.
 */
public class OnlineAdController {
    private static final OnlineAdController instance = new OnlineAdController();

    /**
     * Public fields other code sets; the config test shows fb_is_show taking the parsed config's
     * value.
     */
    public int fb_is_show;
    public int admob_is_show;

    private final HashMap<OnlineShowData.PushType, OnlinePushAdConfig> waiting = new HashMap<>();
    private final HashMap<OnlineShowData.PushType, HashMap<OnlineChannelType, Integer>> channelTimes = new HashMap<>();

    public static OnlineAdController getInstance() {
        return instance;
    }

    /**
     * The request waits for its type's result; a newer request of the same type replaces it.
     */
    public void PushAd(OnlinePushAdConfig _config) {
        // Keyed only by type, so requests of one type from different networks share the slot, and
        // a replaced request's callback is never called.
        waiting.put(_config.type, _config);
        OnlineSDKAdApi.ShowLoading(_config.signChannel, _config.type);
    }

    public void addChannelTimes(OnlineChannelType _channel, OnlineShowData.PushType _type, int _position) {
        // merge starts a network at 1 and adds 1 on each later call, so two Mintegral Native plays
        // read back as 2.
        channelTimes.computeIfAbsent(_type, key -> new HashMap<>()).merge(_channel, 1, Integer::sum);
    }

    public int getChannelTimes(OnlineChannelType _channel, OnlineShowData.PushType _type) {
        // An unseen type or network reads as 0; the fallback map is never stored.
        return channelTimes.getOrDefault(_type, new HashMap<>()).getOrDefault(_channel, 0);
    }

    public void OnPlaySuccess(OnlineShowData.PushType _type, int _position) {
        OnlinePushAdConfig config = takeWaiting(_type);
        if (config != null) {
            config.callback.OnSuccess(_position);
        }
    }

    public void OnPlayFailed(OnlineShowData.PushType _type, int _position) {
        OnlinePushAdConfig config = takeWaiting(_type);
        if (config != null) {
            config.callback.OnFail(_position);
        }
    }

    /**
     * Removing rather than reading means a second result for the same type finds nothing and is
     * only logged.
     */
    private OnlinePushAdConfig takeWaiting(OnlineShowData.PushType _type) {
        OnlinePushAdConfig config = waiting.remove(_type);
        if (config == null) {
            Logger.d("no request waiting for " + _type);
        }
        return config;
    }
}
