package valbevio.com.myapplication.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager whose page changes can scroll smoothly (animation) and whose pages can fade out by
 * their distance from the centre, times the fade factor.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Off by default, so the one-argument setCurrentItem jumps to the page without scrolling until
     * setAnimationEnabled(true).
     */
    private boolean animationEnabled = false;
    private float fadeFactor = 0.5f;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public void setFadeEnabled(boolean enabled) {
        setPageTransformer(false, enabled ? new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Alpha falls linearly with distance. At the default factor 0.5 a neighbour page
                // at position ±1 is half visible. From ±2 on the value is clamped to 0 rather than
                // going negative.
                page.setAlpha(Math.max(0f, 1f - fadeFactor * Math.abs(position)));
            }
        } : null);
    }

    public void setFadeFactor(float factor) {
        fadeFactor = factor;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes the one-argument call through the animation switch.
        setCurrentItem(item, animationEnabled);
    }
}
