/*
 * Asks for the usual sleep position, then opens TemperatureActivity. The four position pictures
 * are chosen from the gender already stored in the User singleton. Four radio buttons share one
 * click handler, which keeps a single button checked, stores the matching constant in User and
 * moves on after a short delay.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

public class PositionActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton rbStomach;
    private RadioButton rdBack;
    private RadioButton rbSide;
    private RadioButton rbMultiple;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);

        ImageView stomach = (ImageView) findViewById(R.id.stomach);
        ImageView back = (ImageView) findViewById(R.id.back);
        ImageView side = (ImageView) findViewById(R.id.side);
        ImageView multiple = (ImageView) findViewById(R.id.multiple);
        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only FEMALE selects the female pictures; any other stored gender, including none, shows
        // the male set.
        if (User.getInstance().getGender() == Constants.FEMALE) {

            stomach.setImageResource(R.drawable.stomach_female);
            back.setImageResource(R.drawable.back_female);
            side.setImageResource(R.drawable.side_female);
            multiple.setImageResource(R.drawable.multiple_female);
        } else {

            stomach.setImageResource(R.drawable.stomach_male);
            back.setImageResource(R.drawable.back_male);
            side.setImageResource(R.drawable.side_male);
            multiple.setImageResource(R.drawable.multiple_male);

        }

        rbStomach = (RadioButton) findViewById(R.id.rbStomach);
        rdBack = (RadioButton) findViewById(R.id.rdBack);
        rbSide = (RadioButton) findViewById(R.id.rbSide);
        rbMultiple = (RadioButton) findViewById(R.id.rbMultiple);

        rbStomach.setOnClickListener(this);
        rdBack.setOnClickListener(this);
        rbSide.setOnClickListener(this);
        rbMultiple.setOnClickListener(this);


    }

    @Override
    public void onSuccessTaskCompleted(Object response) {

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {

    }

    @Override
    public void onClick(View view) {
        // Only one choice at a time is kept here by hand: all four are cleared and the tapped one
        // is checked again. For that reason this handler must stay attached to every button in the
        // set.
        rbStomach.setChecked(false);
        rbSide.setChecked(false);
        rdBack.setChecked(false);
        rbMultiple.setChecked(false);
        // The cast holds because only the four radio buttons are given this listener.
        RadioButton rb = (RadioButton) view;
        rb.setChecked(true);
        switch (rb.getId()) {

            case R.id.rbStomach:
                User.getInstance().setPosition(Constants.STOMACH);
                break;

            case R.id.rdBack:
                User.getInstance().setPosition(Constants.BACK);
                break;

            case R.id.rbSide:
                User.getInstance().setPosition(Constants.SIDE);
                break;

            case R.id.rbMultiple:
                // This is the last case, so no break is needed.
                User.getInstance().setPosition(Constants.MULTIPLE);
        }

        // The 200 ms delay on a Handler created on the main thread leaves the new check visible
        // before the next screen opens. Each tap schedules its own launch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(PositionActivity.this, TemperatureActivity.class);
                startActivity(i);
            }
        }, 200);



    }
}
