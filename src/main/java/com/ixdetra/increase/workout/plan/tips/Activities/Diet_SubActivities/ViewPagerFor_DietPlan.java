/*
 * Pager adapter that shows one image per page from a fixed list of four drawable ids, loading each
 * one into an inflated custom layout with Glide. Each page view is added to the container when it
 * is created and removed when it is destroyed. The view itself serves as the key object the pager
 * tracks.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixdetra.increase.workout.plan.tips.R;

public class ViewPagerFor_DietPlan extends PagerAdapter {

    //creating a data list and constructors and setting values
    private LayoutInflater layoutInflater;
    private Integer [] images={R.drawable.meal_1,R.drawable.meal_2,R.drawable.meal_3,R.drawable.meal_2};
    private Context context;

    public ViewPagerFor_DietPlan(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, and the view is attached to the container below
        // instead.
        View view = layoutInflater.inflate(R.layout.custom_layout_for_viewpager,null);

        //linking custom layout
        ImageView imageView = view.findViewById(R.id.imageView_for_viewpager);
        // Glide loads the drawable for this position, so position 1 shows meal_2.
        Glide.with(context).load(images[position]).into(imageView);

        container.addView(view,0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}//ViewPagerFor_DietPlan class ends
