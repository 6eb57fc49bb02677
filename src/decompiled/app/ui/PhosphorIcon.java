/*
 * Holds one glyph's name and two SVG path strings, and gives each of its four vector holders an
 * IconVectorFactory that reads them. buildVector is the shared builder for the regular, filled and
 * mirrored variants.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import c0.s0_2;
import graphics.draw.e_2;
import graphics.draw.g_2;
import z.t_2;

/**
 * Phosphor icon as SVG path data, with lazily built vectors for the
 * regular, filled, mirrored and rotated variants.
 */
public final class PhosphorIcon {
    public final String iconName;
    public final String regularPath;
    public final String fillPath;
    public final v1.p_2 regularIcon;
    public final v1.p_2 filledIcon;
    public final v1.p_2 mirroredIcon;
    public final v1.p_2 rotatedIcon;

    public PhosphorIcon(String iconName, String regularPath, String fillPath) {
        this.iconName = iconName;
        this.regularPath = regularPath;
        this.fillPath = fillPath;
        // The three strings are assigned before the factories are made, so this object is complete
        // whenever a factory reads it.
        this.regularIcon = b0.l_2.x(new IconVectorFactory(this, 0));
        this.filledIcon = b0.l_2.x(new IconVectorFactory(this, 1));
        this.mirroredIcon = b0.l_2.x(new IconVectorFactory(this, 2));
        this.rotatedIcon = b0.l_2.x(new IconVectorFactory(this, 3));
    }

    public final g_2 getFilledIcon() {
        return (g_2) filledIcon.getValue();
    }

    public final g_2 getRegularIcon() {
        return (g_2) regularIcon.getValue();
    }

    /**
     * Path coordinates use a 256-unit viewport drawn at 24 by 24, so a point at 128 lands at 12;
     * autoMirror is true only for the mirrored variant.
     */
    public static g_2 buildVector(String name, String pathData, boolean autoMirror) {
        float size = 24;
        float vbSize = 256f;
        e_2 b = new e_2(
                name, size, size,
                vbSize, vbSize,
                autoMirror, 96);
        t_2 pd = new t_2(14);
        pd.z(pathData);
        List paths = (ArrayList) pd.c;
        // If the parser left no node list, w1.x_2.b is used so e_2.a always receives a list.
        if (paths == null) paths = w1.x_2.b;
        long white = c0.B_2.b;
        e_2.a(b, paths,
                0, null,
                new s0_2(white), 0f,
                null, 0.0f, 0.0f,
                0, 0, 0.0f, 16374);
        return b.b();
    }

}
