package org.dmfs.android.colorpicker.palettes;

/**
 * Creates the color at a position of a palette row.
 */
public interface ColorFactory
{
    /**
     * Returns the color at position <code>index</code> of a row of <code>columns</code> colors.
     */
    public int colorAt(int index, int columns);
}
