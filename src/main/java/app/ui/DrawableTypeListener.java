/*
 * Switches the activity's resource type when a radio button is checked and rebuilds the drawable
 * list. Id 2131231134 selects type 0 and id 2131231136 type 1. Any other id keeps the current type
 * but still reloads the list.
 */
package app.ui;

import android.util.Log;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.CommonUiShowAllDrawableActivity;

import java.util.ArrayList;

public final class DrawableTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final CommonUiShowAllDrawableActivity activity;

    public DrawableTypeListener(CommonUiShowAllDrawableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CommonUiShowAllDrawableActivity activity = this.activity;
        if (checkedId == 2131231134) {
            activity.resourceType = 0;
        } else if (checkedId == 2131231136) {
            activity.resourceType = 1;
        }
        Log.d("txbb", "onCheckedChanged--mType=" + activity.resourceType);
        ArrayList drawables = activity.drawables;
        // With no list yet, one is created so that addAll below has a target.
        if (drawables == null) {
            activity.drawables = new ArrayList();
        } else {
            // An existing list is cleared in place rather than replaced, so holders of that same
            // object see the new contents.
            drawables.clear();
        }
        activity.drawables.addAll(CommonUiShowAllDrawableActivity.collectDrawableResources(activity, activity.resourceType));
        RecyclerView.Adapter adapter = activity.adapter;
        // Before an adapter is set, the list is still refilled, just with no refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
