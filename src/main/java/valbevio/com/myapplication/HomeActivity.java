/*
 * Sets up the home screen: ButterKnife binds the banner container and the click handlers, then a
 * banner ad is added. The two buttons start CategoryActivity or newarrive. The back image acts
 * like the system Back key.
 */
package valbevio.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Home screen: a banner, "latest" opening the categories and "new collection" opening the app
 * list.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // bind has to run after setContentView, because it looks up LlBanner and the clicked ids
        // in the inflated layout. setads relies on LlBanner being bound already.
        ButterKnife.bind(this);
        setads();
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    @OnClick(R.id.latest)
    void callgif(View view) {
        startActivity(new Intent(HomeActivity.this, CategoryActivity.class));
    }

    @OnClick(R.id.newcollection)
    void callarrive(View view) {
        startActivity(new Intent(HomeActivity.this, newarrive.class));
    }

    void setads() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(new AdRequest.Builder().build());
        // The banner is made to fill LlBanner in both directions, so the container in the layout
        // decides how big it is.
        LlBanner.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
