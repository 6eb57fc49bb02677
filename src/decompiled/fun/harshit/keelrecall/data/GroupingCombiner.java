/*
 * Wraps one of two Grouping merge routines as a java.util.function.BiFunction, so a Java map merge
 * can call it with the existing and the incoming value.
 */
package fun.harshit.keelrecall.data;

import H1.e_2;

import Q1.q_2;

import java.util.function.BiFunction;

// Merge function handed to Java maps; `kind` selects the Grouping merge used.
public final class GroupingCombiner implements BiFunction {
    public final int kind;
    public final e_2 source;

    public GroupingCombiner(e_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return Grouping.applyFamilyMerge((q_2) this.source, p0, p1);
            // Every kind except 0 selects the item merge; source must be a q_2 for either branch,
            // or the cast throws when apply runs.
            default:
                return Grouping.applyItemMerge((q_2) this.source, p0, p1);
        }
    }
}
