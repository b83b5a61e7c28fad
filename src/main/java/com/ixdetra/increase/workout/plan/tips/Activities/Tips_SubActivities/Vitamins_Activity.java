/*
 * Shows the vitamin images in a vertical RecyclerView through Chellanges_adapter, with an AdMob
 * banner placed in the admob_banner container by AdsManager. onCreate builds nine numbered images
 * with an ad-labelled entry after each but the last, seventeen entries in all, then attaches the
 * adapter. The up arrow is handled as back navigation.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.Chellanges_items;
import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.ViewModel.Chellanges_adapter;

import java.util.ArrayList;
import java.util.List;

public class Vitamins_Activity extends AppCompatActivity {

    /**
     * Entries in display order. The adapter receives this same list.
     */
    List<Chellanges_items> myItems = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    Chellanges_adapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vitamins_activity);
        getSupportActionBar().setTitle("Vitamins");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RelativeLayout BannerContainer_layout = findViewById(R.id.admob_banner);
        // A new AdView built from the application context goes to AdsManager together with the
        // container that holds it.
        AdView adView = new AdView(getApplicationContext());
        AdsManager.getInstance().Admob(this,BannerContainer_layout,adView);

        recyclerView = findViewById(R.id.vitamins_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // mAdapter is still null here, so the list stays empty until the adapter built below is
        // set.
        recyclerView.setAdapter(mAdapter);

        myItems.add(new Chellanges_items(R.drawable.vitamins1,"1"));
        // An ad-labelled entry follows every image except vitamins9, so the list alternates image
        // and ad and ends on an image.
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins2,"2"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins3,"3"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins4,"4"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins5,"5"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins6,"6"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins7,"7"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins8,"8"));
        myItems.add(new Chellanges_items(1,"ad"));

        myItems.add(new Chellanges_items(R.drawable.vitamins9,"9"));

        mAdapter = new Chellanges_adapter(myItems, this);
        mAdapter.notifyDataSetChanged();
        // Setting the adapter after the list is complete lets the first layout show all seventeen
        // entries.
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate. Routing it to back closes this
        // screen instead of starting a parent screen.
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
