/*
 * Returns one of several fixed UI resources, chosen by the index given at construction: vector
 * icons built through RoundedIcons.buildIcon, a wrapper around the sans-serif-rounded Typeface,
 * the result of FontsInter.load, a map of PhosphorIcon entries keyed by name, the handler held in
 * SectionHost, or a complete default ThemeConfig. Each invoke call runs the chosen branch again,
 * so each branch that builds something returns a new object rather than a cached one.
 */
package app.ui;

import android.graphics.Typeface;

import java.util.LinkedHashMap;

public final class ResourceProvider implements H1.a_2 {
    /**
     * Selects the branch taken by invoke and never changes after construction, so one instance
     * always yields the same kind of resource; values outside 0 to 20 reach the default branch.
     */
    public final int index;

    public ResourceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // These locals are declared before the switch because its body is one scope; each is used
        // only inside its own case.
        Object roundedResult;
        Object interResult;
        int capacity, size;
        Iterable iconList;
        switch (this.index) {
            case 0:
                // Cases 0/1, 2/3 and 6/7 pass identical path strings under names that differ by a
                // trailing O and vary only in the later arguments; cases 4/5 pass different paths.
                // The meaning of the boolean, float and int arguments is defined by buildIcon.
                return RoundedIcons.buildIcon("DsPaw",
                        "M5 10a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M8.5 6.5a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M11.5 6.5a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M15 10a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M12 12c-2.8 0-5 2.4-5 4.6C7 18.9 8.6 20 10 20c.8 0 1.3-.3 2-.3s1.2.3 2 .3c1.4 0 3-1.1 3-3.4C17 14.4 14.8 12 12 12z",
                        true, false, 0.0f, null, 56);
            case 1:
                return RoundedIcons.buildIcon("DsPawO",
                        "M5 10a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M8.5 6.5a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M11.5 6.5a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M15 10a2 2 0 1 0 4 0a2 2 0 1 0-4 0z M12 12c-2.8 0-5 2.4-5 4.6C7 18.9 8.6 20 10 20c.8 0 1.3-.3 2-.3s1.2.3 2 .3c1.4 0 3-1.1 3-3.4C17 14.4 14.8 12 12 12z",
                        false, false, 1.5f, null, 40);
            case 2:
                return RoundedIcons.buildIcon("DsChart",
                        "M5 12.5a1 1 0 0 1 1-1h2.5a1 1 0 0 1 1 1V20H5z M10.25 5a1 1 0 0 1 1-1h1.5a1 1 0 0 1 1 1v15h-3.5z M15.5 9.5a1 1 0 0 1 1-1H18a1 1 0 0 1 1 1V20h-3.5z",
                        true, false, 0.0f, null, 56);
            case 3:
                return RoundedIcons.buildIcon("DsChartO",
                        "M5 12.5a1 1 0 0 1 1-1h2.5a1 1 0 0 1 1 1V20H5z M10.25 5a1 1 0 0 1 1-1h1.5a1 1 0 0 1 1 1v15h-3.5z M15.5 9.5a1 1 0 0 1 1-1H18a1 1 0 0 1 1 1V20h-3.5z",
                        false, false, 0.0f, null, 56);
            case 4:
                return RoundedIcons.buildIcon("DsDish", "M12 3a9 9 0 1 0 0.01 0z M12 5.5a6.5 6.5 0 1 1-0.01 0z M12 8a4 4 0 1 0 0.01 0z",
                        true, true, 0.0f, null, 48);
            case 5:
                return RoundedIcons.buildIcon("DsDishO", "M12 3a9 9 0 1 0 0.01 0z M12 7a5 5 0 1 0 0.01 0z",
                        false, false, 0.0f, null, 56);
            case 6:
                // Cases 6, 7 and 9 are the only ones that pass a second path string instead of
                // null.
                return RoundedIcons.buildIcon("DsTool",
                        "M4 9h16a1 1 0 0 1 1 1v9a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-9a1 1 0 0 1 1-1z M10.5 13h3v2h-3z",
                        true, true, 0.0f, "M9 9V6a1 1 0 0 1 1-1h4a1 1 0 0 1 1 1v3", 16);
            case 7:
                return RoundedIcons.buildIcon("DsToolO",
                        "M4 9h16a1 1 0 0 1 1 1v9a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-9a1 1 0 0 1 1-1z M10.5 13h3v2h-3z",
                        false, false, 0.0f, "M9 9V6a1 1 0 0 1 1-1h4a1 1 0 0 1 1 1v3", 24);
            case 8:
                // DsSparkO has no unsuffixed partner in this switch; like DsPawO it passes 1.5f
                // and 40.
                return RoundedIcons.buildIcon("DsSparkO",
                        "M12 3c.6 4.6 2.4 6.4 7 7-4.6.6-6.4 2.4-7 7-.6-4.6-2.4-6.4-7-7 4.6-.6 6.4-2.4 7-7z M19 14.5c.3 1.8.9 2.4 2.7 2.7-1.8.3-2.4.9-2.7 2.7-.3-1.8-.9-2.4-2.7-2.7 1.8-.3 2.4-.9 2.7-2.7z",
                        false, false, 1.5f, null, 40);
            case 9:
                return RoundedIcons.buildIcon("DsMic", "M12 14a3 3 0 0 0 3-3V6a3 3 0 0 0-6 0v5a3 3 0 0 0 3 3z",
                        true, false, 0.0f, "M7 11a5 5 0 0 0 10 0 M12 16v4 M9 20h6", 24);
            case 10:
                return RoundedIcons.buildIcon("DsClock", "M12 3a9 9 0 1 0 0.01 0z M12 7v5l3 2", false, false, 0.0f, null, 56);
            case 11:
                return RoundedIcons.buildIcon("DsExpand", "M14 4h6v6 M10 20H4v-6 M20 4l-6.5 6.5 M4 20l6.5-6.5",
                        false, false, 0.0f, null, 56);
            case 12:
                return RoundedIcons.buildIcon("DsRemove", "M6 12h12", false, false, 0.0f, null, 56);
            case 13:
                return RoundedIcons.buildIcon("DsSnooze", "M12 4a8 8 0 1 0 0.01 0z M12 8v4l2.5 1.5", false, false, 0.0f, null, 56);
            case 14:
                return RoundedIcons.buildIcon("DsSkipNext", "M6 6l8.5 6L6 18z M16 6h2.5v12H16z", true, false, 0.0f, null, 56);
            case 15:
                return RoundedIcons.buildIcon("DsSkipPrev", "M18 6l-8.5 6L18 18z M5.5 6H8v12H5.5z", true, false, 0.0f, null, 56);
            case 16:
                try {
                    // Style 0 is Typeface.NORMAL. Creating the typeface or its wrappers may throw,
                    // and the catch keeps that failure from escaping invoke.
                    Typeface typeface = Typeface.create("sans-serif-rounded", 0);
                    B.O0_2 typefaceWrapper = new B.O0_2(5, typeface);
                    roundedResult = new H0.N_2(typefaceWrapper);
                } catch (Throwable error) {
                    // The throwable is handed to b0.f_2.o, and that result takes the place of the
                    // built value; the instanceof check below decides what is returned.
                    roundedResult = b0.f_2.o(error);
                }
                // A v1.l_2 result is replaced by null before the cast, so the caller gets null in
                // that case and must handle a missing value.
                if (roundedResult instanceof v1.l_2) {
                    roundedResult = null;
                }
                return (H0.r_2) roundedResult;
            case 17:
                // The 45 catalog entries are listed in a fixed order, which becomes the iteration
                // order of the returned LinkedHashMap.
                PhosphorIcon[] icons = new PhosphorIcon[45];
                icons[0] = IconCatalog.first;
                icons[1] = IconCatalog.second;
                icons[2] = IconCatalog.third;
                icons[3] = IconCatalog.fourth;
                icons[4] = IconCatalog.fifth;
                icons[5] = IconCatalog.sixth;
                icons[6] = IconCatalog.seventh;
                icons[7] = IconCatalog.eighth;
                icons[8] = IconCatalog.ninth;
                icons[9] = IconCatalog.tenth;
                icons[10] = IconCatalog.eleventh;
                icons[11] = IconCatalog.twelfth;
                icons[12] = IconCatalog.thirteenth;
                icons[13] = IconCatalog.fourteenth;
                icons[14] = IconCatalog.fifteenth;
                icons[15] = IconCatalog.sixteenth;
                icons[16] = IconCatalog.seventeenth;
                icons[17] = IconCatalog.eighteenth;
                icons[18] = IconCatalog.nineteenth;
                icons[19] = IconCatalog.twentieth;
                icons[20] = IconCatalog.twentyFirst;
                icons[21] = IconCatalog.twentySecond;
                icons[22] = IconCatalog.twentyThird;
                icons[23] = IconCatalog.twentyFourth;
                icons[24] = IconCatalog.twentyFifth;
                icons[25] = IconCatalog.twentySixth;
                icons[26] = IconCatalog.twentySeventh;
                icons[27] = IconCatalog.twentyEighth;
                icons[28] = IconCatalog.twentyNinth;
                icons[29] = IconCatalog.thirtieth;
                icons[30] = IconCatalog.thirtyFirst;
                icons[31] = IconCatalog.thirtySecond;
                icons[32] = IconCatalog.thirtyThird;
                icons[33] = IconCatalog.thirtyFourth;
                icons[34] = IconCatalog.thirtyFifth;
                icons[35] = IconCatalog.thirtySixth;
                icons[36] = IconCatalog.thirtySeventh;
                icons[37] = IconCatalog.thirtyEighth;
                icons[38] = IconCatalog.thirtyNinth;
                icons[39] = IconCatalog.fortieth;
                icons[40] = IconCatalog.fortyFirst;
                icons[41] = IconCatalog.fortySecond;
                icons[42] = IconCatalog.fortyThird;
                icons[43] = IconCatalog.fortyFourth;
                icons[44] = IconCatalog.fortyFifth;
                iconList = w1.q_2.Q(icons);
                // The initial capacity comes from the list passed through w1.r_2.T with 10 and
                // then w1.C.u. A floor of 16 applies: a computed 12 becomes 16, while 61 stays 61.
                capacity = w1.C.u(w1.r_2.T(iconList, 10));
                size = capacity < 16 ? 16 : capacity;
                LinkedHashMap iconsByName = new LinkedHashMap(size);
                for (Object obj : iconList) {
                    // Keys come from iconName. If two entries shared a name, the later value would
                    // replace the earlier one but keep the earlier position, leaving fewer than 45
                    // entries.
                    iconsByName.put(((PhosphorIcon) obj).iconName, obj);
                }
                return iconsByName;
            case 18:
                // loads LocalRegistry before the handler is read
                J.i1_2 registryLocal = LocalRegistry.local;
                // Returns the current value of SectionHost.localHandler itself; this branch builds
                // nothing.
                return SectionHost.localHandler;
            case 19:
                try {
                    interResult = FontsInter.load(14);
                } catch (Throwable error) {
                    interResult = b0.f_2.o(error);
                }
                // This is the same catch-and-null handling as the typeface branch: a v1.l_2
                // outcome of FontsInter.load(14) is returned as null.
                if (interResult instanceof v1.l_2) {
                    interResult = null;
                }
                return (H0.r_2) interResult;
            case 20:
                // Fifteen packed color longs, each converted by c0.k0_2.d, fill the fifteen scheme
                // slots of ThemeConfig in array order, index 0 through 14.
                long[] schemeColors = {c0.k0_2.d(4278979090L), c0.k0_2.d(4279570719L), c0.k0_2.d(4279965224L), c0.k0_2.d(4281083202L), c0.k0_2.d(4293782008L), c0.k0_2.d(4288320437L), c0.k0_2.d(4287267750L), c0.k0_2.d(4285228165L), c0.k0_2.d(4280951616L), c0.k0_2.d(4287331574L), c0.k0_2.d(4284173252L), c0.k0_2.d(4283096704L), c0.k0_2.d(4294472049L), c0.k0_2.d(4294288676L), c0.k0_2.d(4281908728L)};
                // The eight palette entries, and the three layer entries below, are wrapped in
                // c0.B_2 and passed in their listed order as lists built by w1.q_2.Q.
                c0.B_2[] paletteColors = {new c0.B_2(c0.k0_2.d(4287331574L)), new c0.B_2(c0.k0_2.d(4281193663L)), new c0.B_2(c0.k0_2.d(4294668677L)), new c0.B_2(c0.k0_2.d(4281908728L)), new c0.B_2(c0.k0_2.d(4288931381L)), new c0.B_2(c0.k0_2.d(4294677052L)), new c0.B_2(c0.k0_2.d(4293425657L)), new c0.B_2(c0.k0_2.d(4294626325L))};
                c0.B_2.Companion.getClass();
                // The corner sizes 4, 8, 12, 16, 28 and the spacing steps 4 through 32 are the
                // fixed scales of this default theme.
                CornerSpec cornerSpec = new CornerSpec(4, 8, 12, 16, 28, null);
                ThemeSpacing themeSpacing = new ThemeSpacing(4, 8, 12, 16, 24, 32);
                TypeStyles typeStyles = new TypeStyles(null, null, null, null, null, 1.0f, false);
                ThemeMode themeMode = ThemeMode.Full;
                c0.B_2[] layerColors = {new c0.B_2(c0.k0_2.d(4278518794L)), new c0.B_2(c0.k0_2.d(4278913299L)), new c0.B_2(c0.k0_2.d(4279438628L))};
                ThemeExtras.Companion.getClass();
                // All arguments are positional, so they must follow ThemeConfig's constructor
                // order. Swapping two of the long colors would still compile but would change the
                // theme.
                return new ThemeConfig("default", true, schemeColors[0], schemeColors[1], schemeColors[2], schemeColors[3], schemeColors[4], schemeColors[5], schemeColors[6], schemeColors[7], schemeColors[8], schemeColors[9], schemeColors[10], schemeColors[11], schemeColors[12], schemeColors[13], schemeColors[14], w1.q_2.Q(paletteColors), c0.k0_2.d(4280723098L), c0.k0_2.d(4293874512L), c0.B_2.c, cornerSpec, themeSpacing, typeStyles, themeMode, w1.q_2.Q(layerColors), 1.0f, ThemeExtras.DEFAULT);
            default:
                // Any other index, including a negative one, returns the v1.E.a singleton instead
                // of throwing.
                return v1.E.a;
        }
    }
}
