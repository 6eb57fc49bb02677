/*
 * Adapts two unrelated zero-argument calls to the a_2 interface, so either can be handed over and
 * run later through invoke().
 */
package fun.harshit.keelrecall;

import H1.a_2;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

// No-argument lambda; `kind` selects the call made on `target`.
public final class ThunkInvoker implements a_2 {
    public final int kind;
    public final Object target;

    public ThunkInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.onCreate$lambda$0$0((MainActivity) this.target);
            // Any kind other than 0 lands here, and the cast is checked only at invoke time; a
            // target of the wrong class fails then, not when the object is built.
            default:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
        }
    }
}
