package exception;

import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Matches a context entry Pair against label. Type 0 uses a, type 1 uses b, and every other value
 * falls back to c.
 */
public final class ContextEntryPredicate implements Predicate {
    public final int type; // 选择 test 使用的匹配方式
    public final String label;

    public ContextEntryPredicate(String label, int type) {
        this.type = type;
        this.label = label;
    }

    @Override
    public final boolean test(Object o) {
        switch (this.type) {
            case 0:
                // A non-Pair argument throws ClassCastException in every branch.
                return DefaultExceptionContext.a(this.label, (Pair) o);
            case 1:
                return DefaultExceptionContext.b(this.label, (Pair) o);
            default:
                return DefaultExceptionContext.c(this.label, (Pair) o);
        }
    }
}
