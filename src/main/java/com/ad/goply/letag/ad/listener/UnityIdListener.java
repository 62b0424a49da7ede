/*
 * Single-method sink through which an identifier string is handed over.
 */
package com.ad.goply.letag.ad.listener;

public interface UnityIdListener {
    void setUnityId(String id);
}
