/*
 * Single-method sink through which a Firebase identifier string is handed over.
 */
package com.ad.goply.letag.ad.listener;

public interface FirebaseIdListener {
    void setFirebaseId(String firebaseId);
}
