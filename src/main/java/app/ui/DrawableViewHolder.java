/*
 * Holds one row view; DrawableAdapter fills icon and label after construction, before any bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawableViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView label;

    public DrawableViewHolder(View view) {
        super(view);
    }
}
