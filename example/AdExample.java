// Example run of the ad layer. It plays the two parts that stand outside the library: the game,
// which reads its online configs and asks for ads, and an ad network's adapter, which reports
// playback through AdPlayCallbackImpl.

import com.ad.goply.letag.ad.OnlineSDKAdApi;
import com.ad.goply.letag.ad.channeltype.OnlineChannelManager;
import com.ad.goply.letag.ad.channeltype.OnlineChannelType;
import com.ad.goply.letag.ad.infos.AdPlayCallback;
import com.ad.goply.letag.ad.infos.AdResultCallback;
import com.ad.goply.letag.ad.infos.impl.AdPlayCallbackImpl;
import com.ad.goply.letag.ad.models.OnlinePushAdConfig;
import com.ad.goply.letag.ad.models.OnlineReverseItem;
import com.ad.goply.letag.ad.models.OnlineShowData;
import com.ad.goply.letag.ad.models.OnlineShowData.PushType;
import com.ad.goply.letag.ad.toolbiz.OnlineAdController;

import java.util.List;

import org.json.JSONObject;

/**
 * Runs one Video request to success on Admob and one to failure on Unity through the shared
 * controller, printing the state after each so every call's effect shows on the console.
 */
public class AdExample {

    public static void main(String[] args) {
        // The game reads one ad-type config and one placement rule.
        OnlineShowData video = new OnlineShowData();
        // ad_type 2 makes this a Video config; parsing registers Admob and Unity as Video
        // networks, which the next line prints, and lists position 3 at a rate of 1000.
        video.Parse(new JSONObject("{\"id\":1,\"ad_type\":2,\"position_detail\":[\"3_1000\"],"
                + "\"ad_detail\":[\"admob_1_5\",\"unity_2_3\"]}"));
        System.out.println("video networks: " + OnlineChannelManager.GetChannels(PushType.Video));
        // ext_type 2 files the ext_ad_config settings under videohashMap, keyed by each site as a
        // string; the two sites 3 and 7 give two items.
        List<OnlineReverseItem> rule = OnlineReverseItem.Parse(new JSONObject("{\"ext_site\":\"3,7\","
                + "\"ext_type\":2,\"ext_plat\":\"admob\",\"ext_ad_config\":\"{\\\"admob\\\":\\\"unit-3\\\"}\"}"));
        System.out.println("rule items: " + rule.size() + ", site 3 settings: " + OnlineReverseItem.videohashMap.get("3"));
        // With position 3 at 1000, the rate the tests treat as certain, this prints true on every
        // run.
        System.out.println("video shows at 3: " + video.CanShow(3));

        // Built with no arguments, so the request pushed below reaches it only through shared
        // state, not by being handed over.
        AdPlayCallback network = new AdPlayCallbackImpl();
        OnlineAdController controller = OnlineAdController.getInstance();

        // Raises the loading flag and leaves the request waiting under Video until a result for
        // that type arrives.
        controller.PushAd(request(3, OnlineChannelType.Admob));
        network.onStart(OnlineChannelType.Admob, PushType.Video);
        // As the tests show, completion counts the play before sending OnSuccess, so the count
        // printed next is 1, and onStart has already lowered the flag.
        network.onCompletion(OnlineChannelType.Admob, PushType.Video, 3);
        System.out.println("admob video plays: " + controller.getChannelTimes(OnlineChannelType.Admob, PushType.Video)
                + ", loading: " + OnlineSDKAdApi.IsLoading());

        // The success removed the earlier Video request, so this one takes the empty slot.
        controller.PushAd(request(7, OnlineChannelType.Unity));
        // An error sends OnFail and removes the request without counting a play, so Unity's count
        // prints 0.
        network.onError(OnlineChannelType.Unity, PushType.Video, "no fill", 7);
        System.out.println("unity video plays: " + controller.getChannelTimes(OnlineChannelType.Unity, PushType.Video)
                + ", loading: " + OnlineSDKAdApi.IsLoading());
    }

    /**
     * Every request made here is Video, so each one replaces any Video request still waiting; the
     * callback only prints what the controller delivers.
     */
    private static OnlinePushAdConfig request(int _position, OnlineChannelType _channel) {
        OnlinePushAdConfig config = new OnlinePushAdConfig();
        config.position = _position;
        config.type = PushType.Video;
        config.signChannel = _channel;
        config.callback = new AdResultCallback() {
            public void OnLimit(int _position) { System.out.println("game got OnLimit " + _position); }
            public void OnSuccess(int position) { System.out.println("game got OnSuccess " + position); }
            public void OnFail(int _position) { System.out.println("game got OnFail " + _position); }
            public void OnCD(float _time, int position) { System.out.println("game got OnCD " + position); }
            public void OnPlaying(int position) { System.out.println("game got OnPlaying " + position); }
            public void OnNoData(int position) { System.out.println("game got OnNoData " + position); }
            public void OnVIPSkip(int position) { System.out.println("game got OnVIPSkip " + position); }
        };
        return config;
    }
}
