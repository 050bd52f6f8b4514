/*
 * Adapter for a RecyclerView listing DrawableInfo entries in CommonUiShowAllDrawableActivity.
 * onCreateViewHolder inflates one layout through the activity's inflater and binds it with
 * ItemBinding. It then stores the icon and label views in a DrawableViewHolder. onBindViewHolder
 * fills those views for each position from items.
 */
package app.ui;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.task2.ItemBinding;
import com.test.CommonUiShowAllDrawableActivity;

import drawablelist.DrawableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each DrawableInfo's image and name. items is the list passed in, not a copy.
 */
public final class DrawableAdapter extends RecyclerView.Adapter {
    public final List items;
    public final CommonUiShowAllDrawableActivity activity;

    public DrawableAdapter(CommonUiShowAllDrawableActivity activity, ArrayList arrayList) {
        super();
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // This cast holds only for holders made by onCreateViewHolder below.
        DrawableViewHolder drawableViewHolder = (DrawableViewHolder) holder;
        List list = this.items;
        // Shape, selector and outline drawables get a minimum size so they stay visible
        if (!TextUtils.isEmpty(((DrawableInfo) list.get(i)).name) && (((DrawableInfo) list.get(i)).name.contains("shape") || ((DrawableInfo) list.get(i)).name.contains("selector") || ((DrawableInfo) list.get(i)).name.contains("outline"))) {
            drawableViewHolder.icon.setMinimumHeight(150);
            drawableViewHolder.icon.setMinimumWidth(150);
        } else {
            // Holders are reused, so without this reset a plain drawable could keep the 150
            // minimum left by an earlier shape row.
            drawableViewHolder.icon.setMinimumHeight(0);
            drawableViewHolder.icon.setMinimumWidth(0);
        }
        drawableViewHolder.icon.setImageResource(((DrawableInfo) list.get(i)).resId);
        String name = ((DrawableInfo) list.get(i)).name;
        drawableViewHolder.label.setText(name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with no parent and not attached; the RecyclerView adds the view
        // itself.
        DrawableViewHolder drawableViewHolder = new DrawableViewHolder((ConstraintLayout) ItemBinding.bind(this.activity.getLayoutInflater().inflate(2131427392, null, false)).root);
        // The root is bound a second time to reach its icon and label children, which are then
        // cached on the holder.
        ItemBinding binding = ItemBinding.bind((ConstraintLayout) drawableViewHolder.itemView);
        drawableViewHolder.icon = (ImageView) binding.icon;
        drawableViewHolder.label = (TextView) binding.label;
        return drawableViewHolder;
    }
}
