/*
 * One-method callback interface, so it can be implemented by a lambda or an anonymous class.
 */
package com.ad.goply.letag.ad.listener;

public interface HtmlCallback {
    /**
     *  html5视频成功监听
     */
    void onVideoSuccess();
}
