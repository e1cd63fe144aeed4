package app.attrs;

// Raw attribute id arrays used when reading styled attributes
public abstract class ThemeAttributeIds {
    public static final int[] emojiAttributeIds = { 2130969244, 2130969664 };

    /**
     * Kept in ascending order; a styled-attribute read returns each value at the same index as its
     * id here.
     */
    public static final int[] styleableIds = {
            16842931, 2130969257, 2130969258,
            2130969259, 2130969308, 2130969318, 2130969319 };
}
