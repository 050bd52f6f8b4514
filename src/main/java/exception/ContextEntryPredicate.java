package exception;

import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Matches a context entry Pair against label: its key equals label. Type 0, type 1 and every other
 * value are the matchers of commons-lang3's getContextValues, getFirstContextValue and setContextValue.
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
                return StringUtils.equals(this.label, (CharSequence) ((Pair) o).getKey());
            case 1:
                return StringUtils.equals(this.label, (CharSequence) ((Pair) o).getKey());
            default:
                return StringUtils.equals(this.label, (CharSequence) ((Pair) o).getKey());
        }
    }
}
