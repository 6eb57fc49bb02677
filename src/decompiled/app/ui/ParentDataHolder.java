/*
 * Pairs a data value with a flag and returns the holder itself from i().
 */
package app.ui;

public final class ParentDataHolder implements r0.S_2 {
    public final O0.g_2 data;
    public final boolean enabled;

    public ParentDataHolder(O0.g_2 data, boolean enabled) {
        this.data = data;
        this.enabled = enabled;
    }

    @Override
    public final Object i() {
        return this;
    }
}
