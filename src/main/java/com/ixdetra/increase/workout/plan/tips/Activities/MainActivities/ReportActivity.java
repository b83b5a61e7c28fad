/*
 * Shows a height-progress report. The user types feet and inches, confirms the computed height in
 * a dialog, and the value is saved under today's month-and-day label and plotted. onCreate sets up
 * ads, input watchers and the OK button. It then runs generateLineData, which loads today's key
 * and the stored lists from TinyDB, before genrate_graph_height draws them, and that order must
 * hold. Date labels and heights are two parallel lists held in fields: saving_height updates both
 * and writes them back, and the height chart is redrawn from the same fields. A second chart plots
 * stored 30-day progress integers.
 */
package com.ixdetra.increase.workout.plan.tips.Activities.MainActivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.ixdetra.increase.workout.plan.tips.Model.AdsManager;
import com.ixdetra.increase.workout.plan.tips.Model.TinyDB;
import com.ixdetra.increase.workout.plan.tips.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ReportActivity extends AppCompatActivity {


    EditText editText_feet,editText_inches;
    Button button_ok;
    AlertDialog dialog;
    AlertDialog.Builder mBuilder;
    ImageView btn_yes_save,btn_dont_save;
    TextView computed_result;
    private LineChartView chartTop,chartTop2;
    private LineChartData lineData,lineData2;
    NativeAdLayout nativeAdLayout;


    int index=0;
    /**
     * Today's label: the month abbreviation followed by the two-digit day, for example "Mar05". It
     * is set by generateLineData and compared against the last saved label in saving_height.
     */
    String key;
    /**
     * Labels of saved heights, in the same order as store_height, so index i of both lists
     * describes the same chart point.
     */
    List date_wise_hight_improvment=new ArrayList();
    List ProgressListOf30Days;
    /**
     * Saved heights in feet, parallel to date_wise_hight_improvment. They are loaded from TinyDB
     * under TAG in generateLineData, so this is null until that runs.
     */
    ArrayList <Double> store_height;
    String temp_key;
    TinyDB tinyDB;
    String TAG="weight_array_list";
    /**
     * TinyDB key whose integer saving_height reads and logs.
     */
    String TAG_INDEX="index_no";
    /**
     * Height from the latest dialog. open_alertbox_saving sets it, and saving_height stores it
     * when the user confirms.
     */
    double result;

    Date starting_date;
    String dayOfTheWeek;
    String day;
    String monthNumber;
    String year;
    String monthString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getSupportActionBar().setTitle( "Report" );
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        NativeAdLayout fb_expBanner = findViewById(R.id.fb_banner);

        AdsManager.getInstance().loadBannerAd_FACEBOOK(ReportActivity.this,fb_expBanner);


        FrameLayout frameLayout = findViewById(R.id.admobBanner);

        AdsManager.getInstance()
                .showAdmobNative(ReportActivity.this,frameLayout, R.layout.native_admob_untransparent);



        nativeAdLayout = findViewById(R.id.native_ad_container);

        AdsManager.getInstance().loadNativeAd_FACEBOOK(getApplicationContext(),nativeAdLayout, R.layout.native_fb_untransparent);






        // Shows the Facebook interstitial if one has finished loading, otherwise the AdMob one;
        // SplashActivity requests both loads.
        if(AdsManager.getInstance().facebook_intersialAd.isAdLoaded())
        {
            AdsManager.getInstance().ShowFacebookInterstitalAds(getApplicationContext());
        }
        else
            {
                AdsManager.getInstance().ShowAdmobInterstitalAds(getApplicationContext());
            }

        editText_feet=findViewById(R.id.editText_Feet);

        editText_feet.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Once the feet field holds one character, focus jumps to inches, so feet are
                // normally typed as a single digit.
                if(editText_feet.getText().toString().length()==1){
                    editText_inches.requestFocus();
                }

            }

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


        });


        editText_inches=findViewById(R.id.editText_incs);


        // The inches field starts as "." with the cursor after it, so the inches are typed after
        // the ".".
        editText_inches.setText(".");
        Selection.setSelection(editText_inches.getText(), editText_inches.getText().length());

        // the inches field always starts with "."
        editText_inches.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // put the leading "." back if it was removed
                if(!s.toString().startsWith(".")){


                    // Resetting the text runs this watcher again, but "." passes the check, so it
                    // stops after one extra pass.
                    editText_inches.setText(".");
                    Selection.setSelection(editText_inches.getText(), editText_inches.getText().length());
                }

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


        button_ok= findViewById(R.id.button4);

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Rejects empty fields, and an inches field holding only its ".", because the
                // parse in open_alertbox_saving needs a digit after the ".".
                if(TextUtils.isEmpty( editText_feet.getText().toString()) || TextUtils.isEmpty( editText_inches.getText().toString()) ){

                    Toast.makeText( getApplicationContext(), "Please enter values then press", Toast.LENGTH_SHORT ).show();

                }else if( (editText_inches.getText().toString()).equals(".") ){

                    Toast.makeText( getApplicationContext(), "Please enter values then press", Toast.LENGTH_SHORT ).show();

                }else{

                    open_alertbox_saving( String.valueOf( editText_feet.getText() ), String.valueOf( editText_inches.getText() ) );
                    // The dialog has already read both strings. Clearing inches fires its watcher,
                    // which puts the "." back, ready for the next entry.
                    editText_feet.getText().clear();
                    editText_inches.getText().clear();

                }



            }
        });


        // TinyDB must exist before generateLineData, which loads the key and both lists that
        // genrate_graph_height then reads.
        tinyDB=new TinyDB(getApplicationContext());

        ProgressListOf30Days=new ArrayList();
        chartTop=findViewById(R.id.linechart_daysProgress );
        chartTop2=findViewById(R.id.linechart_hight );


        generateLineData();
        genrate_graph_height();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // There is no return here, so for this item the second switch still runs and returns
            // through the superclass.
            case R.id.action_settings:
                Intent intent = new Intent( this, ReportActivity.class  );
                startActivity( intent );
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }







    private void generateLineData() {


        // Formats the current time and parses it back with the same pattern to get starting_date,
        // whose parts give the strings below.
        String date=getDateTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        try {
            starting_date = sdf.parse( date );
            Log.d( "Completestartingdate",""+starting_date );
        } catch (ParseException e) {

            e.printStackTrace();
        }



        dayOfTheWeek = (String) DateFormat.format("EEEE",starting_date);
        day          = (String) DateFormat.format("dd",starting_date);
        monthString  = (String) DateFormat.format("MMM",starting_date);
        monthNumber  = (String) DateFormat.format("MM",starting_date);
        year         = (String) DateFormat.format("yyyy",starting_date);

        key=monthString+day;


        date_wise_hight_improvment=tinyDB.getListString( "date_wise_hight_improvment" );
        store_height=tinyDB.getListDouble( TAG );

        // Progress values are stored as integers, and each one becomes a point whose x is its
        // index.
        ProgressListOf30Days=tinyDB.getListInt( "Progress30Days" );
        List days=new ArrayList();
        // Axis labels 1 to 30, looked up by point index, so the progress point at index 0 is
        // labelled 1.
        for(int s=1; s<=30;s++){
            days.add( s );
        }


        List<AxisValue> axisValues = new ArrayList<AxisValue>();




        List<PointValue> values = new ArrayList<PointValue>();
        for (int i = 0; i <ProgressListOf30Days.size(); ++i) {
            Log.e( "ProgressListOf30Days",""+ProgressListOf30Days.get(i) );




            // The stored integer becomes a float y value through its string form.
            values.add(new PointValue( (float) i, Float.parseFloat( String.valueOf(ProgressListOf30Days.get(i) ) ) ));
            axisValues.add((new AxisValue((float)i).setLabel((String.valueOf(days.get(i) )))));
        }




        Line line = new Line(values);
        line.setColor( Color.parseColor( "#F15A24" ) ).setCubic( true );

        List<Line> lines = new ArrayList<Line>();
        lines.add(line);


        lineData = new LineChartData(lines);

        lineData.setValueLabelsTextColor( getResources().getColor(R.color.colorPrimary) );


        lineData.setAxisXBottom(new Axis(axisValues).setHasLines(true));

        lineData.setAxisYLeft(new Axis().setHasLines(true));


        chartTop.setLineChartData(lineData);
        // Viewports are set by hand after the data, so recalculation is disabled.
        chartTop.setViewportCalculationEnabled(false);
        // Fixed window: x runs from 0 to the number of points, and y from 100 at the top down to
        // 0. Ten points show x 0 to 10 and y 0 to 100.
        Viewport v = new Viewport(0, 100, ProgressListOf30Days.size(), 0);
        chartTop.setMaximumViewport(v);



        chartTop.setCurrentViewport(v);

        // Zooming is horizontal only, so the fixed y range stays in place.
        chartTop.setZoomType(ZoomType.HORIZONTAL);


    }





    /**
     * Records result under today's key in both parallel lists, then writes them to TinyDB. It
     * needs generateLineData to have loaded the lists and key, and open_alertbox_saving to have
     * set result. Only the last label is compared. With labels ["Mar04", "Mar05"] and key "Mar05",
     * the last height is overwritten; with key "Mar06", a new label and height are appended.
     */
    public void saving_height()
    {
        // With no saved labels, temp_key becomes key, but the size check below still sends this
        // case to the append branch.
        if(date_wise_hight_improvment.size()==0){
            temp_key=key;
        }
        else
        {
            temp_key=(String) date_wise_hight_improvment.get(date_wise_hight_improvment.size()-1);
        }
        Log.e("value_received",""+temp_key);
        // index is only logged.
        index=tinyDB.getInt( TAG_INDEX );
        Log.e("index",""+index);
        Log.e("index",""+store_height);





        // an entry for today replaces the last one, otherwise a new one is appended
        if(temp_key.equals(key)&&date_wise_hight_improvment.size()!=0){
            date_wise_hight_improvment.set(date_wise_hight_improvment.size()-1,key);
            store_height.set( store_height.size()-1,result);



        }
        else{
            date_wise_hight_improvment.add( date_wise_hight_improvment.size(),key);
            store_height.add( store_height.size(),result);

        }



        // Both lists are written together on every save, so they stay the same length for the
        // height chart.
        tinyDB.putListString( "date_wise_hight_improvment", (ArrayList<String>) date_wise_hight_improvment );
        tinyDB.putListDouble( TAG,store_height);

    }


    /**
     * Computes the height from the typed strings and shows it for confirmation. The yes button
     * saves it and redraws the chart; the no button just closes the dialog.
     */
    public void open_alertbox_saving(String feetText,String inchesText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReportActivity.this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, and the dialog window's size is set after it is
        // shown.
        View layout = inflater.inflate(R.layout.alert_getting_height, null);


        Log.e("height_in_feet",feetText);
        Log.e("height_inches",inchesText);


         // The digits after the inches field's "." are whole inches, twelve to the foot, and the
         // height is kept to two places: "5" and ".11" give 5.92.
         result=Math.round((Double.parseDouble(feetText)+Double.parseDouble(inchesText.substring(1))/12)*100)/100.0;
        Log.e("result",""+result);

        computed_result=layout.findViewById(R.id.textView20);

        computed_result.setText(String.valueOf( result ) +" ft");




        btn_yes_save = layout.findViewById(R.id.imageButton);


        // Saving runs first so that the redraw already includes the new point.
        btn_yes_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                saving_height();
                genrate_graph_height();


                dialog.dismiss();

            }

        });


        btn_dont_save = layout.findViewById(R.id.imageButton2);
        btn_dont_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();


            }

        });




        builder.setView(layout);
        // dialog is a field so the listeners, built before it exists, can dismiss it when clicked
        // after show.
        dialog = builder.create();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        } else {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        // Sets the window size in pixels once the dialog is showing.
        dialog.getWindow().setLayout(850, 800);

    }



    /**
     * Draws the saved heights: point i sits at x = i with y = store_height[i], labelled with date
     * label i. It runs at start and after each confirmed save, rebuilding the whole chart from the
     * current lists.
     */
    private void genrate_graph_height() {




        List days2=new ArrayList();
        for(int s=1; s<=30;s++){
            days2.add( s );
        }


        List<AxisValue> axisValues2 = new ArrayList<AxisValue>();




        List<PointValue> values2 = new ArrayList<PointValue>();
        for (int i = 0; i <store_height.size(); ++i) {

            // Each double becomes a float through its string form.
            values2.add(new PointValue( (float) i, Float.parseFloat( String.valueOf(store_height.get(i) ) ) ));
            if (date_wise_hight_improvment.equals( null )){
                axisValues2.add((new AxisValue((float)i).setLabel(key))) ;
            }
            else{

                axisValues2.add((new AxisValue((float)i).setLabel((String.valueOf(date_wise_hight_improvment.get(i) )))));

            }
        }




        Line line2 = new Line(values2);
        line2.setColor( Color.parseColor( "#39B54A" ) ).setCubic( true );

        List<Line> lines2 = new ArrayList<Line>();
        lines2.add(line2);


        lineData2 = new LineChartData(lines2);
        lineData2.setAxisXBottom(new Axis(axisValues2).setHasLines(true));

        lineData2.setAxisYLeft(new Axis().setHasLines(true));


        chartTop2.setLineChartData(lineData2);
        // Viewports are set by hand after the data, so recalculation is disabled.
        chartTop2.setViewportCalculationEnabled(false);
        // y runs from 8 at the top to 0, in feet, and x from 0 to the entry count, so three saved
        // heights give x 0 to 3.
        Viewport z = new Viewport(0, 8, store_height.size(), 0);
        chartTop2.setMaximumViewport(z);
        chartTop2.setCurrentViewport(z);

        chartTop2.setZoomType(ZoomType.HORIZONTAL);


    }











    @Override
    public void onBackPressed() {


        // Only this activity is finished, returning to whatever screen started it.
        finish();

    }

    /**
     * Current local time as text, in the same pattern generateLineData parses back.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

}
