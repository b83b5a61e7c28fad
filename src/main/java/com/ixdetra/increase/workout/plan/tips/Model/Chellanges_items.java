package com.ixdetra.increase.workout.plan.tips.Model;

/**
 * One row of a tips list: an image, or an ad row when type is "ad".
 */
public class Chellanges_items {
    private final int image;
    private final String type;

    public Chellanges_items(int image, String type) {
        this.image = image;
        this.type = type;
    }

    public int getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
