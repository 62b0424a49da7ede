/*
 * Drives an AdPlayCallbackImpl as a network adapter would and records what reaches the game's
 * AdResultCallback through the shared controller. One Native request is pushed, started and
 * completed. A second is skipped and later ends in an error. A last error arrives with nothing
 * waiting. The asserts fix the order inside the adapter: the count rises before OnSuccess runs, a
 * skip counts a play without sending a result, and an error ends the request without counting.
 */
package com.ad.goply.letag.ad.infos.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ad.goply.letag.ad.OnlineSDKAdApi;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.infos.AdPlayCallback;
import com.ad.goply.letag.ad.infos.AdResultCallback;
import com.ad.goply.letag.ad.models.OnlinePushAdConfig;
import com.ad.goply.letag.ad.models.OnlineShowData.PushType;
import com.ad.goply.letag.ad.toolbiz.OnlineAdController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AdPlayCallbackImplTest {
    /**
     * The exact counts asserted below hold only while nothing else in the run counts Mintegral
     * Native plays, since the controller and its counters are process-wide.
     */
    private static final OnlineChannelType CHANNEL = OnlineChannelType.Mintegral;

    private final OnlineAdController controller = OnlineAdController.getInstance();
    private final List<String> received = new ArrayList<>();

    private final AdResultCallback game = new AdResultCallback() {
        public void OnLimit(int _position) { received.add("limit " + _position); }
        public void OnSuccess(int position) {
            // Reading the counter inside OnSuccess shows whether the play was counted before or
            // after the result was delivered.
            received.add("success " + position + " after " + controller.getChannelTimes(CHANNEL, PushType.Native) + " plays");
        }
        public void OnFail(int _position) { received.add("fail " + _position); }
        public void OnCD(float _time, int position) { received.add("cd " + position); }
        public void OnPlaying(int position) { received.add("playing " + position); }
        public void OnNoData(int position) { received.add("nodata " + position); }
        public void OnVIPSkip(int position) { received.add("vipskip " + position); }
    };

    private void push(int _position) {
        OnlinePushAdConfig request = new OnlinePushAdConfig();
        request.position = _position;
        request.type = PushType.Native;
        request.signChannel = CHANNEL;
        request.callback = game;
        controller.PushAd(request);
    }

    @Test
    void playbackEventsReachTheWaitingRequestsCallback() {
        AdPlayCallback network = new AdPlayCallbackImpl();

        push(5);
        // PushAd raised the shared flag; onStart must lower it.
        assertTrue(OnlineSDKAdApi.IsLoading());
        network.onStart(CHANNEL, PushType.Native);
        assertFalse(OnlineSDKAdApi.IsLoading());
        network.onCompletion(CHANNEL, PushType.Native, 5);
        assertEquals(Arrays.asList("success 5 after 1 plays"), received);

        push(6);
        // The skip lowers the flag and counts a second play but sends no result, so the request
        // for 6 is still waiting.
        network.onVideoSkip(CHANNEL, PushType.Native, 6);
        assertFalse(OnlineSDKAdApi.IsLoading());
        assertEquals(2, controller.getChannelTimes(CHANNEL, PushType.Native));
        assertEquals(1, received.size());
        // The error ends the request that the skip left waiting; the count stays at 2.
        network.onError(CHANNEL, PushType.Native, "no fill", 6);
        assertEquals(Arrays.asList("success 5 after 1 plays", "fail 6"), received);
        assertEquals(2, controller.getChannelTimes(CHANNEL, PushType.Native));

        // The error for 6 removed the only Native request, and matching is by type, not position,
        // so this one only logs.
        network.onError(CHANNEL, PushType.Native, "no fill", 7);
        assertEquals(2, received.size());
    }
}
