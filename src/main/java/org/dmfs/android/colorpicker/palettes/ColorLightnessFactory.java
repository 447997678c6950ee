package org.dmfs.android.colorpicker.palettes;

import android.graphics.Color;

/**
 * A {@link org.dmfs.android.colorpicker.palettes.ColorFactory} that varies only the lightness of the color, given a fixed hue and saturation.
 * 
 */
public final class ColorLightnessFactory implements ColorFactory
{
    /**
     * Reused on every call, so one instance must not be shared across threads. Only the last slot
     * changes per color.
     */
    private final float[] mHSL = new float[] { 0, 0, 0 };


    /**
     * Create a color factory that creates colors with a fixed hue and saturation. Only the lightness will vary (from black to white).
     * 
     * @param hue
     *            The hue, which can be anywhere between 0 and 360 degrees on the color wheel.
     * @param saturation
     *            The saturation, where 0 will result in grey colors, and 1 will result in the full hue at maximum saturation.
     */
    public ColorLightnessFactory(float hue, float saturation)
    {
        mHSL[0] = hue;
        mHSL[1] = saturation;
    }


    @Override
    public int colorAt(int index, int columns)
    {
        // Avoids division by zero for a single column and returns opaque white.
        if (columns <= 1)
        {
            // can't calculate anything
            return 0xffffffff;
        }

        // Spreads the columns evenly from 0 to 1, e.g. index 2 of 5 columns gives 2 / 4 = 0.5.
        mHSL[2] = (float) index / (columns - 1);
        return Color.HSVToColor(0xff, mHSL);
    }
}
