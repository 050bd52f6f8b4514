/*
 * Callback that holds a u0 and a class id. Whichever id it was built with, run makes the same call
 * on the held u0 with a null argument.
 */
package com.fenvevia.base.util.rxjava3;

import kotlinx.coroutines.u0;

public final class RxCompletionRunnable implements P6.a_2 {
    public final int $r8$classId;
    public final u0 f$0;

    public RxCompletionRunnable(u0 u0Var, int i10) {
        this.$r8$classId = i10;
        this.f$0 = u0Var;
    }

    @Override // P6.a_2
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.a(null);
                break;
            default:
                this.f$0.a(null);
                break;
        }
    }
}
