/*
 * Records the shopper's gender and moves on to the next question. Each gender has an image button
 * and a text button, and all four go to one onClick. That handler writes the choice into the
 * shared User singleton and starts TypeActivity. onResume reads the same value back to highlight
 * the matching text button, so the highlight shows the stored answer whenever the screen becomes
 * visible, including after returning with back.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.utils.Constants;
import com.evvovio.pillowid.utils.User;

public class GenderActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Kept as fields, unlike the image buttons, because onResume restyles them.
     */
    private Button b_male;
    private Button b_female;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        ImageButton ib_male = (ImageButton) findViewById(R.id.ibtnMale);
        ImageButton ib_female = (ImageButton) findViewById(R.id.ibtnFemale);
        b_male = (Button) findViewById(R.id.btnMale);
        b_female = (Button) findViewById(R.id.btnFemale);
        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The activity is the listener for all four choice views, so onClick must tell them apart
        // by view id.
        ib_male.setOnClickListener(this);
        ib_female.setOnClickListener(this);
        b_male.setOnClickListener(this);
        b_female.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // The image and text button for the same gender store the same constant. These four views
        // are the only ones given this listener.
        switch (view.getId()){
            case R.id.btnFemale :
                User.getInstance().setGender(Constants.FEMALE);
                break;

            case R.id.btnMale :
                User.getInstance().setGender(Constants.MALE);
                break;

            case R.id.ibtnFemale :
                User.getInstance().setGender(Constants.FEMALE);
                break;

            case R.id.ibtnMale :
                User.getInstance().setGender(Constants.MALE);
                break;
        }

        // Runs after every choice, so any tap on a gender opens TypeActivity; nothing here asks
        // for confirmation.
        startActivity(new Intent(this, TypeActivity.class));

    }

    @Override
    public void onSuccessTaskCompleted(Object response) {

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The chosen button gets the dark background with accent text, and the other gets the
        // bordered look with white text. When the stored gender is neither constant, both buttons
        // keep the styling they already have.
        if(User.getInstance().getGender() == Constants.MALE){
            b_male.setBackground(ContextCompat.getDrawable(this, R.drawable.black_button));
            b_male.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));

            b_female.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_black_border));
            b_female.setTextColor(ContextCompat.getColor(this,R.color.white));
        }else if(User.getInstance().getGender()== Constants.FEMALE){
            b_female.setBackground(ContextCompat.getDrawable(this, R.drawable.black_button));
            b_female.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));

            b_male.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_black_border));
            b_male.setTextColor(ContextCompat.getColor(this,R.color.white));
        }
    }
}
