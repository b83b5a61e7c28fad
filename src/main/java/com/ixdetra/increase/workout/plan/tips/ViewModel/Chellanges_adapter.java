/*
 * Feeds a RecyclerView from a list of Chellanges_items, choosing each row's type from the item's
 * type string. getItemViewType decides the type and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then either sets the item's image or asks AdsManager to fill the ad
 * row's frame with a native ad.
 */
package com.ixdetra.increase.workout.plan.tips.ViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.Chellanges_items;
import com.ixdetra.increase.workout.plan.tips.R;

import java.util.List;

/**
 * The rows of the tips lists: a picture for each item, and a native ad row for each "ad" item.
 */
public class Chellanges_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String AD = "ad";
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_AD = 1;
    private final List<Chellanges_items> items;
    private final Context context;

    public Chellanges_adapter(List<Chellanges_items> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact "ad" match is an ad row; any other type, including null, is an image row.
        return AD.equals(items.get(position).getType()) ? TYPE_AD : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.layout_chellanges_ad : R.layout.layout_chellanges_item;
        // A bare anonymous holder is enough because views are looked up again in each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            FrameLayout frame = holder.itemView.findViewById(R.id.admobBanner);
            // Runs on every bind, so a recycled or rescrolled ad row starts a fresh native ad
            // load; a failed load hides the frame.
            AdsManager.getInstance().showAdmobNative(context, frame, R.layout.native_admob_main);
        } else {
            ImageView image = holder.itemView.findViewById(R.id.chellanges_image);
            image.setImageResource(items.get(position).getImage());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
