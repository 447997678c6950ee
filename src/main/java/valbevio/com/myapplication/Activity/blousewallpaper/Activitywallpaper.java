/*
 * Shows a swipeable pager of blouse-design images under a fixed title, with a banner ad placed in
 * LlBanner. When the intent extra "islatest" is true, the pages come straight from the shared
 * Constants.Latestlist. Otherwise setViewPager fetches the list for the "cat" extra and builds
 * pages from Constants.otherlist once the fetch reports success. In both cases tapping a page
 * opens ActivityOutput with that image's url. The page-change listener asks the loadintertialads
 * singleton for an interstitial on every sixth page selection.
 */
package valbevio.com.myapplication.Activity.blousewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import valbevio.com.myapplication.ActivityOutput;
import valbevio.com.myapplication.Adapter.FragmentAdapter;
import valbevio.com.myapplication.Data.CustomViewPager;
import valbevio.com.myapplication.Data.loadintertialads;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Fragment.FragmentViewImage;
import valbevio.com.myapplication.R;
import valbevio.com.myapplication.Rest.Constants;

public class Activitywallpaper extends AppCompatActivity {
    /**
     * Click handler handed to the pager adapter, which gives the same handler to every page; it is
     * assigned either in onCreate or in the fetch callback.
     */
    FragmentViewImage.Callback callback;
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    @BindView(R.id.pager)
    CustomViewPager mPager;
    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;
    /**
     * Page selections since the last interstitial request; an instance field, so it starts at 0
     * again whenever the activity is recreated.
     */
    int pageSelections = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);
        // Binding must come before TvTitle, setads and mPager are used; until then those fields
        // are null.
        ButterKnife.bind(this);
        TvTitle.setText("Blouse Design");
        setads();
        // Latest-list path: no fetch and no progress popup. If Constants.Latestlist is empty no
        // adapter is set and the pager stays blank, though the page listener below is still
        // attached.
        if (getIntent().getBooleanExtra("islatest", false)) {
            if (Constants.Latestlist.size() > 0) {
                // Opens ActivityOutput with the fixed name, the tapped image url and "from" set to
                // "1"; a failure to start it is printed, not rethrown.
                callback = new FragmentViewImage.Callback() {
                    @Override
                    public void onItemClicked(String url) {
                        try {
                            Intent i = new Intent(Activitywallpaper.this, ActivityOutput.class);
                            i.putExtra("name", "Blouse Design");
                            i.putExtra("url", url);
                            i.putExtra("from", "1");
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                mPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, Constants.Latestlist, callback, true));
                mPager.setAnimationEnabled(true);
                mPager.setFadeEnabled(true);
                mPager.setFadeFactor(1f);
                // Opens on the "position" extra, default 0; for example position 3 shows the
                // fourth image first.
                mPager.setCurrentItem(getIntent().getIntExtra("position", 0));
            }
        } else {
            setViewPager();
        }
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // show an interstitial every sixth page change
                pageSelections++;
                // Example: selections one to five only count; the sixth resets it to 0 and requests
                // an interstitial, so ads appear on the 6th, 12th, 18th change.
                if (pageSelections == 6) {
                    pageSelections = 0;
                    // The completion callback is empty, so nothing happens in this activity after
                    // the ad closes or fails.
                    loadintertialads.getInstance().loadintertialads(Activitywallpaper.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {

                        }
                    });

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The back icon behaves like the system back key.
     */
    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }


    /**
     * Shows the progress popup, then asks Constants.getlist for the category in the "cat" extra.
     * The callback always hides the popup. On success it builds the pager from Constants.otherlist
     * and jumps to the "position" extra. On failure it shows the connection popup and leaves the
     * pager without an adapter.
     */
    private void setViewPager() {
        loadpopup.getInstance().showprogress(this);
        Constants.getlist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                loadpopup.getInstance().hideprogress();
                if (!isfail) {
                    callback = new FragmentViewImage.Callback() {
                        @Override
                        public void onItemClicked(String url) {
                            try {
                                Intent i = new Intent(Activitywallpaper.this, ActivityOutput.class);
                                i.putExtra("name", "Blouse Design");
                                i.putExtra("url", url);
                                i.putExtra("from", "1");
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), Activitywallpaper.this, Constants.otherlist, callback, true));
                    mPager.setAnimationEnabled(true);
                    mPager.setFadeEnabled(true);
                    mPager.setFadeFactor(1f);
                    mPager.setCurrentItem(getIntent().getIntExtra("position", 0));
                } else {
                    loadpopup.getInstance().showconnectionpopup(Activitywallpaper.this);
                }
            }
        }, getIntent().getStringExtra("cat"));
    }

    /**
     * Creates a standard banner in code, loads it with a default request and adds it to LlBanner,
     * filling the container both ways; LlBanner must already be bound.
     */
    void setads() {
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        LlBanner.addView(mAdView, adParams);
    }
}
