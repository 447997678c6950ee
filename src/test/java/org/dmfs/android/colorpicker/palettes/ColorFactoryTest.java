/*
 * Checks two ColorFactory rows against fixed ARGB values. The lightness row at hue 120 runs from
 * black at index 0 to pure green at index 4 of 5. The shade row at hue 240 is pure blue in its
 * middle, at index 1 of 3.
 */
package org.dmfs.android.colorpicker.palettes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorFactoryTest {

    @Test
    public void lightnessRowRunsFromBlackToTheFullHue() {
        ColorFactory green = new ColorLightnessFactory(120, 1);
        assertEquals(0xff000000, green.colorAt(0, 5));
        assertEquals(0xff00ff00, green.colorAt(4, 5));
        assertEquals(0xffffffff, green.colorAt(0, 1));
    }

    @Test
    public void shadeRowIsFullySaturatedInTheMiddleAndNeverBlackOrWhite() {
        ColorFactory blue = new ColorShadeFactory(240);
        assertEquals(0xff000066, blue.colorAt(0, 4));
        assertEquals(0xff9999ff, blue.colorAt(3, 4));
        assertEquals(0xff0000ff, blue.colorAt(1, 3));
    }
}
