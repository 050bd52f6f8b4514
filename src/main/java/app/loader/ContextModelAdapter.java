package app.loader;

import android.content.Context;

/** A ModelAdapter over a Context; kind tells what it adapts. */
public final class ContextModelAdapter implements ModelAdapter {
    public final Context context;
    public final int kind;

    public ContextModelAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
