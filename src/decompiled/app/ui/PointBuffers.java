/*
 * Holds parallel x and y float arrays, both starting empty, and an observable integer offset that
 * starts at 0.
 */
package app.ui;

import runtime.IntStateHolder;
import runtime.Updater;

public final class PointBuffers {
    public float[] xValues = new float[0];
    public float[] yValues = new float[0];
    public final IntStateHolder offset = Updater.mutableIntStateOf(0);
}
