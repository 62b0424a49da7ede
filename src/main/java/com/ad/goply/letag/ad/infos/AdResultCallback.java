/*
 * Reports the outcome of an ad request for a placement position; every method receives that
 * position, and OnCD also receives a float time.
 */
package com.ad.goply.letag.ad.infos;

public interface AdResultCallback {
    void OnLimit(int _position);
    void OnSuccess(int position);

    void OnFail(int _position);
    void OnCD(float _time, int position);
    void OnPlaying(int position);
    void OnNoData(int position);
    void OnVIPSkip(int position);
}
