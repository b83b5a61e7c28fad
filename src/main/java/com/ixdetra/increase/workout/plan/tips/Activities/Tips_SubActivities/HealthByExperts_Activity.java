/*
 * Shows the health-by-experts images in a vertical RecyclerView through Chellanges_adapter, with a
 * Facebook banner loaded into the fb_banner layout by AdsManager. onCreate builds nine numbered
 * images with an ad-labelled entry after each but the last, seventeen entries, then attaches the
 * adapter. The up arrow goes back.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.Chellanges_items;
import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.ViewModel.Chellanges_adapter;

import java.util.ArrayList;
import java.util.List;

public class HealthByExperts_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Chellanges_adapter mAdapter;
    /**
     * Entries in display order, shared with the adapter once it is built.
     */
    List<Chellanges_items> myItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_activity);
        getSupportActionBar().setTitle("Health By Experts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        NativeAdLayout native_ad_layout = findViewById(R.id.fb_banner);
        // Unlike the AdMob screens, only the NativeAdLayout is passed, and AdsManager loads the
        // Facebook banner into it.
        AdsManager.getInstance().loadBannerAd_FACEBOOK(this,native_ad_layout);

        recyclerView = findViewById(R.id.health_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter is null at this point, so the list appears only once the adapter built below
        // is set.
        recyclerView.setAdapter(mAdapter);


        myItems.add(new Chellanges_items(R.drawable.health1,"1"));
        // Ad-labelled entries sit between consecutive images, so nine images give eight of them.
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health2,"2"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health3,"3"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health4,"4"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health5,"5"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health6,"6"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health7,"7"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health8,"8"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.health9,"9"));

        mAdapter = new Chellanges_adapter(myItems, this);
        mAdapter.notifyDataSetChanged();
        // Attaching happens after all seventeen entries are added, so the first layout already
        // shows the full list.
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate, and it is handled as back so this
        // screen simply closes.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
