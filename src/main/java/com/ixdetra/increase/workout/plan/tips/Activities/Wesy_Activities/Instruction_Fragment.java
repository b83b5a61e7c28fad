/*
 * Displays one exercise instruction page: a description and an image taken from the fragment's
 * arguments. onCreateView inflates the layout and keeps the two views in fields. onStart runs
 * after it and fills them from the bundle that the pager adapter supplied.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.Wesy_Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdetra.increase.workout.plan.tips.Model.BinderObjectWrapper;
import com.ixdetra.increase.workout.plan.tips.R;

public class Instruction_Fragment extends Fragment {
    private TextView textdescrip;
    private ImageView imageviewExercise;
    /**
     * These keys must match the ones Instruction_Activity uses when it builds the arguments.
     */
    private static final String EXERCISE_DESCRIPTION="EXERCISEDEP";
    private static final String EXERCISE_DRAWABLE="EXERCISE_DRAWABLE";

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle=getArguments();
        String description= bundle.getString(EXERCISE_DESCRIPTION);
        // The binder under this key must be a BinderObjectWrapper holding a Drawable, or the casts
        // throw.
        Drawable drawable= (Drawable) ((BinderObjectWrapper)bundle.getBinder(EXERCISE_DRAWABLE)).getObject();
        // Set in onStart, so the views are refilled each time the page becomes visible again.
        imageviewExercise.setImageDrawable(drawable);
        textdescrip.setText(description);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_instruction_, container, false);
        textdescrip=fragmentView.findViewById(R.id.txt_description_fragmentinsturction);
        imageviewExercise=fragmentView.findViewById(R.id.imgview_exerciseinfo_fragmentinstuction);
        return fragmentView;
    }
}
