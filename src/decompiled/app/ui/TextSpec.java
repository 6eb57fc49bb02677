/*
 * Pairs a text with a weight, defaulting to TextWeight.Regular when only the text is given.
 */
package app.ui;

public final class TextSpec {
    public final String text;
    public final TextWeight style;

    public TextSpec(String text) {
        this(text, TextWeight.Regular);
    }

    public TextSpec(String text, TextWeight style) {
        this.text = text;
        this.style = style;
    }
}
