/*
 * Builds a fixed 30-day workout schedule once, on the first getInstance call, and keeps it in a
 * shared singleton. The constructor asks getExercisePlan for days 1 to 30. Each dayN method
 * returns either seven exercises or a single rest entry. Each exercise getter reads its
 * description through Filing and loads its images through one of the two getDrawableFromAssets
 * overloads. Every getter call builds a new ExercisePlan, so an exercise that appears twice is two
 * separate objects, each with its own file read and image loads. The Context from the first
 * getInstance call is used for all of this and for later getExercisePlanList calls.
 */
package com.ixdetra.increase.workout.plan.tips.Model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ixdetra.increase.workout.plan.tips.R;
import com.ixdetra.increase.workout.plan.tips.ViewModel.Filing;

import java.util.ArrayList;
import java.util.List;

/**
 * Only getInstance can create an instance, because the constructor is private. Every caller then
 * shares the schedule built by that one construction.
 */
public class Exercises {
    private final String TAG = "EXERCISES";
    /**
     * The single shared instance. It stays null until the first getInstance call and is only
     * assigned inside the synchronized block there.
     */
    static Exercises exercises;
    /**
     * Context from the first getInstance call. Every Filing lookup and drawable load goes through
     * it, including those made by later getExercisePlanList calls.
     */
    private Context context;
    /**
     * Assigned only by getExercisePlanList, which replaces it with a freshly built list on each
     * call.
     */
    private List<ExercisePlan> exercisePlanList;
    /**
     * Index i holds the plan for day i + 1, so index 4 is day 5, a rest day. It is filled
     * completely in the constructor and not modified elsewhere in this class.
     */
    private List<List<ExercisePlan>> exercisePlan;
    private static final String DRAWABLE_CHARACTER_PATH = "file:///android_assets/";

    /**
     * Construction is eager: all 30 days are built before the constructor returns. The first
     * getInstance call therefore pays for 24 × 7 = 168 exercise builds, each with a ReadFile call
     * and one or two drawable loads, plus 6 rest entries.
     */
    private Exercises(Context context) {
        this.context = context;
        exercisePlan = new ArrayList<>(30);

        // The loop starts at 1 to match the case labels in getExercisePlan. Starting at 0 would
        // add a null entry from its default branch and shift every day up by one index.
        for (int i = 1; i <= 30; i++) {
            // getExercisePlan returns a new list for every value from 1 to 30, so no day slot is
            // null.
            exercisePlan.add(getExercisePlan(i));
        }
    }


    /**
     * Creates the instance on the first call and returns the same object afterwards. The context
     * argument of later calls is ignored, since it is only read while the instance is still null.
     */
    public static Exercises getInstance(Context context) {
        // Locking on the class object stops two threads calling at once from both seeing null and
        // each building a schedule.
        synchronized (Exercises.class) {
            if (exercises == null) {
                exercises = new Exercises(context);
            }
        }
        return exercises;
    }



    /**
     * Returns the internal list itself, not a copy, so a change made through the result is seen by
     * every other user of this singleton.
     */
    public List<List<ExercisePlan>> getExercisePlans() {
        return this.exercisePlan;
    }

