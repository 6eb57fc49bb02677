/*
 * Holds two fixed elevation values: 1 for ElevationLow and 2 for ElevationHigh.
 */
package app.ui;

public abstract class ElevationConstants {
    public static final float ElevationHigh;
    public static final float ElevationLow;

    static {
        float f = 2;
        ElevationLow = 1;
        ElevationHigh = f;
    }
}
