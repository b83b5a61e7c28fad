/*
 * Holds one exercise's title, description, repeat count, freeze pose time and images, with getters
 * and setters that store and return values as given. It also extends ArrayList of Parcelable,
 * whose elements are separate from these fields and are not touched by any method here.
 */
package com.ixdetra.increase.workout.plan.tips.Model;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExercisePlan extends ArrayList<Parcelable> {
    /**
     * Starts as an empty list so addDrawable works after every constructor except the list one,
     * which replaces it with the caller's list.
     */
    private List<Drawable> drawableList = new ArrayList<>();
    private String title;
    private String description;
    private int repeattimes;
    private int freezeposetime;

    /**
     * Leaves title and description null and both counts at 0.
     */
    public ExercisePlan() {
    }

    public ExercisePlan(String title, int repeattimes) {
        this.title = title;
        this.repeattimes = repeattimes;
    }

    public ExercisePlan(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public ExercisePlan(String title, String description, int repeattimes) {
        this.description = description;
        this.title = title;
        this.repeattimes = repeattimes;
    }

    /**
     * Stores the caller's list reference, so later addDrawable calls change that same list;
     * passing null makes addDrawable throw NullPointerException.
     */
    public ExercisePlan(String title, String description, List<Drawable> drawableList) {
        this.title = title;
        this.description = description;
        this.drawableList = drawableList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRepeattimes(int repeattimes) {
        this.repeattimes = repeattimes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getRepeattimes() {
        return repeattimes;
    }


    public void setFreezeposetime(int freezeposetime) {
        this.freezeposetime = freezeposetime;
    }

    public int getFreezeposetime() {
        return freezeposetime;
    }

    public void addDrawable(Drawable object) {
        drawableList.add(object);
    }

    public void setDrawableList(List<Drawable> drawableList) {
        this.drawableList = drawableList;
    }

    /**
     * Returns the held list itself, so changes made through it show up here.
     */
    public List<Drawable> getDrawableList() {
        return drawableList;
    }
}