    /**
     * Maps a day number to its builder method. The constructor only passes values from 1 to 30.
     */
    private List<ExercisePlan> getExercisePlan(int Day) {
        switch (Day) {
            case 1:
                return day1();
            case 2:
                return day2();
            case 3:
                return day3();
            case 4:
                return day4();
            case 5:
                return day5();
            case 6:
                return day6();
            case 7:
                return day7();
            case 8:
                return day8();
            case 9:
                return day9();
            case 10:
                return day10();
            case 11:
                return day11();
            case 12:
                return day12();
            case 13:
                return day13();
            case 14:
                return day14();
            case 15:
                return day15();
            case 16:
                return day16();
            case 17:
                return day17();
            case 18:
                return day18();
            case 19:
                return day19();
            case 20:
                return day20();
            case 21:
                return day21();
            case 22:
                return day22();
            case 23:
                return day23();
            case 24:
                return day24();
            case 25:
                return day25();
            case 26:
                return day26();
            case 27:
                return day27();
            case 28:
                return day28();
            case 29:
                return day29();
            case 30:
                return day30();
            // A number outside 1 to 30 yields null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Each workout day is a fixed list of seven entries in display order. The same getter can
     * appear more than once, as lying kick does at positions 1 and 4 here.
     */
    private List<ExercisePlan> day1() {
        // Because this is a raw List, the adds are not type-checked against ExercisePlan at
        // compile time. The list is returned as List<ExercisePlan> through an unchecked
        // conversion.
        List exercisePlans = new ArrayList<>(7);

        exercisePlans.add(getlyingkick());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(gettabletop());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getspotjumping());

        return exercisePlans;
    }


    private List<ExercisePlan> day2() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(gettabletop());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day3() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day4() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getlyingkick());
        exercisePlans.add(gethangingexercise());
        exercisePlans.add(getcobrastretch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        return exercisePlans;
    }

