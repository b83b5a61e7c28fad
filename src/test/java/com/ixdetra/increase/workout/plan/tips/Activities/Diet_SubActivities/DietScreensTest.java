/*
 * Robolectric tests for the two diet screens, opened through the shared Screens helpers. One pages
 * the healthy-food pager to its second page and checks the titles, description text and picture
 * shown there. The other checks the meal pager's page count, how many pages it has built and the
 * toolbar title.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.idle;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DietScreensTest {
    @Test
    public void healthyFoodPagesThroughTheNineFoods() {
        DietHealthInstruction_Activity food = open(DietHealthInstruction_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), DietHealthInstruction_Activity.class)).get();
        ViewPager pager = food.findViewById(R.id.viewpager_diethealthactivity);
        assertEquals(9, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Idling runs pending main-thread work so the page at position 1 and its view exist before
        // they are read.
        idle();
        DietHealthInstruction_Activity.Fragmentadapter adapter = (DietHealthInstruction_Activity.Fragmentadapter) pager.getAdapter();
        // The test relies on instantiateItem handing back the fragment already made for position
        // 1, whose view is then inspected.
        android.view.View page = ((androidx.fragment.app.Fragment) adapter.instantiateItem(pager, 1)).getView();
        assertEquals("Eggs", ((TextView) page.findViewById(R.id.txt_diethealthfragment_title_1)).getText().toString());
        assertEquals("Eggs", ((TextView) page.findViewById(R.id.txt_diethealthfragment_title_2)).getText().toString());
        assertEquals(food.getString(R.string.eggs_dep), ((TextView) page.findViewById(R.id.txt_diethealthfragment_description)).getText().toString());
        // The shadow records which drawable resource the image was set from, so the picture is
        // compared by resource id.
        assertEquals(R.drawable.d_eggs, org.robolectric.Shadows.shadowOf(((android.widget.ImageView)
                page.findViewById(R.id.imgview_fragmentdiehealth_instruction)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dietPlanShowsTheFourMealPictures() {
        DietHealthyPlan_Activity plan = open(DietHealthyPlan_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), DietHealthyPlan_Activity.class)).get();
        ViewPager meals = plan.findViewById(R.id.viewpager_dietplan);
        assertEquals(4, meals.getAdapter().getCount());
        // At position 0 with the default offscreen limit of one, a ViewPager builds only the first
        // page and its neighbour.
        assertEquals(2, meals.getChildCount());
        assertEquals("Detail", ((Toolbar) plan.findViewById(R.id.toolbar_diethealthyplan)).getTitle());
    }
}
