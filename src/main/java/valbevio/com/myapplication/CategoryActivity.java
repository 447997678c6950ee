/*
 * Shows a category-picker screen with a banner ad and an image slider, and opens Activitywallpaper
 * for the chosen item after an interstitial ad step. onCreate sets the layout, binds views through
 * ButterKnife, then fills the banner and starts loading the slider list; binding must come first
 * because setads and setSliderViews use LlBanner and slider. Each category button passes a fixed
 * name to calldata, while each slide passes its index, and the wallpaper screen receives position,
 * cat and islatest extras accordingly. onResume clears Glide's memory and disk caches every time
 * the screen returns to the front.
 */
package valbevio.com.myapplication;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ir.apend.slider.model.Slide;
import ir.apend.slider.ui.Slider;

import java.util.ArrayList;
import java.util.List;

import valbevio.com.myapplication.Activity.blousewallpaper.Activitywallpaper;
import valbevio.com.myapplication.Data.loadintertialads;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Rest.Constants;

public class CategoryActivity extends AppCompatActivity {

    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;

    @BindView(R.id.slider)
    Slider slider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Must follow setContentView, since binding searches the inflated layout and throws if a
        // bound id is missing.
        ButterKnife.bind(CategoryActivity.this);
        setads();
        setSliderViews();
    }

    /**
     * Called through the binding class's click listener, which is why these handlers are
     * package-private rather than private.
     */
    @OnClick(R.id.Imgback)
    void callonback(){
        this.onBackPressed();
    }

    @OnClick(R.id.cotton)
    void callcotton(){
        calldata("cotton");
    }

    @OnClick(R.id.handwork)
    void callhandwork(){
        calldata("handwork");
    }

    @OnClick(R.id.navratri)
    void callnavratri(){
        calldata("navratri");
    }

    @OnClick(R.id.net)
    void callnet(){
        calldata("net");
    }


    @OnClick(R.id.silk)
    void callsilk(){
        calldata("silk");
    }


    /**
     * The wallpaper screen is started inside the callback, so it opens only once loadintertialads
     * invokes it; category launches always send position 0 and islatest false. cat is final
     * because the anonymous callback captures it.
     */
    void calldata(final String cat){
        loadintertialads.getInstance().loadintertialads(this, new loadintertialads.MyCallback() {
            @Override
            public void callbackCall() {
                Intent i1 = new Intent(CategoryActivity.this, Activitywallpaper.class);
                i1.putExtra("position",0);
                i1.putExtra("cat",cat);
                i1.putExtra("islatest",false);
                startActivity(i1);
            }
        });
    }
    private void setSliderViews() {
        // The progress popup is shown only while Constants.Latestlist is empty; if the list
        // already has items the request still runs, just without a spinner.
        if(Constants.Latestlist.size()==0){
            loadpopup.getInstance().showprogress(this);
        }
        Constants.getgiflist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                // Progress is hidden before success and failure are split, so both outcomes clear
                // it.
                loadpopup.getInstance().hideprogress();
                if(!isfail){
                    List<Slide> slideList = new ArrayList<>();
                    // One slide per list entry, numbered from 0: a list of 3 entries gives slides
                    // 0, 1 and 2, and tapping the second sends position 1.
                    for (int i = 0; i < Constants.Latestlist.size(); i++) {
                        // getDes supplies the slide's content and the corner radius comes from a
                        // dimension resource already converted to pixels.
                        slideList.add(new Slide(i,Constants.Latestlist.get(i).getDes(),getResources().getDimensionPixelSize(R.dimen.slider_image_corner)));
                    }
                    slider.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                            loadintertialads.getInstance().loadintertialads(CategoryActivity.this, new loadintertialads.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent i1 = new Intent(CategoryActivity.this, Activitywallpaper.class);
                                    i1.putExtra("position",i);
                                    i1.putExtra("islatest",true);
                                    // Slider launches send islatest true and an empty cat, the
                                    // reverse of what calldata sends.
                                    i1.putExtra("cat","");
                                    startActivity(i1);
                                }
                            });
                        }
                    });
                    // Slides are added after the click listener is set, and only on success; on
                    // failure the slider stays empty and a connection popup is shown instead.
                    slider.addSlides(slideList);
                }
                else {
                    loadpopup.getInstance().showconnectionpopup(CategoryActivity.this);
                }


            }
        });
    }

    void setads() {
        // The ad view is built in code, sized BANNER, with its unit id read from a string
        // resource, then added to fill LlBanner.
        AdView adView = new AdView(CategoryActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LlBanner.addView(adView, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A Resources.NotFoundException here is printed rather than allowed to fail onResume.
        try {
            Clear_GlideCaches();
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }

    public void Clear_GlideCaches() {
        try {
            // Glide requires clearMemory on the main thread, so it is posted to a Handler on the
            // current looper with zero delay and runs after the current message finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Glide.get(CategoryActivity.this).clearMemory();
                }
            }, 0);
            // clearDiskCache must not run on the main thread, so it goes to AsyncTask's shared
            // background executor; the two clears are not ordered relative to each other.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Glide.get(CategoryActivity.this).clearDiskCache();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
