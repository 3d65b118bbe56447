/*
 * Asks which kind of bed the user sleeps on, maps the answer to one of four surface constants in
 * the User singleton and opens ResultsActivity 200 ms later.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

public class SurfaceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface);

        RadioGroup rgSurface = (RadioGroup) findViewById(R.id.rgSurface);

        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The group reports only a change of checked id, so tapping the option that is already
        // checked, for example after coming back, does not run this listener.
        rgSurface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Six bed types share the HYBRID value, while foam, mone and monex each have their
                // own. An id not listed here leaves the stored surface unchanged but still opens
                // the results.
                switch (id) {
                    case R.id.bed_air:
                    case R.id.bed_hybrid:
                    case R.id.bed_innerspring:
                    case R.id.bed_latex:
                    case R.id.bed_pillow:
                    case R.id.bed_water:
                        User.getInstance().setSurface(Constants.HYBRID);
                        break;
                    case R.id.bed_foam:
                        User.getInstance().setSurface(Constants.MEMORYFOAM);
                        break;
                    case R.id.bed_mone:
                        User.getInstance().setSurface(Constants.M1PERFORMANCE);
                        break;
                    case R.id.bed_monex:
                        User.getInstance().setSurface(Constants.M1XPERFORMANCE);
                        break;
                }

                // The delay leaves the new check visible before the results screen opens. Each
                // change of selection schedules its own launch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(SurfaceActivity.this, ResultsActivity.class);
                        startActivity(i);
                    }
                }, 200);


            }


        });

    }

    @Override
    public void onSuccessTaskCompleted(Object response) {

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {

    }
}
