// Stand-in for the ir.apend slider library (not served here): a small pager that shows the slides'
// pictures, loaded with Glide, and reports a tapped slide's position to the item click listener.
package ir.apend.slider.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.apend.slider.model.Slide;

import java.util.ArrayList;
import java.util.List;

public class Slider extends ViewPager {
    private final List<Slide> slides = new ArrayList<>();
    private AdapterView.OnItemClickListener itemClickListener;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(slides.get(position).getImageUrl()).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(null, view, position, slides.get(position).getId());
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addSlides(List<Slide> newSlides) {
        slides.addAll(newSlides);
        getAdapter().notifyDataSetChanged();
    }
}
