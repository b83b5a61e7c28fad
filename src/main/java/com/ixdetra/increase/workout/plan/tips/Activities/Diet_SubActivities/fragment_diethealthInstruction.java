/*
 * Fragment that displays one food. onCreateView inflates the layout and finds the two title views,
 * the description and the image. onStart then reads the title, description and drawable resource
 * ids from the fragment's arguments and fills those views. It depends on the arguments Bundle
 * written by DietHealthInstruction_Activity's adapter, under the same three key strings.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Diet_SubActivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixdetra.increase.workout.plan.tips.R;

public class fragment_diethealthInstruction extends Fragment {

    private static final String TAG = "DIE_HEALTH_ACT";

    /**Constant variables for fragment keys **/
    private static final String TITLE="TITLE";
    /**
     * These key strings must match exactly the ones the activity's adapter writes into the Bundle.
     */
    private static final String FOOD_DESCRIP="FOODDESCRIPTION";
    private static final String DRAWABLE_ID="DRAWABLEID";

    //declaring views
    private TextView txt_title_1;
    private TextView txt_title_2;
    private TextView txt_description;
    private ImageView imgview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_diethealth_instruction, container, false);

        //initializing views
        txt_title_1 = view.findViewById(R.id.txt_diethealthfragment_title_1);
        txt_title_2 = view.findViewById(R.id.txt_diethealthfragment_title_2);
        txt_description = view.findViewById(R.id.txt_diethealthfragment_description);
        imgview = view.findViewById(R.id.imgview_fragmentdiehealth_instruction);

        return view;
    }//onCreateView

    @Override
    public void onStart() {
        // Views are filled in onStart, after onCreateView has assigned them, so they are set again
        // each time the fragment starts.
        super.onStart();

        //Initializing bundle object
        Bundle bundle = getArguments();

        //reading values by key, with defaults
        int title = bundle.getInt(TITLE,0);
        // If a key is absent, the default 0 is used. Since 0 names no resource, getString and
        // getDrawable below would then throw Resources.NotFoundException.
        int drawable = bundle.getInt(DRAWABLE_ID,0);
        int description = bundle.getInt(FOOD_DESCRIP,0);

        //initializing textview with valiables
        txt_title_1.setText(getResources().getString(title));
        // The same title string fills both title views.
        txt_title_2.setText(getResources().getString(title));
        txt_description.setText(getResources().getString(description));
        Drawable d = ContextCompat.getDrawable(getContext(), drawable);
        imgview.setImageDrawable(d);
    }//onStart()


}//fragment_diethealthInstruction class ends
