/*
 * Single-method callback that is invoked when a dialog closes.
 */
package com.ad.goply.letag.ad.listener;

public interface AdTimeListener {

    void onDialogClose();
}
