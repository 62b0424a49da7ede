/*
 * A static map from ad type to an ordered network list, filled by AddChannel during config parsing
 * and read by GetChannels. It lives for the whole process and is never cleared, so networks from
 * earlier parses stay listed.
 */
package com.ad.goply.letag.ad.channeltype;

import com.ad.goply.letag.ad.models.OnlineShowData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Which networks serve each ad type, each network once per type, in the order first seen.
 */
public class OnlineChannelManager {
    private static final HashMap<OnlineShowData.PushType, List<OnlineChannelType>> channels = new HashMap<>();

    public static void AddChannel(OnlineShowData.PushType _type, OnlineChannelType _channel) {
        // Unknown network names parse to Null, so skipping it keeps them out of every list.
        if (_channel == OnlineChannelType.Null) {
            return;
        }
        List<OnlineChannelType> list = channels.computeIfAbsent(_type, key -> new ArrayList<>());
        if (!list.contains(_channel)) {
            list.add(_channel);
        }
    }

    public static List<OnlineChannelType> GetChannels(OnlineShowData.PushType _type) {
        // Hands back a copy, so callers can't change the stored list; a type never seen gives an
        // empty list.
        return new ArrayList<>(channels.getOrDefault(_type, new ArrayList<>()));
    }
}
