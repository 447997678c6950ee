package org.dmfs.android.colorpicker.palettes;

import android.os.Parcelable;

/**
 * Interface for predefined or user-defined color palettes.
 * 
 */
public interface Palette extends Parcelable
{
    /**
     * Returns a unique ID for this palette.
     * 
     * @return the ID
     */
    public String id();


    /**
     * @return A human readable name for this palette.
     */
    public String name();


    /**
     * Return the total number of colors in the palette.
     */
    public int numberOfColors();


    /**
     * Returns the number of columns in the palette. The palette is ordered such that colors can be navigated up/down in columns, and left/right in rows.
     */
    public int numberOfColumns();


    /**
     * Returns the color at position <code>index</code>.
     */
    public int colorAt(int index);


    /**
     * Returns a human readable name of the color at position <code>index</code>. The name <strong>not</strong> a translatable string.
     */
    public String nameOfColorAt(int index);

}
