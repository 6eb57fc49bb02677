/*
 * Builds one vector variant for a PhosphorIcon each time invoke runs; PhosphorIcon creates four of
 * these, variants 0 to 3, one per held vector. Variants 0 to 2 go through
 * PhosphorIcon.buildVector, while the rotated one assembles its own builder so it can wrap the
 * path in a rotated group.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import c0.s0_2;
import graphics.draw.G_2;
import graphics.draw.H_2;
import graphics.draw.d_2;
import graphics.draw.e_2;
import z.t_2;

/** Lazily builds one variant of a PhosphorIcon's vector. */
public final class IconVectorFactory implements H1.a_2 {
    public final int variant; // 0=regular, 1=filled, 2=mirror, otherwise rotate180
    public final PhosphorIcon icon;

    public IconVectorFactory(PhosphorIcon icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke() {
        PhosphorIcon p = icon;
        // Names are "ph-" plus iconName and a suffix: for "gear", variant 1 gives "ph-gear-fill"
        // from fillPath, and variant 2 gives "ph-gear-rtl" from regularPath with auto-mirroring
        // on.
        switch (variant) {
            case 0: return PhosphorIcon.buildVector(
                    (new StringBuilder("ph-")).append(p.iconName).toString(),
                    p.regularPath, false);
            case 1: return PhosphorIcon.buildVector(
                    (new StringBuilder("ph-")).append(p.iconName).append("-fill").toString(),
                    p.fillPath, false);
            case 2: return PhosphorIcon.buildVector(
                    (new StringBuilder("ph-")).append(p.iconName).append("-rtl").toString(),
                    p.regularPath, true);
            default: {
                String name = (new StringBuilder("ph-")).append(p.iconName).append("-180").toString();
                float size = 24;
                float vbSize = 256f;
                e_2 b = new e_2(
                        name, size, size,
                        vbSize, vbSize,
                        false, 224);
                int Group = H_2.a;
                List list = w1.x_2.b;
                // b.k marks a builder that has already produced its vector; reuse passes the
                // message to b0.f_2.J and throws.
                if (b.k) {
                    b0.f_2.J("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    throw null;
                }
                // Group rotated 180 degrees around the centre of the viewport
                float half = vbSize / 2f;
                // The pivot is 128,128, half of the 256-unit viewport, so the glyph turns in place
                // instead of swinging out of view.
                d_2 rotGroup = new d_2(
                        "", 180f, half, half, 1f, 1f, 0f, 0f, list, 512);
                ArrayList groups = b.i;
                // Pushing the group makes it the current target, so e_2.a below adds the path
                // inside it rather than at the root.
                groups.add(rotGroup);
                t_2 pd = new t_2(14);
                pd.z(p.regularPath);
                List paths = (ArrayList) pd.c;
                if (paths == null) paths = list;
                long white = c0.B_2.b;
                e_2.a(b, paths, 0, null,
                        new s0_2(white), 0f, null,
                        0f, 0f, 0, 0, 0f, 16374);
                if (b.k) {
                    b0.f_2.J("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    throw null;
                }
                // The group is popped only after the path is added, then stored as a G_2 node
                // among the children of the group now on top, the root; popping earlier would
                // leave the path unrotated.
                d_2 group = (d_2) groups.remove(groups.size() - 1);
                List target = ((d_2) groups.get(groups.size() - 1)).j;
                target.add(new G_2(
                        group.a, group.b, group.c, group.d,
                        group.e, group.f, group.g, group.h,
                        group.i, group.j));
                return b.b();
            }
        }
    }
}
