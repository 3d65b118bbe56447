/*
 * Asks how warm the user sleeps, using five buttons and a speedometer-style gauge. Each button
 * sets three things together: the label text, the temperature constant in the User singleton and
 * the needle position. Next then opens SurfaceActivity with whatever value is stored.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;
import com.github.anastr.speedviewlib.ImageSpeedometer;

public class TemperatureActivity extends BaseActivity {

    private ImageSpeedometer tempatureView;
    private TextView selectedText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        tempatureView = (ImageSpeedometer) findViewById(R.id.tempatureView);
        selectedText = (TextView) findViewById(R.id.tvSelected);
        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);
        Button btnNext = (Button) findViewById(R.id.btnNext);
        Button btnHot = (Button) findViewById(R.id.btnHot);
        Button btnCool = (Button) findViewById(R.id.btnCool);
        Button btnCold = (Button) findViewById(R.id.btnCold);
        Button btnJustRight = (Button) findViewById(R.id.btnJustRight);
        Button btnWarm = (Button) findViewById(R.id.btnWarm);


        // Each new instance starts at just right in all three places, so User holds a temperature
        // even if Next is tapped without a choice.
        selectedText.setText(getString(R.string.justright));
        User.getInstance().setTemperature(Constants.JUSTRIGHT);
        tempatureView.speedTo(50);


        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(TemperatureActivity.this, SurfaceActivity.class);
                startActivity(i);
            }
        });


        btnHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedText.setText(getString(R.string.hot));
                User.getInstance().setTemperature(Constants.HOT);
                // Needle values run from hot to cold: hot 15, warm 35, just right 50, cool 65,
                // cold 85, so warmer choices sit lower on the gauge. Each button sets all three
                // values, so a change to one must keep the label and constant in step.
                tempatureView.speedTo(15);
            }
        });

        btnWarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedText.setText(getString(R.string.warm));
                User.getInstance().setTemperature(Constants.WARM);
                tempatureView.speedTo(35);

            }
        });

        btnJustRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedText.setText(getString(R.string.justright));
                User.getInstance().setTemperature(Constants.JUSTRIGHT);
                // Uses the same three values as the defaults set in onCreate; change both places
                // together.
                tempatureView.speedTo(50);

            }
        });

        btnCool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedText.setText(getString(R.string.cool));
                User.getInstance().setTemperature(Constants.COOL);
                tempatureView.speedTo(65);

            }
        });

        btnCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedText.setText(getString(R.string.cold));
                User.getInstance().setTemperature(Constants.COLD);
                tempatureView.speedTo(85);

            }
        });

    }

    @Override
    public void onSuccessTaskCompleted(Object response) {

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {

    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class and does not reset the choice; only onCreate sets the
        // defaults.
        super.onResume();
    }

}
