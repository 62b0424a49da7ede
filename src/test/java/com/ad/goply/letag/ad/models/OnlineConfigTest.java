/*
 * Parses sample online configs and checks the parsed fields together with the static state parsing
 * fills in: networks registered with OnlineChannelManager, fb_is_show on the controller, and the
 * per-site settings maps on OnlineReverseItem. Because those stores are static, some asserts also
 * rely on no other test registering the same type or site. CanShow is checked only at rates that
 * make its roll certain.
 */
package com.ad.goply.letag.ad.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ad.goply.letag.ad.channeltype.OnlineChannelManager;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.toolbiz.OnlineAdController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class OnlineConfigTest {

    /**
     * Six ad_detail entries; the size, index and channel asserts fit only the four three-part
     * entries being kept, chartboost among them with no network.
     */
    private static final String VIDEO_CONFIG = "{\"id\":7,\"pop_type\":2,\"ad_type\":2,\"ad_price\":1.5,"
            + "\"channel_id\":\"admob|unity\",\"fb_is_show\":3,"
            + "\"position_detail\":[\"3_1000\",\"x_500\",\"4_0\"],"
            + "\"ad_detail\":[\"admob_1_5\",\"unity_2_3\",\"chartboost_3_1\",\"admob_4_2\",\"admob_1\",\"vungle\"]}";

    private static OnlineShowData parse(String _json) {
        OnlineShowData data = new OnlineShowData();
        data.Parse(new JSONObject(_json));
        return data;
    }

    @Test
    void parseReadsAVideoConfigAndRegistersItsNetworks() {
        OnlineShowData data = parse(VIDEO_CONFIG);

        assertEquals(7, data.getId());
        // pop_type 2 maps to the constant named 顺序.
        assertEquals(OnlineShowData.PopType.顺序, data.getPopType());
        assertEquals(OnlineShowData.PushType.Video, data.getType());
        assertEquals(1.5f, data.getAdPrice());
        assertEquals(4, data.getAdInfos().size());
        assertEquals(OnlineChannelType.Null, data.getAdInfos().get(2).GetChannel());
        assertEquals(5, data.getAdInfos().get(0).getMaxTimes());
        // Admob appears once despite two admob entries, and chartboost adds nothing, since Null is
        // never registered.
        assertEquals(Arrays.asList(OnlineChannelType.Admob, OnlineChannelType.Unity),
                OnlineChannelManager.GetChannels(OnlineShowData.PushType.Video));
        // Parsing also copies fb_is_show onto the controller's shared instance.
        assertEquals(3, OnlineAdController.getInstance().fb_is_show);
    }

    @Test
    void aNonNumericCountStopsParseAndLeavesAdInfosUnset() {
        // The count part x is not a number; id and type were read before it, and no list is stored
        // afterwards.
        OnlineShowData data = parse("{\"id\":9,\"ad_type\":3,\"ad_detail\":[\"mopub_x_1\"]}");

        assertEquals(9, data.getId());
        assertEquals(OnlineShowData.PushType.Banner, data.getType());
        assertNull(data.getAdInfos());
        // Holds only while no other test in the run registers a Banner network.
        assertTrue(OnlineChannelManager.GetChannels(OnlineShowData.PushType.Banner).isEmpty());
    }

    @Test
    void canShowRollsThePerMilleRateOfListedPositions() {
        OnlineShowData data = parse(VIDEO_CONFIG);

        // 1000 is the top of the per-mille range, so 3 always shows; 0 never passes, and 9 is not
        // listed at all.
        assertTrue(data.CanShow(3));
        assertFalse(data.CanShow(4));
        assertFalse(data.CanShow(9));
    }

    @Test
    void reverseParseGivesAnItemPerPositionAndStoresSettingsPerSite() {
        // The non-numeric site x is skipped, and of the ext_ad_config keys only admob and unity
        // are kept.
        List<OnlineReverseItem> items = OnlineReverseItem.Parse(new JSONObject("{\"ext_site\":\"3,x,7\","
                + "\"ext_type\":1,\"ext_prop\":50,\"ext_limit\":4,\"ext_plat\":\"Vungle\",\"ext_cd\":1,"
                + "\"ext_ad_config\":\"{\\\"admob\\\":\\\"a1\\\",\\\"unity\\\":\\\"u1\\\",\\\"other\\\":\\\"o\\\"}\"}"));

        assertEquals(2, items.size());
        assertEquals(3, items.get(0).position);
        assertEquals(7, items.get(1).position);
        HashMap<String, String> settings = new HashMap<>();
        settings.put("admob", "a1");
        settings.put("unity", "u1");
        for (OnlineReverseItem item : items) {
            assertEquals(OnlineShowData.PushType.AD, item.mPushType);
            assertEquals(50, item.mPushRate);
            assertEquals(4, item.maxPlayTime);
            assertEquals(OnlineChannelType.Vungle, item.signChannel);
            assertTrue(item.useCd);
            // Settings are filed per site under its position as a string, each site getting the
            // same map.
            assertEquals(settings, OnlineReverseItem.adhashMap.get(String.valueOf(item.position)));
        }
    }

    @Test
    void reverseParseOfAVideoRuleFillsTheVideoSettings() {
        List<OnlineReverseItem> items = OnlineReverseItem.Parse(new JSONObject(
                "{\"ext_site\":\"12\",\"ext_type\":2,\"ext_ad_config\":\"{\\\"facebook\\\":\\\"f1\\\"}\"}"));

        // Without ext_plat the item gets no network.
        assertEquals(OnlineChannelType.Null, items.get(0).signChannel);
        assertEquals("f1", OnlineReverseItem.videohashMap.get("12").get("facebook"));
        // ext_type 2 files settings only in videohashMap, never in adhashMap.
        assertFalse(OnlineReverseItem.adhashMap.containsKey("12"));
    }
}
