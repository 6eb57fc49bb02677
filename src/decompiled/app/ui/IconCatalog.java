/*
 * Resolves a UI icon name to a vector in three steps. iconsByName gives the glyph name and style,
 * PhosphorShapes.icons gives the PhosphorIcon for that glyph, and the style picks which of its
 * four vectors is returned. findIcon returns null whenever a step finds nothing, so callers must
 * handle a missing icon.
 */
package app.ui;

import java.util.Map;

/**
 * Maps UI icon names to Phosphor glyph names and styles. The vectors
 * themselves are looked up in {@link PhosphorShapes}; names mapped to
 * null have no Phosphor glyph.
 */
public abstract class IconCatalog {

    /**
     * Several UI names share a glyph: Clock and Snooze both give "clock", and Back and ChevronLeft
     * give the same "caret-left" spec, so each pair resolves to the same vector. A glyph string
     * must match a key of PhosphorShapes.icons exactly, or findIcon returns null for that name.
     */
    public static final Object iconsByName = w1.C.v(new v1.i_2[]{new v1.i_2("Search", new TextSpec("magnifying-glass")), new v1.i_2("Settings", new TextSpec("gear")), new v1.i_2("Refresh", new TextSpec("arrow-clockwise")), new v1.i_2("More", new TextSpec("dots-three")), new v1.i_2("Menu", new TextSpec("list")), new v1.i_2("Add", new TextSpec("plus")), new v1.i_2("Close", new TextSpec("x")), new v1.i_2("Back", new TextSpec("caret-left", IconStyle.Mirrored)), new v1.i_2("Check", new TextSpec("check")), new v1.i_2("Edit", new TextSpec("pencil-simple")), new v1.i_2("Delete", new TextSpec("trash")), new v1.i_2("Share", new TextSpec("share-network")), new v1.i_2("Send", new TextSpec("paper-plane-tilt", IconStyle.Mirrored)), new v1.i_2("Lock", new TextSpec("lock")), new v1.i_2("Bell", new TextSpec("bell")), new v1.i_2("Info", new TextSpec("info")), new v1.i_2("Warning", new TextSpec("warning-circle")), new v1.i_2("Person", new TextSpec("user")), new v1.i_2("Star", new TextSpec("star", IconStyle.Fill)), new v1.i_2("Calendar", new TextSpec("calendar-blank")), new v1.i_2("ChevronDown", new TextSpec("caret-down")), new v1.i_2("ChevronUp", new TextSpec("caret-down", IconStyle.Rotated180)), new v1.i_2("ChevronRight", new TextSpec("caret-right", IconStyle.Mirrored)), new v1.i_2("ChevronLeft", new TextSpec("caret-left", IconStyle.Mirrored)), new v1.i_2("Home", new TextSpec("house", IconStyle.Fill)), new v1.i_2("HomeOutline", new TextSpec("house")), new v1.i_2("Book", new TextSpec("book-open", IconStyle.Fill)), new v1.i_2("BookOutline", new TextSpec("book-open")), new v1.i_2("Chart", new TextSpec("chart-line-up", IconStyle.Fill)), new v1.i_2("ChartOutline", new TextSpec("chart-line-up")), new v1.i_2("Mic", new TextSpec("microphone", IconStyle.Fill)), new v1.i_2("Clock", new TextSpec("clock")), new v1.i_2("Remove", new TextSpec("minus")), new v1.i_2("Snooze", new TextSpec("clock")), new v1.i_2("Bookmark", new TextSpec("bookmark-simple")), new v1.i_2("Play", null), new v1.i_2("Paw", null), new v1.i_2("PawOutline", null), new v1.i_2("Dish", null), new v1.i_2("DishOutline", null), new v1.i_2("Toolbox", null), new v1.i_2("ToolboxOutline", null), new v1.i_2("Sparkle", null), new v1.i_2("SparkleOutline", null), new v1.i_2("Expand", null), new v1.i_2("SkipNext", null), new v1.i_2("SkipPrevious", null), new v1.i_2("PlayPause", null), new v1.i_2("VolumeUp", null), new v1.i_2("VolumeDown", null), new v1.i_2("VolumeMute", null), new v1.i_2("Pause", null), new v1.i_2("Headphones", null), new v1.i_2("HeadphonesOutline", null), new v1.i_2("Download", null), new v1.i_2("Rewind", null), new v1.i_2("Forward", null)});

    public static i0.g_2 findIcon(String name) {
        // Nothing is mapped unless ChipKt.isPhosphorTheme() holds; this check comes first, so
        // neither map is read otherwise.
        if (!ChipKt.isPhosphorTheme())
            return null;
        TextSpec spec = (TextSpec) ((Map) iconsByName).get(name);
        // A null spec covers both a name absent from the map and one mapped to null, such as
        // "Play".
        if (spec == null)
            return null;
        PhosphorIcon mapping = (PhosphorIcon) ((Map) PhosphorShapes.icons.getValue()).get(spec.text);
        if (mapping == null)
            return null;
        // Ordinal 0 returns the regular vector, 1 the filled, 2 the mirrored and 3 the rotated;
        // any other ordinal throws Q1.p_2, so adding an IconStyle constant needs a case here.
        int i = spec.style.ordinal();
        return switch (i) {
            case 0 -> mapping.getRegularIcon();
            case 1 -> mapping.getFilledIcon();
            case 2 -> (i0.g_2) mapping.mirroredIcon.getValue();
            case 3 -> (i0.g_2) mapping.rotatedIcon.getValue();
            default -> throw new Q1.p_2();
        };
    }
}
