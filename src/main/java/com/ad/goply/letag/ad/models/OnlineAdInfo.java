/*
 * Describes one configured ad network entry: its name, the channel type derived from that name, an
 * order-or-rate number and a maximum play count. OnlineShowData.Parse fills it from one ad_detail
 * entry.
 */
package com.ad.goply.letag.ad.models;

import com.ad.goply.letag.ad.channeltype.OnlineChannelType;

public class OnlineAdInfo {
    private String name;
    private OnlineChannelType channel;
    private int maxTimes;
    private int orderOrRate;
    public int weight = 0;
    public void setName(String _name)
    {
        name = _name;
        channel = OnlineChannelType.ParesType(_name);
    }
    public OnlineChannelType GetChannel()
    {
        return channel;
    }

    public int getOrderOrRate() {
        return orderOrRate;
    }

    public void setOrderOrRate(int _value) {
        orderOrRate = _value;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(int _times) {
        maxTimes = _times;
    }
}
