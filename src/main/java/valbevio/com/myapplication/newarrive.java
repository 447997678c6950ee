/*
 * Lists the collection records held in the shared Constants.applist in a vertical RecyclerView. If
 * the list already has records, it is shown at once. Otherwise a progress popup covers the fetch,
 * and the callback hides the popup before either filling the list or showing the connection popup.
 */
package valbevio.com.myapplication;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import valbevio.com.myapplication.Adapter.CustomListadapter;
import valbevio.com.myapplication.Data.loadpopup;
import valbevio.com.myapplication.Data.model;
import valbevio.com.myapplication.Rest.Constants;

/**
 * New collection: lists Constants.applist, fetching it first while it is empty; a tapped row opens
 * that record's link.
 */
public class newarrive extends AppCompatActivity {

    @BindView(R.id.rv_cat_list)
    RecyclerView Rvapplist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newarrive);
        ButterKnife.bind(this);
        Rvapplist.setLayoutManager(new LinearLayoutManager(this));
        // Constants.applist is static and outlives this screen, so a later visit reuses the
        // fetched records without fetching again.
        if (Constants.applist.size() > 0) {
            setlist();
        } else {
            loadpopup.getInstance().showprogress(this);
            Constants.getapplist(new Constants.MyCallback() {
                @Override
                public void callbackCall(boolean isfail) {
                    // The popup is hidden on both outcomes, before the list or the connection
                    // popup appears.
                    loadpopup.getInstance().hideprogress();
                    if (!isfail) {
                        setlist();
                    } else {
                        loadpopup.getInstance().showconnectionpopup(newarrive.this);
                    }
                }
            });
        }
    }

    void setlist() {
        // The adapter is given a copy of the list, while the click handler reads Constants.applist
        // by position. Positions match only while the shared list is unchanged.
        Rvapplist.setAdapter(new CustomListadapter(this, new ArrayList<model>(Constants.applist), new CustomListadapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int pos) {
                // The link is the record's url, which Model.setImgurl stores. ACTION_VIEW hands
                // that link to whichever installed app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.applist.get(pos).getUrl())));
            }
        }));
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }
}
