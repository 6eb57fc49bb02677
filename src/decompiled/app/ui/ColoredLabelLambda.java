/*
 * Packs the arguments of one Labels.ColoredLabel call into a RowStyle whose invoke repeats that
 * call with the Composer it is given. On each invoke the stored changedFlags get bit 1 set and
 * pass through Updater.updateChangedFlags, and the result is always the shared unit value.
 */
package app.ui;

import core.UnitValue;
import functions.RowStyle;
import modifier.Modifier;
import runtime.Composer;
import runtime.Updater;

/**
 * Re-invokes ColoredLabel with the stored modifier, text and colour. Every kind makes the same
 * call.
 */
public final class ColoredLabelLambda implements RowStyle {
    /**
     * Selects the switch branch in invoke: 0 takes case 0, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final long color;
    /**
     * This field is kept unchanged because the OR in invoke works on a local copy, so every invoke
     * starts from the same value.
     */
    public final int changedFlags;

    public ColoredLabelLambda(Modifier modifier, String text, long color, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (kind) {
            case 0: {
                // a1 must be a Composer and a2 an Integer, or the casts throw ClassCastException.
                // A null a2 fails on getClass, and the Integer's value is never read.
                Composer composer = (Composer) a1;
                ((Integer) a2).getClass();
                // Bit 1 is ORed into the stored flags before Updater.updateChangedFlags maps them
                // for this call.
                int flagsObj2 = changedFlags | 1;
                int flags = Updater.updateChangedFlags(flagsObj2);
                Labels.ColoredLabel(modifier, text, color, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a1;
                ((Integer) a2).getClass();
                int flagsObj2 = changedFlags | 1;
                int flags = Updater.updateChangedFlags(flagsObj2);
                Labels.ColoredLabel(modifier, text, color, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
