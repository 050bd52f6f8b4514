package app.ui;

import android.view.View;

import com.test.CommonUiShowAllDrawableActivity;

/**
 * kind 0 closes the activity.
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
                // The other kind was AppCompat's own alert-dialog button handler (its AlertController's
                // package-private fields); AppCompat's dialogs run their own.
                return;
        }
    }
}
