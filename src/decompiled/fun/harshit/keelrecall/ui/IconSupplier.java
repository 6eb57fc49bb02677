package fun.harshit.keelrecall.ui;

import H1.a_2;

// No-argument lambda; `kind` selects the tab state or the icon set.
public final class IconSupplier implements a_2 {
    public final int kind;

    public IconSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 creates the tab state; every other value creates an icon set.
        switch (this.kind) {
            case 0:
                return RecallHomeKt.createTabState();
            default:
                return RecallIcons.create();
        }
    }
}
