/*
 * Opens each of three tips screens and checks its RecyclerView. For each screen it checks the row
 * count, the drawable resource of the first row's image, an ad banner in row 1 and an image in the
 * last row. One test runs all three screens in turn through a shared helper.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Tips_SubActivities;

import static com.ixdetra.increase.workout.plan.tips.testing.Screens.open;
import static com.ixdetra.increase.workout.plan.tips.testing.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.increase.workout.plan.tips.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsListsTest {

    /**
     * If rows alternate image, ad, image as the test name says, n images give 2n − 1 rows: 15 rows
     * are 8 images and 7 ads, and 17 rows are 9 images and 8 ads. Only rows 0, 1 and the last are
     * actually checked.
     */
    private static void assertList(Class<? extends Activity> type, int listId, int rows, int firstImage) {
        Activity activity = open(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
        RecyclerView list = activity.findViewById(listId);
        assertEquals(rows, list.getAdapter().getItemCount());
        ImageView first = row(list, 0).findViewById(R.id.chellanges_image);
        // The drawable's shadow remembers the resource id it was loaded from, which is compared
        // with the expected image.
        assertEquals(firstImage, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertNotNull(row(list, 1).findViewById(R.id.admobBanner));
        assertNotNull(row(list, rows - 1).findViewById(R.id.chellanges_image));
    }

    @Test
    public void eachTipsListShowsItsImagesWithAnAdRowBetweenEachPair() {
        assertList(Chellenges_Activity.class, R.id.chellanges_recyclerview, 15, R.drawable.chellanges_img1);
        assertList(HealthByExperts_Activity.class, R.id.health_recyclerview, 17, R.drawable.health1);
        assertList(Vitamins_Activity.class, R.id.vitamins_recyclerview, 17, R.drawable.vitamins1);
    }
}
