/*
 * Options screen whose clear action resets the stored retailer. Clearing sets utils' retail option
 * to 0, shows a short toast and goes back. When this screen was opened from MainActivity, that
 * screen's onResume then sees 0 and shows the retailer spinner again, so a new retailer must be
 * picked.
 */
package com.evvovio.pillowid;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.evvovio.pillowid.custom.BaseActivity;

public class OptionsActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);


        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);
        Button btnClear = (Button) findViewById(R.id.btnClear);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.setRetailOption(0);
                Toast.makeText(getApplicationContext(),getString(R.string.cleared),Toast.LENGTH_SHORT).show();

                onBackPressed();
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
