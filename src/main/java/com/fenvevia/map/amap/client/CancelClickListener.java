/*
 * Dialog click listener that calls LocationPermission.onCancelClick, so the button it is attached
 * to cancels the dialog.
 */
package com.fenvevia.map.amap.client;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener{
    public CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocationPermission.onCancelClick(dialog, which);
    }
}
