/*
 * Supplies rounded 24 by 24 vector icons. Each named getter works in the same order: first it asks
 * IconOverrides for an icon registered under the short name, then it checks a static slot shared
 * with other code, and only then does it build the icon from fixed path commands. It stores the
 * built icon back in that slot, so later calls skip the build. An override is returned first and
 * is never written to the slot, so it is looked up again on every call. buildIcon builds a fresh
 * icon from path strings on every call and caches nothing.
 */
package app.ui;

import a.a_2;
import b0.l_2;
import c0.B_2;
import c0.g0_2;
import c0.s0_2;
import c0.u0_2;
import c0.w0_2;
import fun.harshit.keelrecall.ValueSupplier;
import graphics.draw.H_2;
import graphics.draw.e_2;
import graphics.draw.g_2;
import graphics.draw.q_2;
import J.g1_2;
import java.util.ArrayList;
import java.util.List;
import l0.f_2;

public final class RoundedIcons {
    public static final int stable;

    public static g_2 getCheck() {
        // The override lookup comes before the cache, so a registered override wins even after the
        // built icon has been cached.
        g_2 cachedIcon = IconOverrides.findIcon("Check");
        if (cachedIcon != null) {
            return cachedIcon;
        }
        // a_2.a is the shared slot for this icon; once it is set, the path below is never built
        // again.
        g_2 imageVector = a_2.a;
        if (imageVector != null) {
            return imageVector;
        }
        // The name given to the builder has the "Rounded." prefix, while the override lookup above
        // uses the bare name.
        e_2 vectorBuilder = new e_2("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int i = H_2.a;
        B_2.Companion.getClass();
        long j = B_2.b;
        s0_2 solidColor = new s0_2(j);
        u0_2.Companion.getClass();
        w0_2.Companion.getClass();
        // The path commands below add their nodes to pathBuilder.b in call order, and a() ends the
        // sub-path, so reordering them changes the shape.
        g1_2 pathBuilder = new g1_2(1, false);
        pathBuilder.f(9.0f, 16.17f);
        pathBuilder.d(5.53f, 12.7f);
        pathBuilder.b(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.b(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.e(4.18f, 4.18f);
        pathBuilder.b(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.d(20.29f, 7.71f);
        pathBuilder.b(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.b(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.d(9.0f, 16.17f);
        pathBuilder.a();
        // The finished node list, the solid color built above and the remaining fixed arguments go
        // into the builder as its single path.
        e_2.a(vectorBuilder, pathBuilder.b, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        g_2 build = vectorBuilder.b();
        // The built icon is stored before it is returned, so the next call takes the early return
        // above.
        a_2.a = build;
        return build;
    }

    /**
     * Builds a 24x24 icon from path data; bits of {@code defaultsMask} select the defaults
     * for {@code fillEvenOdd} (8), {@code strokeWidth} (0x10) and {@code secondaryPathData} (0x20).
     */
    public static g_2 buildIcon(String name, String pathData, boolean isFilled, boolean fillEvenOdd, float strokeWidth, String secondaryPathData, int defaultsMask) {
        // Stays 0 unless the icon is filled and even-odd is in effect.
        int fillType = 0;
        // Bit 8 forces evenOdd to false, whatever fillEvenOdd was passed.
        boolean evenOdd = (defaultsMask & 8) != 0 ? false : fillEvenOdd;
        // Bit 0x10 replaces the given strokeWidth with 2.0. For example, a mask of 0x30 gives a
        // stroke width of 2.0 and drops the secondary path.
        if ((defaultsMask & 0x10) != 0) {
            strokeWidth = 2.0f;
        }
        String secondary;
        if ((defaultsMask & 0x20) != 0) {
            secondary = null;
        } else {
            secondary = secondaryPathData;
        }
        e_2 vectorBuilder = new e_2(name, (float) 24, (float) 24, 24.0f, 24.0f, false, 224);
        // In a filled icon, the color goes in the fifth argument of e_2.a together with fillType.
        // In an outlined icon, the color goes in the seventh argument, strokeWidth follows it, and
        // the fill slot stays null.
        if (isFilled) {
            List nodes = H_2.a(pathData);
            if (evenOdd) {
                g0_2.Companion.getClass();
                // fillType becomes 1 only on this branch, so a filled icon built without even-odd
                // keeps 0.
                fillType = 1;
            } else {
                g0_2.Companion.getClass();
            }
            B_2.Companion.getClass();
            long j = B_2.b;
            e_2.a(vectorBuilder, nodes, fillType, null, new s0_2(j), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
        } else {
            List nodes2 = H_2.a(pathData);
            B_2.Companion.getClass();
            long color = B_2.b;
            s0_2 solidColor = new s0_2(color);
            u0_2.Companion.getClass();
            w0_2.Companion.getClass();
            e_2.a(vectorBuilder, nodes2, 0, null, null, 0.0f, solidColor, 0.0f, strokeWidth, 1, 1, 0.0f, 15454);
        }
        // The second path is always added with the same arguments as the outlined branch, even
        // when the first path is filled. It uses the strokeWidth chosen above.
        if (secondary != null) {
            List nodes3 = H_2.a(secondary);
            B_2.Companion.getClass();
            long secondaryColor = B_2.b;
            s0_2 solidColor2 = new s0_2(secondaryColor);
            u0_2.Companion.getClass();
            w0_2.Companion.getClass();
            e_2.a(vectorBuilder, nodes3, 0, null, null, 0.0f, solidColor2, 0.0f, strokeWidth, 1, 1, 0.0f, 15454);
        }
        return vectorBuilder.b();
    }

    static {
        // The l_2.x calls that follow run once at class load: 30 calls, each given a new
        // ValueSupplier or ResourceProvider, and none of their results is kept.
        stable = 0;
        l_2.x(new ValueSupplier(16));
        l_2.x(new ValueSupplier(18));
        l_2.x(new ResourceProvider(0));
        l_2.x(new ResourceProvider(1));
        l_2.x(new ResourceProvider(2));
        l_2.x(new ResourceProvider(3));
        l_2.x(new ResourceProvider(4));
        l_2.x(new ResourceProvider(5));
        l_2.x(new ResourceProvider(6));
        l_2.x(new ResourceProvider(7));
        l_2.x(new ValueSupplier(27));
        l_2.x(new ResourceProvider(8));
        l_2.x(new ResourceProvider(9));
        l_2.x(new ResourceProvider(10));
        l_2.x(new ResourceProvider(11));
        l_2.x(new ResourceProvider(12));
        l_2.x(new ResourceProvider(13));
        l_2.x(new ResourceProvider(14));
        l_2.x(new ResourceProvider(15));
        l_2.x(new ValueSupplier(17));
        l_2.x(new ValueSupplier(19));
        l_2.x(new ValueSupplier(20));
        l_2.x(new ValueSupplier(21));
        l_2.x(new ValueSupplier(22));
        l_2.x(new ValueSupplier(23));
        l_2.x(new ValueSupplier(24));
        l_2.x(new ValueSupplier(25));
        l_2.x(new ValueSupplier(26));
        l_2.x(new ValueSupplier(28));
        l_2.x(new ValueSupplier(29));
    }

    public static g_2 getSearch() {
        // Same order as getCheck: an override under "Search" comes first, then the shared slot
        // a_2.b, then building.
        g_2 cachedIcon = IconOverrides.findIcon("Search");
        if (cachedIcon != null) {
            return cachedIcon;
        }
        g_2 imageVector = a_2.b;
        if (imageVector != null) {
            return imageVector;
        }
        e_2 vectorBuilder = new e_2("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int i = H_2.a;
        B_2.Companion.getClass();
        long j = B_2.b;
        s0_2 solidColor = new s0_2(j);
        u0_2.Companion.getClass();
        w0_2.Companion.getClass();
        g1_2 pathBuilder = new g1_2(1, false);
        pathBuilder.f(15.5f, 14.0f);
        pathBuilder.c(-0.79f);
        pathBuilder.e(-0.28f, -0.27f);
        pathBuilder.b(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
        pathBuilder.b(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
        pathBuilder.b(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
        pathBuilder.b(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
        pathBuilder.b(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
        pathBuilder.e(0.27f, 0.28f);
        pathBuilder.h(0.79f);
        pathBuilder.e(4.25f, 4.25f);
        pathBuilder.b(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
        pathBuilder.b(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
        pathBuilder.d(15.5f, 14.0f);
        pathBuilder.a();
        pathBuilder.f(9.5f, 14.0f);
        // These nodes are appended straight into pathBuilder.b, after f(...) and before a(), so
        // they belong to the second sub-path. The same list, with both sub-paths, is then handed
        // to e_2.a.
        ArrayList nodes = pathBuilder.b;
        nodes.add(new i0.l_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f));
        nodes.add(new q_2(7.01f, 5.0f, 9.5f, 5.0f));
        nodes.add(new q_2(14.0f, 7.01f, 14.0f, 9.5f));
        nodes.add(new q_2(11.99f, 14.0f, 9.5f, 14.0f));
        pathBuilder.a();
        e_2.a(vectorBuilder, nodes, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        g_2 build = vectorBuilder.b();
        // a_2.b is shared with getCheck's holder class but is a separate slot, so the two icons
        // never overwrite each other.
        a_2.b = build;
        return build;
    }

    public static g_2 getClose() {
        // Override under "Close" first, then the shared slot f_2.c; the path has one sub-path
        // ended by a().
        g_2 cachedIcon = IconOverrides.findIcon("Close");
        if (cachedIcon != null) {
            return cachedIcon;
        }
        g_2 imageVector = f_2.c;
        if (imageVector != null) {
            return imageVector;
        }
        e_2 vectorBuilder = new e_2("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int i = H_2.a;
        B_2.Companion.getClass();
        long j = B_2.b;
        s0_2 solidColor = new s0_2(j);
        u0_2.Companion.getClass();
        w0_2.Companion.getClass();
        g1_2 pathBuilder = new g1_2(1, false);
        pathBuilder.f(18.3f, 5.71f);
        pathBuilder.b(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.d(12.0f, 10.59f);
        pathBuilder.d(7.11f, 5.7f);
        pathBuilder.b(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        pathBuilder.b(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.d(10.59f, 12.0f);
        pathBuilder.d(5.7f, 16.89f);
        pathBuilder.b(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.b(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.d(12.0f, 13.41f);
        pathBuilder.e(4.89f, 4.89f);
        pathBuilder.b(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.b(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        pathBuilder.d(13.41f, 12.0f);
        pathBuilder.e(4.89f, -4.89f);
        pathBuilder.b(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
        pathBuilder.a();
        e_2.a(vectorBuilder, pathBuilder.b, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        g_2 build = vectorBuilder.b();
        // Stored in f_2.c so that later calls return it without rebuilding.
        f_2.c = build;
        return build;
    }

    public static g_2 getWarning() {
        // Override under "Warning" first, then the slot f_2.d. The path built below has three
        // sub-paths, each ended by a(), and all three go into one e_2.a call.
        g_2 cachedIcon = IconOverrides.findIcon("Warning");
        if (cachedIcon != null) {
            return cachedIcon;
        }
        g_2 imageVector = f_2.d;
        if (imageVector != null) {
            return imageVector;
        }
        e_2 vectorBuilder = new e_2("Rounded.Warning", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int i = H_2.a;
        B_2.Companion.getClass();
        long j = B_2.b;
        s0_2 solidColor = new s0_2(j);
        u0_2.Companion.getClass();
        w0_2.Companion.getClass();
        g1_2 pathBuilder = new g1_2(1, false);
        pathBuilder.f(4.47f, 21.0f);
        pathBuilder.c(15.06f);
        pathBuilder.b(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f);
        pathBuilder.d(13.73f, 4.99f);
        pathBuilder.b(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f);
        pathBuilder.d(2.74f, 18.0f);
        pathBuilder.b(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f);
        pathBuilder.a();
        pathBuilder.f(12.0f, 14.0f);
        pathBuilder.b(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.b(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.g(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.h(2.0f);
        pathBuilder.b(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.a();
        pathBuilder.f(13.0f, 18.0f);
        pathBuilder.c(-2.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.c(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.a();
        e_2.a(vectorBuilder, pathBuilder.b, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
        g_2 build = vectorBuilder.b();
        // The cached icon contains all three sub-paths together in one node list.
        f_2.d = build;
        return build;
    }
}
