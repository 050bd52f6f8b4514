/*
 * LinearLayoutManager that refuses vertical scrolling, so its RecyclerView never scrolls
 * vertically on its own.
 */
package web.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