    /**
     * Days 5, 10, 15, 20, 25 and 30 are rest days. Each is a one-entry list built with the
     * two-argument ExercisePlan constructor, so no Filing read and no image load happens for them.
     */
    private List<ExercisePlan> day5() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }

    private List<ExercisePlan> day6() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getcobrastretch());
        exercisePlans.add(gethangingexercise());
        return exercisePlans;
    }

    private List<ExercisePlan> day7() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        // These two consecutive calls create two separate ExercisePlan objects with the same name,
        // so the day still has seven entries.
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getspotjumping());
        return exercisePlans;
    }


    private List<ExercisePlan> day8() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day9() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day10() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }

    private List<ExercisePlan> day11() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(gethangingexercise());
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day12() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getstandingtoetouch());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getpelvicshift());
        return exercisePlans;
    }

    private List<ExercisePlan> day13() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day14() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getspotjumping());
        exercisePlans.add(gettabletop());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getdownwardfacingdogpose());
        return exercisePlans;
    }

    private List<ExercisePlan> day15() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }

    private List<ExercisePlan> day16() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(gettabletop());
        exercisePlans.add(getseatedtoetouch());
        return exercisePlans;
    }

    private List<ExercisePlan> day17() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getpelvicshift());
        return exercisePlans;
    }

    private List<ExercisePlan> day18() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(gettabletop());
        exercisePlans.add(getstandingtoetouch());
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        return exercisePlans;
    }

    private List<ExercisePlan> day19() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(gettrianglepose());
        return exercisePlans;
    }

    private List<ExercisePlan> day20() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }

    private List<ExercisePlan> day21() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(gettrianglepose());
        return exercisePlans;
    }

    private List<ExercisePlan> day22() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getcobrastretch());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getstandingtoetouch());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day23() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getstandingtoetouch());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day24() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(gettabletop());
        return exercisePlans;
    }

    private List<ExercisePlan> day25() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }


    private List<ExercisePlan> day26() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getcatandcowstretch());
        exercisePlans.add(gettrianglepose());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day27() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getspotjumping());
        exercisePlans.add(getlyingkick());
        return exercisePlans;
    }

    private List<ExercisePlan> day28() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getcobrastretch());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getdownwardfacingdogpose());
        exercisePlans.add(getstandingtoetouch());
        exercisePlans.add(getpelvicshift());
        return exercisePlans;
    }


    private List<ExercisePlan> day29() {
        List exercisePlans = new ArrayList<>(7);
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getfrogjumping());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getlyingkick());
        exercisePlans.add(getseatedtoetouch());
        exercisePlans.add(getpelvicshift());
        exercisePlans.add(getdownwardfacingdogpose());
        return exercisePlans;
    }


    private List<ExercisePlan> day30() {
        List exercisePlans = new ArrayList<>(1);
        exercisePlans.add(new ExercisePlan("Rest Day", "Reset Day"));
        return exercisePlans;
    }

    /**
     * In all twelve getters, the same literal is both the ReadFile argument and the plan's name.
     * Renaming an exercise changes what is passed to Filing as well as what is displayed.
     */
    private ExercisePlan getlyingkick() {

        String desc = Filing.getInstance(context).ReadFile("Lying Kick");

        List<Drawable> drawables = new ArrayList<>();

        // Unlike the other getters, lying kick looks up its images by resource name through the
        // String overload. A missing "step1" or "step2" drawable is therefore only noticed at run
        // time, where it is replaced by the fallback image.
        drawables.add(getDrawableFromAssets("step1"));
        drawables.add(getDrawableFromAssets("step2"));
        return new ExercisePlan("Lying Kick", desc, drawables);
    }

    private ExercisePlan getdownwardfacingdogpose() {
        // The key and title here are "Downhill", which differs from the getter's name. Code that
        // looks for this plan by name must use that literal.
        String desc = Filing.getInstance(context).ReadFile("Downhill");

        List<Drawable> drawables = new ArrayList<>();

        // Only one image is added, so this plan's drawable list has a single entry, while most
        // plans have two.
        drawables.add(getDrawableFromAssets(R.drawable.downward_facing_dog_pose));
        return new ExercisePlan("Downhill", desc, drawables);
    }

    private ExercisePlan gettabletop() {

        String desc = Filing.getInstance(context).ReadFile("The Table");

        List<Drawable> drawables = new ArrayList<>();

        drawables.add(getDrawableFromAssets(R.drawable.tabletop1));
        drawables.add(getDrawableFromAssets(R.drawable.tabletop2));
        return new ExercisePlan("The Table", desc, drawables);
    }

    private ExercisePlan getspotjumping() {

        String desc = Filing.getInstance(context).ReadFile("Spot Jump");

        List<Drawable> drawables = new ArrayList<>();

        drawables.add(getDrawableFromAssets(R.drawable.spotjumping1));
        drawables.add(getDrawableFromAssets(R.drawable.spotjumping2));
        return new ExercisePlan("Spot Jump", desc, drawables);
    }

    private ExercisePlan getfrogjumping() {

        String desc = Filing.getInstance(context).ReadFile("Frog Jumping");

        List<Drawable> drawables = new ArrayList<>();

        drawables.add(getDrawableFromAssets(R.drawable.sitjump1));
        drawables.add(getDrawableFromAssets(R.drawable.sitjump2));
        return new ExercisePlan("Frog Jumping", desc, drawables);
    }

    private ExercisePlan getcatandcowstretch() {

        String desc = Filing.getInstance(context).ReadFile("Cat and Cow Stretch");

        List<Drawable> drawables = new ArrayList<>();

        drawables.add(getDrawableFromAssets(R.drawable.catandcowstretch1));
        drawables.add(getDrawableFromAssets(R.drawable.catandcowstretch2));
        return new ExercisePlan("Cat and Cow Stretch", desc, drawables);
    }

    private ExercisePlan gethangingexercise() {

        String desc = Filing.getInstance(context).ReadFile("Bar Hanging");
        List<Drawable> drawables = new ArrayList<>();
        // Bar hanging has a single image, as do downward-facing dog, cobra stretch and triangle
        // pose.
        drawables.add(getDrawableFromAssets(R.drawable.hanging));
        return new ExercisePlan("Bar Hanging", desc, drawables);
    }

    private ExercisePlan getcobrastretch() {
        String desc = Filing.getInstance(context).ReadFile("Cobra Stretch");

        List<Drawable> drawables = new ArrayList<>();
        // The cobra stretch image is the standingdownwardtouch resource.
        drawables.add(getDrawableFromAssets(R.drawable.standingdownwardtouch));
        return new ExercisePlan("Cobra Stretch", desc, drawables);
    }

    private ExercisePlan getpelvicshift() {

        String desc = Filing.getInstance(context).ReadFile("Pelvic Shift");

        List<Drawable> drawables = new ArrayList<>();
        drawables.add(getDrawableFromAssets(R.drawable.pelvicstretch1));
        drawables.add(getDrawableFromAssets(R.drawable.pelvicstretch2));
        return new ExercisePlan("Pelvic Shift", desc, drawables);
    }

    private ExercisePlan gettrianglepose() {

        String desc = Filing.getInstance(context).ReadFile("Triangle Pose");

        List<Drawable> drawables = new ArrayList<>();
        // Triangle pose loads the same resource as the downward-facing dog getter, so both plans
        // show an identical single image.
        drawables.add(getDrawableFromAssets(R.drawable.downward_facing_dog_pose));
        return new ExercisePlan("Triangle Pose", desc, drawables);
    }

    private ExercisePlan getstandingtoetouch() {

        String desc = Filing.getInstance(context).ReadFile("Standing Toe Touch");

        List<Drawable> drawables = new ArrayList<>();

        // Standing and seated toe touch load the same two resources, seatjumping1 and
        // seatjumping2. Only the name and ReadFile key differ.
        drawables.add(getDrawableFromAssets(R.drawable.seatjumping1));
        drawables.add(getDrawableFromAssets(R.drawable.seatjumping2));
        return new ExercisePlan("Standing Toe Touch", desc,
                drawables);
    }

    private ExercisePlan getseatedtoetouch() {

        String desc = Filing.getInstance(context).ReadFile("Seated Toe Touch");

        List<Drawable> drawables = new ArrayList<>();
        drawables.add(getDrawableFromAssets(R.drawable.seatjumping1));
        drawables.add(getDrawableFromAssets(R.drawable.seatjumping2));
        return new ExercisePlan("Seated Toe Touch", desc,
                drawables);
    }

    /**
     * Rebuilds a catalogue of the twelve distinct exercises, one per getter, on every call,
     * reading each description and loading each image again. The new list replaces the
     * exercisePlanList field and is returned directly, not copied.
     */
    public List<ExercisePlan> getExercisePlanList() {

        this.exercisePlanList = new ArrayList();
        this.exercisePlanList.add(getlyingkick());
        this.exercisePlanList.add(getdownwardfacingdogpose());
        this.exercisePlanList.add(gettabletop());
        this.exercisePlanList.add(getspotjumping());
        this.exercisePlanList.add(getfrogjumping());
        this.exercisePlanList.add(getcatandcowstretch());
        this.exercisePlanList.add(gethangingexercise());
        this.exercisePlanList.add(getcobrastretch());
        this.exercisePlanList.add(getpelvicshift());
        this.exercisePlanList.add(gettrianglepose());
        this.exercisePlanList.add(getstandingtoetouch());
        this.exercisePlanList.add(getseatedtoetouch());
        return this.exercisePlanList;
    }

    // looks up a drawable resource by name, falling back to a default image
    private Drawable getDrawableFromAssets(String path){
        Drawable drawable;
        try {
            // getIdentifier returns 0 when no drawable of that name exists in this package.
            // getDrawable(0) then throws Resources.NotFoundException, which is handled by the
            // catch below.
            int id = context.getResources().getIdentifier(path,"drawable", context.getPackageName());
            drawable = context.getResources().getDrawable(id);

        } catch (Exception e) {
            // Any failure in the lookup is logged under the EXERCISES tag and answered with the
            // catandcowstretch1 image, so the caller receives a drawable rather than an exception.
            Log.e(TAG, e.getMessage());
            drawable = ContextCompat.getDrawable(context,R.drawable.catandcowstretch1);
        }
        return drawable;
    }

    /**
     * Follows the same fallback rule as the String overload but takes a resource id. Callers here
     * pass R.drawable constants, so a removed resource shows up as a build error rather than
     * reaching the fallback.
     */
    private Drawable getDrawableFromAssets(int path){
        Drawable drawable;
        try {
            // ContextCompat.getDrawable throws Resources.NotFoundException for an id with no
            // drawable behind it, and that case goes to the catch.
            drawable = ContextCompat.getDrawable(context,path);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            // The fallback load sits outside any try. If catandcowstretch1 itself could not be
            // loaded, that exception would propagate to the exercise getter and on to the
            // constructor.
            drawable = ContextCompat.getDrawable(context,R.drawable.catandcowstretch1);
        }
        return drawable;
    }

}
