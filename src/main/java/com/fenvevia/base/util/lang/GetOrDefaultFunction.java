/*
 * Reads a ValueHolder when invoked, with the constructor choosing the behaviour. Given a plain
 * object, it returns the held value, or that object when the held value is null. Given a
 * PropertyWrapper, it returns the held value mapped through that wrapper's function.
 */
package com.fenvevia.base.util.lang;

public final class GetOrDefaultFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int $r8$classId;
    public final Object f$0;

    public final ValueHolder holder;

    public GetOrDefaultFunction(ValueHolder valueHolder, wrapper.PropertyWrapper mapper) {
        this.$r8$classId = 1;
        this.f$0 = mapper;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                Object value = this.holder.get();
                // Only null triggers the fallback, so a held false or 0 is returned unchanged.
                return value == null ? this.f$0 : value;
            }
            default: {
                // The held value is passed through the mapper's function.
                Object value = this.holder.get();
                return ((kotlin.jvm.functions.Function1) ((wrapper.PropertyWrapper) this.f$0).e).invoke(value);
            }
        }
    }

    public GetOrDefaultFunction(ValueHolder valueHolder, Object obj) {
        this.$r8$classId = 0;
        this.holder = valueHolder;
        this.f$0 = obj;
    }
}
