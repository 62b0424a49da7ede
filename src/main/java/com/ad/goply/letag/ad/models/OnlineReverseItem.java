/*
 * Turns one JSON config object into a list of placement rules, one per position listed in
 * ext_site. All items from one object share the same type, rate, play limit, optional channel and
 * ext_cd flag. While parsing, each position's ext_ad_config is also copied into one of two static
 * maps keyed by position string: adhashMap for ext_type code 1 and videohashMap for code 2. These
 * maps are process-wide, so a later parse overwrites earlier entries for the same position.
 */
package com.ad.goply.letag.ad.models;

import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineReverseItem {
    public int position;
    public int mPushRate = 0;
    public int maxPlayTime;
    public OnlineShowData.PushType mPushType;
    public OnlineChannelType signChannel = OnlineChannelType.Null;
    public boolean useCd = false;
    /**
     * Static and created lazily in parseMorePos; it maps a position string to network name to
     * per-network value, for ext_type 1.
     */
    public static HashMap<String, HashMap<String, String>> adhashMap = null;

    /**
     * Same shape as adhashMap, filled for ext_type 2.
     */
    public static HashMap<String, HashMap<String, String>> videohashMap = null;

    /**
     * Returns an empty list when no position parses, and returns null only if something outside
     * the per-position loop throws.
     */
    public static List<OnlineReverseItem> Parse(JSONObject json) {
        List<OnlineReverseItem> results = new ArrayList<>();
        try {
            String positions = JsonUtils.GetString(json, "ext_site", "");
            List<String> positionList = new ArrayList<>();
            // A comma-separated value such as "3,5" gives positions 3 and 5. A single value is
            // taken whole, so an empty ext_site yields one empty string that then fails to parse.
            if (positions.contains(",")) {
                String[] strings = positions.split(",");
                for (int i = 0; i < strings.length; i++) {
                    positionList.add(strings[i]);
                }
            } else {
                positionList.add(positions);
            }

            for (int i = 0; i < positionList.size(); i++) {
                OnlineReverseItem item = new OnlineReverseItem();
                // Each position has its own try, so a bad entry such as "x" is skipped silently
                // while the other positions still produce items.
                try {
                    item.position = Integer.parseInt(positionList.get(i));
                    // The raw ext_type code goes through PushType.Parse for the item, but it is
                    // passed unchanged to parseMorePos, which switches on 1 and 2.
                    int _push_type = JsonUtils.GetInt(json, "ext_type", 0);
                    item.mPushType = OnlineShowData.PushType.Parse(_push_type);
                    item.mPushRate = JsonUtils.GetInt(json, "ext_prop", 0);
                    item.maxPlayTime = JsonUtils.GetInt(json, "ext_limit", 0);
                    String channelName = JsonUtils.GetString(json, "ext_plat", "");
                    // When ext_plat is absent or empty, signChannel keeps its Null default.
                    if (!"".equalsIgnoreCase(channelName)) {
                        item.signChannel = OnlineChannelType.ParesType(channelName);
                    }
                    // Only the value 1 turns useCd on; 0, 2 or a missing key leave it off.
                    item.useCd = JsonUtils.GetInt(json,"ext_cd",0) == 1;


                    // The item is added before parseMorePos runs, so it is kept even if its extra
                    // settings cannot be stored.
                    results.add(item);
                    String ext_ad_config = JsonUtils.GetString(json, "ext_ad_config", "");
                  // The settings are stored under this item's own position.
                  parseMorePos(ext_ad_config,positionList.get(i),_push_type);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            results = null;
        }
        return results;
    }
    /**
     * Copies up to four network keys from the ext_ad_config JSON string into the map for type code
     * 1 or 2; any other code stores nothing.
     */
    public static void parseMorePos(String ext_ad_config , String pos,int type)
    {
        if (adhashMap == null) {
            adhashMap = new HashMap<>();
        }
        if (videohashMap == null) {
            videohashMap = new HashMap<>();
        }
       switch (type)
       {
           case 1:
           {
               try {
                   final HashMap<String, String> map = new HashMap<>();
                   // An empty config stores nothing and leaves any earlier entry for this position
                   // in place.
                   if (!"".equals(ext_ad_config)){
                       JSONObject rejson = new JSONObject(ext_ad_config);
                       if (rejson.length() > 0 && rejson != null) {
                           // Only unity, admob, vungle and facebook are copied and all other keys
                           // are ignored, so a config with none of them stores an empty map.
                           if (rejson.has("unity")) {
                               map.put("unity", rejson.getString("unity"));
                           }
                           if (rejson.has("admob")) {
                               map.put("admob", rejson.getString("admob"));
                           }
                           if (rejson.has("vungle")) {
                               map.put("vungle", rejson.getString("vungle"));
                           }
                           if (rejson.has("facebook")) {
                               map.put("facebook", rejson.getString("facebook"));
                           }
                       }
                       adhashMap.put(pos,map);
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
           break;
           // Same extraction as case 1, but the result is stored in videohashMap.
           case 2:
           {
               try {
                   final HashMap<String, String> map = new HashMap<>();
                   if (!"".equals(ext_ad_config)){
                       JSONObject rejson = new JSONObject(ext_ad_config);
                       if (rejson.length() > 0 && rejson != null) {
                           if (rejson.has("unity")) {
                               map.put("unity", rejson.getString("unity"));
                           }
                           if (rejson.has("admob")) {
                               map.put("admob", rejson.getString("admob"));
                           }
                           if (rejson.has("vungle")) {
                               map.put("vungle", rejson.getString("vungle"));
                           }
                           if (rejson.has("facebook")) {
                               map.put("facebook", rejson.getString("facebook"));
                           }
                       }
                       videohashMap.put(pos, map);
                   }
               } catch (JSONException e) {
                   e.printStackTrace();
               }
           }
           break;
       }

    }
}
