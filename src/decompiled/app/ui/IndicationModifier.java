/*
 * Composes a modifier that draws an animated indication. It reads a theme name and a flag from
 * composition locals, and remembers once whether the indication starts fully shown. It then
 * remembers an animatable set to 1 or 0 from that decision, and passes a DelayedThemeApply holding
 * that animatable to launchedEffect. Finally it attaches an IndicatorDrawer that uses the
 * animatable and the radius in pixels. Each remembered value sits in its own replace group, which
 * keeps remember slots aligned across recompositions.
 */
package app.ui;

import core.UnitValue;
import functions.ClickCallback;
import functions.ContentLambda;
import functions.RowStyle;
import java.util.HashSet;
import modifier.Modifier;
import motion.AnimatableFactory;
import motion.AnimatableValue;
import motion.MotionCurve;
import platform.CompositionLocals;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.StaticProvider;
import runtime.Updater;
import unit.Density;

public final class IndicationModifier implements ContentLambda {
    public final long color;
    public final boolean bounded;
    public final boolean enabled;
    public final float radius;

    public IndicationModifier(long color, boolean bounded, boolean enabled, float radius) {
        this.color = color;
        this.bounded = bounded;
        this.enabled = enabled;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        Modifier base = (Modifier) a1;
        Composer composer = (Composer) a2;
        ((Number) a3).intValue();

        ComposerImpl cImpl = (ComposerImpl) composer;
        cImpl.startReplaceGroup(12323071);
        // Both locals are read on every composition. themeName must not be null, because length()
        // is called on it below.
        String themeName = (String) cImpl.consume(StyleHolder.nameLocal);
        Object object2 = cImpl.consume(StyleHolder.alwaysOnLocal);
        Boolean readOnly = (Boolean) object2;
        boolean isReadOnly = readOnly.booleanValue();

        cImpl.startReplaceGroup(-1118489220);
        Object object3 = cImpl.rememberedValue();
        Composer.Companion.getClass();
        StaticProvider ep = ComposerDefaults.empty;
        // This decision is remembered with no keys, so later changes to isReadOnly, enabled or the
        // theme name do not recompute it.
        if (object3 == ep) {
            // Decides once whether the indication starts fully shown.
            boolean canPlay;
            // canPlay is true when isReadOnly is true, when power save is on, or when enabled is
            // true and animations are disabled. Otherwise it is true only for a non-empty name
            // found in ThemeSetStore.registry. Example: not read-only, power save off, enabled
            // false, and name "dark" registered gives true; an empty name in the same state gives
            // false.
            if (!isReadOnly) {
                MotionCurve reduced = MotionSpecs.emphasizedEasing;
                if (!ReducedMotion.isPowerSaveEnabled() && (!enabled || !ReducedMotion.isAnimationDisabled())) {
                    HashSet themes = ThemeSetStore.registry;
                    if (themeName.length() <= 0 || !ThemeSetStore.registry.contains(themeName)) {
                        canPlay = false;
                    } else {
                        canPlay = true;
                    }
                } else {
                    canPlay = true;
                }
            } else {
                canPlay = true;
            }
            object3 = Boolean.valueOf(canPlay);
            cImpl.updateRememberedValue(object3);
        }
        Boolean resultEnabled = (Boolean) object3;
        boolean enabledResult = resultEnabled.booleanValue();
        cImpl.endGroup(false);
        cImpl.startReplaceGroup(-1118485566);
        Object object4 = cImpl.rememberedValue();
        if (object4 == ep) {
            // The DelayedThemeApply built below receives this animatable and may change it after
            // this starting value.
            float initialValue = enabledResult ? 1.0f : 0.0f;
            object4 = AnimatableFactory.create(initialValue);
            cImpl.updateRememberedValue(object4);
        }
        AnimatableValue animatableValue = (AnimatableValue) object4;
        cImpl.endGroup(false);
        Object object5 = cImpl.consume(CompositionLocals.localDensity);
        Density density = (Density) object5;
        // The radius is converted on every composition, so a change in density gives a new pixel
        // value, and the changed() check further down then rebuilds the drawer.
        float resolvedTarget = density.toPx(radius);
        UnitValue result = UnitValue.INSTANCE;
        cImpl.startReplaceGroup(-1118481207);
        long savedColor = color;
        // The effect object is rebuilt when color, the animatable instance, bounded or themeName
        // changes. enabledResult is not one of these keys but is itself remembered once.
        boolean colorChanged = cImpl.changed(savedColor);
        AnimatableValue seed = animatableValue;
        Object seedObj = seed;
        boolean seedChanged = cImpl.changedInstance(seedObj);
        colorChanged |= seedChanged;
        boolean boundedFlag = bounded;
        boolean boundedChanged = cImpl.changed(boundedFlag);
        colorChanged |= boundedChanged;
        boolean nameChanged = cImpl.changed(themeName);
        colorChanged |= nameChanged;
        Object o = cImpl.rememberedValue();
        RowStyle holder;
        if (colorChanged || o == ep) {
            boolean delayedApply = enabledResult;
            long enabledColor = savedColor;
            boolean flag = boundedFlag;
            Object val = seedObj;
            DelayedThemeApply state = new DelayedThemeApply(delayedApply, enabledColor, (AnimatableValue) val, flag, themeName, null);
            o = state;
            cImpl.updateRememberedValue(o);
        }
        holder = (RowStyle) o;
        cImpl.endGroup(false);
        // Passes the remembered DelayedThemeApply to launchedEffect. holder stays the same
        // instance until one of the four keys above changes.
        Updater.launchedEffect(holder, cImpl, result);
        cImpl.startReplaceGroup(-1118473769);
        boolean animatableChanged = cImpl.changedInstance(seedObj);
        boolean strokeChanged = cImpl.changed(resolvedTarget);
        boolean preserveColor = animatableChanged | strokeChanged;
        Object o1 = cImpl.rememberedValue();
        ClickCallback colorFilter;
        // A new IndicatorDrawer is made only when the animatable instance or the pixel radius
        // changes; otherwise the same draw callback is reused.
        if (preserveColor || o1 == ep) {
            ClickCallback lambda = new IndicatorDrawer((AnimatableValue) seedObj, resolvedTarget);
            o1 = lambda;
            cImpl.updateRememberedValue(o1);
        }
        colorFilter = (ClickCallback) o1;
        cImpl.endGroup(false);
        Modifier drawn = androidx.compose.ui.graphics.a_2.a(base, colorFilter);
        // Closes the outer group opened before the locals were read, after all four inner groups
        // have closed.
        cImpl.endGroup(false);
        return drawn;
    }
}
