/*
 * Holds one ad slot configuration parsed from JSON: its id, pop strategy, ad type, price, channel
 * list, display switch, per-position show rates and network entries. Parse fills these fields and
 * also has two side effects. For video configs it writes two flags on the OnlineAdController
 * singleton, and it registers each network entry's channel with OnlineChannelManager under the
 * slot's type. CanShow then uses the per-position rates to make a random show decision.
 */
package com.ad.goply.letag.ad.models;

import com.ad.goply.letag.Logger;
import com.ad.goply.letag.ad.channeltype.OnlineChannelManager;
import com.ad.goply.letag.ad.toolbiz.OnlineAdController;
import com.ad.goply.letag.ad.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineShowData {

    private int id;
    private PopType mPopType;
    private PushType type;
    /**
     * Maps a position to a show rate out of 1000; it is filled from position_detail and read by
     * CanShow.
     */
    private HashMap<Integer, Integer> posDetail = new HashMap<>();
    /**
     * Stays null unless channel_id holds a non-empty value.
     */
    private ArrayList<String> channels = null;
    private boolean display = true;
    private ArrayList<OnlineAdInfo> adInfos;
    private float adPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PopType getPopType() {
        return mPopType;
    }

    /**
     * Codes 1 to 4 select a strategy; any other code leaves mPopType unchanged, which is null for
     * a fresh object.
     */
    private void setPopType(int _type) {
        if (_type == 1) {
            mPopType = PopType.概率;
        } else if (_type == 2) {
            mPopType = PopType.顺序;
        } else if (_type == 3) {
            mPopType = PopType.切换;
        } else if (_type == 4) {
            mPopType = PopType.优先;
        }
    }

    public PushType getType() {
        return type;
    }

    /**
     * The code goes through PushType.Parse, so the JSON code 2 becomes Video, not the constant
     * whose value is 2.
     */
    public void setType(int _type) {
        type = PushType.Parse(_type);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this object.
     */
    public void setChannels(ArrayList<String> _channels) {
        channels = new ArrayList<>();
        channels.addAll(_channels);
    }

    /**
     * Any positive number means displayed; 0 or a negative number hides the slot.
     */
    public void setDisplay(int _display) {
        display = _display > 0;
    }

    public ArrayList<OnlineAdInfo> getAdInfos() {
        return adInfos;
    }

    public void setAdInfos(ArrayList<OnlineAdInfo> adInfos) {
        this.adInfos = adInfos;
    }

    public float getAdPrice() {
        return adPrice;
    }

    public void setAdPrice(float adPrice) {
        this.adPrice = adPrice;
    }

    public void Parse(JSONObject json) {
        try {
            // setType must run before the ad_detail loop below, because that loop reads getType()
            // to choose where each channel is registered.
            setId(JsonUtils.GetInt(json, "id", 0));
            setPopType(JsonUtils.GetInt(json, "pop_type", 0));
            setType(JsonUtils.GetInt(json, "ad_type", 0));
            setAdPrice(JsonUtils.GetFloat(json, "ad_price", 0));
            // Code 2 is the Video type. Only video configs copy fb_is_show and admob_is_show onto
            // the controller singleton, overwriting any values from earlier configs.
            if (JsonUtils.GetInt(json, "ad_type", 0) == 2) {
                if (json.has("fb_is_show")) {
                    OnlineAdController.getInstance().fb_is_show = json.getInt("fb_is_show");
                }
                if (json.has("admob_is_show")) {
                    OnlineAdController.getInstance().admob_is_show = json.getInt("admob_is_show");
                }
            }

         if (json.has("channel_id")) {
		     String channel = json.getString("channel_id");
			     if (!"".equals(channel)) {
					    // The separator is a literal pipe, escaped for the regex, so "admob|unity"
					    // gives two channels.
					    String[] channelIds = channel.split("\\|");
                        if (channelIds != null && channelIds.length != 0) {
                            ArrayList<String> platforms = new ArrayList<>();
                            for (int i = 0; i < channelIds.length; i++) {
                                platforms.add(channelIds[i]);
                            }
                                setChannels(platforms);
						            }
                   			  }
					   }
	     
            // A missing display key counts as 1, so slots are displayed by default.
            setDisplay(JsonUtils.GetInt(json, "display", 1));
            // Wrapped in its own try so a broken position_detail does not stop ad_detail from
            // being read.
            try {
                if (json.has("position_detail")) {
                    JSONArray _posDetail = json.getJSONArray("position_detail");
                    if (_posDetail != null && _posDetail.length() != 0) {
                        String detail = "";
                        for (int i = 0; i < _posDetail.length(); i++) {
                            detail = _posDetail.get(i).toString();
                            if (!"".equals(detail)) {
                                // An entry like "3_500" sets position 3 to rate 500. Entries
                                // without an underscore, or whose parts are not numbers, are
                                // skipped, and a repeated position keeps its last rate.
                                String details[] = detail.split("_");
                                if (details != null && details.length > 1) {
                                    int key = 0;
                                    try {
                                        key = Integer.parseInt(details[0]);
                                        int value = Integer.parseInt(details[1]);
                                        posDetail.put(key, value);
                                    } catch (Exception ex) {
                                        Logger.printStackTrace(ex);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
            // Entries look like "name_orderOrRate_maxTimes", e.g. "admob_1_5". Shorter entries
            // are dropped. A non-numeric count aborts Parse, and adInfos is then left unset.
            if (json.has("ad_detail")) {
                JSONArray _optional = json.getJSONArray("ad_detail");
                if (_optional != null && _optional.length() > 0) {
                    ArrayList<OnlineAdInfo> adinfos = new ArrayList<>();
                    String optionalInfo = "";
                    for (int i = 0; i < _optional.length(); i++) {
                        optionalInfo = _optional.getString(i);
                        if (optionalInfo.contains("_")) {
                            OnlineAdInfo info = new OnlineAdInfo();
                            String[] _infos = optionalInfo.split("_");
                            if (_infos.length >= 3) {
                                info.setName(_infos[0]);
                                info.setOrderOrRate(Integer.parseInt(_infos[1]));
                                info.setMaxTimes(Integer.parseInt(_infos[2]));
                                adinfos.add(info);

                                // Channels are registered as each entry is read, so entries before
                                // a parse failure stay registered even though adInfos is then not
                                // set. A Null type registers nothing.
                                if (getType() == PushType.Video) {
                                    OnlineChannelManager.AddChannel(PushType.Video, info.GetChannel());
                                } else if (getType() == PushType.AD) {
                                    OnlineChannelManager.AddChannel(PushType.AD, info.GetChannel());
                                } else if (getType() == PushType.Banner) {
                                    OnlineChannelManager.AddChannel(PushType.Banner, info.GetChannel());
                                } else if (getType() == PushType.Native) {
                                    OnlineChannelManager.AddChannel(PushType.Native, info.GetChannel());
                                }

                            }

                        }

                    }
                    setAdInfos(adinfos);
                }
            }
        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
    }

    /**
     * Draws a number from 0 to 999 and shows when the rate is higher. A rate of 500 shows about
     * half the time, 1000 or more always shows, and 0 never does. A position without a rate never
     * shows.
     */
    public boolean CanShow(int pos) {
        if (posDetail.containsKey(pos)) {
            int rate = posDetail.get(pos);
            int rand = new Random().nextInt(1000);
            return rate > rand;
        }
        return false;
    }

    /**
     * Set only through setPopType, which maps pop_type codes 1 to 4 to these constants in this
     * order.
     */
    public enum PopType {
        /**
         * 概率
         */
        概率,
        /**
         * 顺序
         */
        顺序,
        /**
         * 切换
         */
        切换,
        /**
         * 优先
         */
        优先,
    }

    /**
     * The value field holds each constant's own number, which Parse does not read.
     */
    public enum PushType {
        Null(-1),
        AD(0),//插页
        Video(1),//激励
        Banner(2),//Banner
        Native(4),//Native
        ;
        public int value = 0;

        PushType(int _value) {
            value = _value;
        }

        /**
         * Maps config codes 1, 2, 3 and 5 to AD, Video, Banner and Native; any other code,
         * including 0 and 4, gives Null.
         */
        public static PushType Parse(int type) {
            return type == 1 ? AD : (type == 2 ? Video : (type == 3 ? Banner : (type == 5 ? Native : Null)));
        }
    }
}
