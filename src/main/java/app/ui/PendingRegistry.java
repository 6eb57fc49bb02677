/*
 * Holds one static HashSet shared by all callers; it is raw-typed, so any object can be added.
 */
package app.ui;

import java.util.HashSet;

public abstract class PendingRegistry {
    public static final HashSet registry = new HashSet();
}
