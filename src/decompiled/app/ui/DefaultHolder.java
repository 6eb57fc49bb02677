/*
 * Holds one static value, created once at class load by passing a ResourceProvider built with 16
 * to l_2.x.
 */
package app.ui;

import H0.r_2;
import b0.l_2;
import v1.p_2;

public abstract class DefaultHolder {
    public static final p_2 defaultValue;

    static {
        r_2.Companion.getClass();
        defaultValue = l_2.x(new ResourceProvider(16));
    }
}
