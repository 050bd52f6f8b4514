package app.loader.impl;

import app.loader.Loader;
import app.logging.ValueHolder;

/** A Loader over the ValueHolder it is made with. */
public final class ValueLoader implements Loader {
    public final ValueHolder holder;

    public ValueLoader(ValueHolder holder) {
        this.holder = holder;
    }
}
