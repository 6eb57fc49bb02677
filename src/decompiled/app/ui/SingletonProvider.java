/*
 * Provider whose value() returns the single shared instance, which is the provider itself.
 */
package app.ui;

import providers.InstanceSource;

public final class SingletonProvider implements InstanceSource {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final Object value() {
        return INSTANCE;
    }
}
