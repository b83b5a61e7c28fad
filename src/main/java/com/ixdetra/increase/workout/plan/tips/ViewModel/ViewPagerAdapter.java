/*
 * Supplies the slider with one inflated image page per entry in images; the ViewPager calls
 * instantiateItem and destroyItem as pages come into and leave its range.
 */
package com.ixdetra.increase.workout.plan.tips.ViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixdetra.increase.workout.plan.tips.R;

/**
 * The three pictures of the plan overview's slider.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Integer[] images = {R.drawable.slider_1, R.drawable.slider_2, R.drawable.slider_3};
    private final Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so matching is plain identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_layout_for_viewpager, container, false);
        ImageView imageView = view.findViewById(R.id.imageView_for_viewpager);
        imageView.setImageResource(images[position]);
        // The page is inflated without being attached, then added here once, because the pager
        // expects the adapter to add each page it creates.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
