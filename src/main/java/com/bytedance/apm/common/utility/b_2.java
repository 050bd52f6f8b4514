package com.bytedance.apm.common.utility;

import android.telephony.PhoneStateListener;

// Records the data network type when the data connection state changes.
public final class b_2 extends PhoneStateListener {
    @Override
    public final void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        // Saved for c_2.c, which uses it when TelephonyManager reports no positive network type.
        c_2.f = networkType;
    }
}
