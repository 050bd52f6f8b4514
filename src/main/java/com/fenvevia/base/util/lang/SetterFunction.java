/*
 * Writes its argument into a ValueHolder and returns Unit, with the constructor choosing the form.
 * The one-argument constructor stores the value unchanged, and the PropertyWrapper constructor
 * stores it as a String.
 */
package com.fenvevia.base.util.lang;


public final class SetterFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int $r8$classId;
    public final ValueHolder f$0;

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.set(obj);
                return kotlin.Unit.INSTANCE;
            default: {
                // A true argument is stored as "true" and null as "null". Any non-Boolean argument
                // throws ClassCastException.
                String str = String.valueOf((Boolean) obj);
                this.f$0.set(str);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public SetterFunction(ValueHolder valueHolder) {
        this.$r8$classId = 0;
        this.f$0 = valueHolder;
    }

    // The mapper argument only selects the Boolean-to-String setter.
    public SetterFunction(ValueHolder valueHolder, wrapper.PropertyWrapper mapper) {
        this.$r8$classId = 1;
        this.f$0 = valueHolder;
    }
}
