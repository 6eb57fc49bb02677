/*
 * At class load, builds a lookup table indexed by event ordinal. ON_START holds 1, ON_RESUME holds
 * 2, ON_STOP holds 3, and every other event keeps 0.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to the case numbers of a switch over them.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized from values() at run time, so every ordinal present is a valid index.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so a constant that is absent at run time leaves its
        // slot 0 instead of failing class initialization.
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
