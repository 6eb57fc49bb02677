/*
 * Turns hex color strings into ARGB integers and reads optional floats from JSON objects, giving
 * null instead of throwing.
 */
package app.ui;

import org.json.JSONObject;

public final class ColorParser {
    public static Integer parseHexColor(String hex) {
        if (hex != null) {
            String digits = kotlin.text.StringsKt.trim(hex).toString();
            digits = kotlin.text.StringsKt.removePrefix(digits, "#");
            // Only 6 or 8 characters after trimming and removing "#" continue; "FFF" returns null.
            if (digits.length() != 6 && digits.length() != 8) {
                return null;
            }
            // Example: " #ff8800 " becomes "ff8800", parses to 0xFF8800, and gains 0xFF000000 to
            // give 0xFFFF8800. A non-hex character makes toLongOrNull return null, and the method
            // then returns null.
            Long parsed = kotlin.text.StringsKt.toLongOrNull(digits, 16);
            if (parsed != null) {
                long value = parsed;
                // six digits carry no alpha, so they are made fully opaque
                return (int) (digits.length() == 6 ? value | 0xff000000L : value);
            }
        }
        return null;
    }

    public static Float optFloat(JSONObject obj, String key) {
        // NaN as the default turns a missing or non-numeric key into null. A stored NaN also
        // yields null.
        double value = obj.optDouble(key, Double.NaN);
        return Double.isNaN(value) ? null : Float.valueOf((float) value);
    }

    public static final Float optFloatOrNull(JSONObject obj, String key) {
        // Produces the same result as optFloat for every input.
        double value = obj.optDouble(key, Double.NaN);
        return Double.isNaN(value) ? null : Float.valueOf((float) value);
    }
}
