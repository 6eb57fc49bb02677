/*
 * One class serves five composable lambdas, chosen by kind. Kind 0 provides a window-width local
 * from the incoming constraints around the captured content, and kinds 1 and 2 compose the
 * captured content directly. Kind 3 provides a MotionTokens local of 1 around the captured
 * content. Any other kind builds a modifier that keeps a focus flag in remembered state and, while
 * that flag is true, adds a border in the theme's focus color using the captured shape. Kinds 0 to
 * 3 skip to the group end when their masked flags show no change and the composer is skipping.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;
import core.UnitValue;
import functions.ClickCallback;
import functions.ContentLambda;
import graphics.OutlineShape;
import graphics.SolidBrush;
import lambdas.ComposableContent;
import lambdas.ComposableLambdas;
import layout.ConstraintsScope;
import layout.ContentScope;
import layout.RowItemScope;
import modifier.Modifier;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.MutableStateHolder;
import runtime.StaticProvider;
import runtime.Updater;
import unit.DpValue;
import unit.PackedConstraints;

public final class SwitchLambda implements ContentLambda {
    public final int kind;
    /**
     * The type of captured depends on kind: ComposableContent for kinds 0 to 3, and OutlineShape
     * for any other kind.
     */
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                ConstraintsScope t = (ConstraintsScope) a1;
                Composer composer = (Composer) a2;
                int bits = ((Number) a3).intValue();

                int selfFlags2 = bits;
                // When neither bit 2 nor bit 4 is set by the caller, this adds 4 if t changed and
                // 2 if it did not.
                if ((bits & 6) == 0) {
                    int n2 = bits | (((ComposerImpl) composer).changed(t) ? 4 : 2);
                    selfFlags2 = n2;
                }
                final int flags = selfFlags2;
                // The case skips only when flags masked by 19 equal 18, meaning bits 16 and 2 are
                // set and bit 1 is clear, and the composer is skipping. For example, 16 from the
                // caller plus the 2 added above gives 18.
                if ((flags & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                    runtime.ProvidableLocal a23 = LocalWindowSize.local;
                    // Example: a bounded max of 1242 px at a density of 3 gives 414 dp, rounded
                    // down to 408. The int cast applies before the division, so 413.7 becomes 413
                    // and then 408. An unbounded width is infinity, which the cast turns into
                    // Integer.MAX_VALUE, so the value provided is 2147483640.
                    long x = t.constraints;
                    float maxWidth;
                    if (PackedConstraints.hasBoundedWidth(x)) {
                        int h = PackedConstraints.getMaxWidth(x);
                        maxWidth = t.density.toDp(h);
                    } else {
                        DpValue.Companion.getClass();
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    // Provides the available width rounded down to a multiple of 8.
                    Updater.provideLocal(
                            a23.provides((int) maxWidth / 8 * 8),
                            ComposableLambdas.rememberLambda(-1319271991, new DefaultContentLambda((ComposableContent) this.captured, t), composer),
                            composer,
                            56);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContentScope box = (ContentScope) a1;
                Composer composer = (Composer) a2;
                int bits = ((Number) a3).intValue();

                int n2 = bits;
                int n3 = n2 & 17;
                // Cases 1 and 2 look only at bits 16 and 1 of the caller's flags, because they do
                // not check their own scope argument.
                if (n3 != 16 || !((ComposerImpl) composer).getSkipping()) {
                    ComposableContent cc = (ComposableContent) this.captured;
                    Integer key0 = Integer.valueOf(0);
                    cc.invoke(composer, key0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ContentScope s = (ContentScope) a1;
                Composer composer = (Composer) a2;

                int n3 = ((Number) a3).intValue();
                int n4 = n3 & 17;
                if (n4 != 16 || !((ComposerImpl) composer).getSkipping()) {
                    ComposableContent cc = (ComposableContent) this.captured;
                    Integer key0 = Integer.valueOf(0);
                    cc.invoke(composer, key0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                RowItemScope box = (RowItemScope) a1;
                Composer composer = (Composer) a2;

                int n3 = ((Number) a3).intValue();
                int n4 = n3 & 17;
                if (n4 != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // The value 1 is provided only while the wrapped ContentBoxLambda composes.
                    Updater.provideLocal(
                            MotionTokens.local.provides(1),
                            ComposableLambdas.rememberLambda(1971034982, new ContentBoxLambda((ComposableContent) this.captured, 0), composer),
                            composer,
                            56);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Modifier base = (Modifier) a1;
                Composer composer = (Composer) a2;

                ((Number) a3).intValue();

                ComposerImpl cImpl3 = (ComposerImpl) composer;
                // An outer group holds one inner group for each remembered value. Neither inner
                // value has keys, so the focus state and the listener are created once and kept
                // across recompositions.
                cImpl3.startReplaceGroup(-74270857);
                cImpl3.startReplaceGroup(520808966);
                Object object = cImpl3.rememberedValue();
                Composer.Companion.getClass();
                StaticProvider ep = ComposerDefaults.empty;
                // The flag starts false, so no border is drawn until the state is set true, for
                // example by the FocusListener that holds it.
                if (object == ep) {
                    Boolean bFalse = Boolean.FALSE;
                    object = Updater.mutableStateOf(bFalse, StaticProvider.defaultPolicy);
                    cImpl3.updateRememberedValue(object);
                }
                MutableStateHolder state = (MutableStateHolder) object;
                cImpl3.endGroup(false);
                cImpl3.startReplaceGroup(520810845);
                Object object2 = cImpl3.rememberedValue();
                if (object2 == ep) {
                    FocusListener listener = new FocusListener(state, 1);
                    object2 = listener;
                    cImpl3.updateRememberedValue(object2);
                }
                ClickCallback lambda = (ClickCallback) object2;
                cImpl3.endGroup(false);
                Modifier withFocus = androidx.compose.ui.focus.a_2.b(base, lambda);

                // Reading the state during composition makes this lambda depend on it, so a focus
                // change recomposes and swaps the border in or out.
                Object stateValueObj = state.getValue();
                Boolean focused = (Boolean) stateValueObj;
                boolean stateValue = focused.booleanValue();

                Object modifierChoice;
                if (!stateValue) {
                    modifierChoice = Modifier.Companion;
                } else {
                    ModifierCompanion companion = Modifier.Companion;
                    float borderWidth = ElevationConstants.borderWidth;
                    long borderColor = ThemeParser.colors().focusBorder;
                    SolidBrush brush = new SolidBrush(borderColor);
                    OutlineShape shape = (OutlineShape) this.captured;
                    BorderModifierNodeElement borderModifier = new BorderModifierNodeElement(borderWidth, brush, shape);
                    modifierChoice = borderModifier;
                    companion.then(borderModifier);
                }

                // The border comes after the focus modifier in the chain. When not focused, then
                // with Modifier.Companion adds nothing.
                Modifier outer = withFocus.then((Modifier) modifierChoice);
                // Unlike the other kinds, this one returns a Modifier rather than Unit.
                cImpl3.endGroup(false);
                return outer;
            }
        }
    }
}
