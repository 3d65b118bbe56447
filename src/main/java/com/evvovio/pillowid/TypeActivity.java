/*
 * Lets the user pick one of five body types, stores the choice in the shared User singleton, and
 * moves on to PositionActivity. onCreate inflates the layout, wires the back button, picks a
 * background from the gender already stored in User, and registers this activity as the click
 * listener of the five radio buttons. Each tap clears every button, checks the tapped one, writes
 * the matching Constants body-type value, then starts the next screen after a short delay.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

public class TypeActivity extends BaseActivity implements OnClickListener{
    // Declare Objects
    private RadioButton xsmall, small, medium, large, xlarge;
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        
        RelativeLayout rlBackground = (RelativeLayout) findViewById(R.id.rlBody);
        
        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);
        ibBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        // Only FEMALE gets the female background; MALE, or a gender never set, falls to the male
        // one.
        if(User.getInstance().getGender() == Constants.FEMALE){
            rlBackground.setBackground(ContextCompat.getDrawable(this,R.drawable.female_background));
        }else{
            rlBackground.setBackground(ContextCompat.getDrawable(this,R.drawable.male_background));
        }
        
        xsmall = (RadioButton) findViewById(R.id.xSmall);
        small = (RadioButton) findViewById(R.id.Small);
        medium = (RadioButton) findViewById(R.id.Medium);
        large = (RadioButton) findViewById(R.id.Large);
        xlarge = (RadioButton)findViewById(R.id.xLarge);
        
        // Only these five buttons use this activity as listener, which is what lets onClick cast
        // its view to RadioButton; the back button has its own listener.
        xsmall.setOnClickListener(this);
        small.setOnClickListener(this);
        medium.setOnClickListener(this);
        large.setOnClickListener(this);
        xlarge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All five are cleared and the tapped one is then checked, so exactly one stays checked,
        // whatever the buttons' grouping in the layout.
        xsmall.setChecked(false);
        small.setChecked(false);
        medium.setChecked(false);
        large.setChecked(false);
        xlarge.setChecked(false);
        
        RadioButton rb = (RadioButton) v;
        rb.setChecked(true);
        
        // Each button id maps to one body type from 0 (XSMALL) to 4 (XLARGE); e.g. tapping
        // R.id.Medium stores 2.
        switch(rb.getId()){
        case R.id.xSmall:
            User.getInstance().setBodyType(Constants.XSMALL);
            break;
        case R.id.Small:
            User.getInstance().setBodyType(Constants.SMALL);
            break;
        case R.id.Medium:
            User.getInstance().setBodyType(Constants.MEDIUM);
            break;
        case R.id.Large:
            User.getInstance().setBodyType(Constants.LARGE);
            break;
        case R.id.xLarge:
            User.getInstance().setBodyType(Constants.XLARGE);
            break;
        }
        
        
        // The Handler is made on the UI thread, so the runnable runs there; the 200 ms delay lets
        // the checked state show first. Each tap posts its own runnable.
        Handler handler = new Handler();
        Runnable goNext = new Runnable(){

            @Override
            public void run() {
                Intent i = new Intent(TypeActivity.this, PositionActivity.class);
                startActivity(i);
            }
        };
        handler.postDelayed(goNext, 200); 
    }

    /**
     * Both callbacks are left empty; this screen does nothing with either result.
     */
    @Override
    public void onSuccessTaskCompleted(Object o) {
        
    }

    @Override
    public void onFailureTaskCompleted(int errCode) {
        
    }
}
