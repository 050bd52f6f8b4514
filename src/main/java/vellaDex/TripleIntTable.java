/*
 * Holds three int arrays of equal length: 16 entries each for variant 1, and 10 entries each for
 * any other variant.
 */
package vellaDex;

public final class TripleIntTable {
    public final int[] tableA, tableB, tableC;

    public TripleIntTable(int variant) {
        // All three arrays get the same length in each case, so any index valid for one of them is
        // valid for the other two.
        switch (variant) {
            case 1: // 16
                tableA = new int[16];
                tableB = new int[16];
                tableC = new int[16];
                break;
            default: // 10
                tableA = new int[10];
                tableB = new int[10];
                tableC = new int[10];
                break;
        }
    }
}
