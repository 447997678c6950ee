/*
 * Launcher screen. ButterKnife binds the home card, the exit popup and its two buttons. Back does
 * not leave the activity; it shows the popup, and only the popup's yes button finishes it.
 */
package valbevio.com.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Launcher screen: the home card opens HomeActivity; Back shows the exit popup, whose yes closes
 * the app and no hides the popup again.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.btnhome)
    CardView btnhome;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.exitpopup)
    RelativeLayout exitpopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The yes and no listeners are set by hand after bind, because those fields are only
        // filled once ButterKnife has run. Setting them earlier would fail on null.
        ButterKnife.bind(this);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitpopup.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.btnhome)
    void callhome(View view) {
        startActivity(new Intent(MainActivity.this, HomeActivity.class));
    }

    /**
     * super is not called, so pressing Back again and again only keeps the popup visible. finish()
     * is reached only through yes.
     */
    @Override
    public void onBackPressed() {
        exitpopup.setVisibility(View.VISIBLE);
    }
}
