package org.dmfs.android.colorpicker.palettes;

import android.graphics.Color;

/**
 * A {@link org.dmfs.android.colorpicker.palettes.ColorFactory} that creates a sequence of colors that vary in both saturation and lightness, where the middle
 * color is fully saturated, and has neither black, nor white.
 * 
 */
public final class ColorShadeFactory implements ColorFactory
{
    private final float[] mHSL = new float[] { 0, 0, 0 };


    public ColorShadeFactory(float hue)
    {
        mHSL[0] = hue;
    }


    @Override
    public int colorAt(int index, int columns)
    {
        // Shifting both by one keeps the ends off 0. With 4 columns (5 after shifting), index 0
        // gives 0.4 and index 3 gives saturation 0.4.
        index = index + 1;
        columns = columns + 1;

        // a triangle wave going from 0 to 1 then back to 0
        if (index <= columns / 2)
        {
            mHSL[1] = 1.0f;
            mHSL[2] = (2.0f * index) / columns;
        }
        else
        {
            mHSL[1] = 2.0f - 2.0f * (float) index / columns;
            mHSL[2] = 1.0f;
        }

        return Color.HSVToColor(0xff, mHSL);
    }

}
