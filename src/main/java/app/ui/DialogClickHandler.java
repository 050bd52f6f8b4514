package app.ui;

import android.os.Message;
import android.view.View;

import androidx.appcompat.app.j_2;

import com.test.CommonUiShowAllDrawableActivity;

/**
 * kind 0 closes the activity. Any other kind handles a button click in an alert dialog.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CommonUiShowAllDrawableActivity) obj).finish();
                return;
            default:
                j_2 alertController = (j_2) obj;
                // Copy the message bound to the clicked button, if any
                Message message;
                // Message.obtain copies the stored template, so it stays reusable. A button with
                // no message sends nothing.
                if (view == alertController.o && alertController.q != null) {
                    message = Message.obtain(alertController.q);
                } else if (view == alertController.s && alertController.u != null) {
                    message = Message.obtain(alertController.u);
                } else if (view == alertController.w && alertController.y != null) {
                    message = Message.obtain(alertController.y);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Always sent after the button handling, even when no button message was sent.
                alertController.P.obtainMessage(1, alertController.b).sendToTarget();
                return;
        }
    }
}
