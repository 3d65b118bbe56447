/*
 * Shows the recommended pillows and lets the user start over. On creation it sorts the pillow list
 * held by the User singleton from highest to lowest price and binds it to a horizontal
 * RecyclerView through ResultsGridAdapter. It shows the left and right arrow images only on small
 * and normal screens. Start over resets User and returns to MainActivity, clearing the screens
 * above it.
 */
package com.evvovio.pillowid;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evvovio.pillowid.adapter.ResultsGridAdapter;
import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.model.PillowModel;
import com.evvovio.pillowid.utils.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ResultsActivity extends BaseActivity {

    private ScrollView root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        ImageView ivLeft = (ImageView) findViewById(R.id.ivLeft);
        ImageView ivRight = (ImageView) findViewById(R.id.ivRight);
        ImageButton ibBack = (ImageButton) findViewById(R.id.ibBack);
        Button btnStartOver = (Button) findViewById(R.id.btnStartOver);
        root = (ScrollView) findViewById(R.id.root);

        // Called before the list is read, on every creation of this screen.
        utils.outPutSelections();


        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This resets User, but the retailer used by MainActivity comes from utils, and
                // MainActivity's onResume copies that value back into User.
                User.getInstance().init();
                Intent intent = new Intent(ResultsActivity.this, MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
                // pressing back there does not return into the questionnaire.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Sorted in place below. No copy is made here, so the new order applies to the list object
        // that getPillow returned.
        ArrayList<PillowModel> list = User.getInstance().getPillow();

        // Sort by price, highest first
        Collections.sort(list, new Comparator<PillowModel>() {
            public int compare(PillowModel o1, PillowModel o2) {
                // Sorts from highest price down: prices 20, 45 and 30 come out as 45, 30, 20.
                // Equal prices return 0, and because Collections.sort is stable, ties keep the
                // order getPillow gave them.
                if (o1.getPrice() >o2.getPrice()) {
                    return -1;
                } else if (o1.getPrice() <o2.getPrice()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        ResultsGridAdapter adapter = new ResultsGridAdapter(list, this);


        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false);

        rv.setLayoutManager(layoutManager);

        rv.setAdapter(adapter);

        // The mask isolates the screen-size bits of screenLayout. Large, extra large and any
        // unmatched size, such as undefined, hide the arrows, while normal and small show them.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccessTaskCompleted(Object response) {

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {

    }

    @Override
    public void onResume(){
        super.onResume();
        // Returns the page to the top each time the screen resumes, for instance when coming back
        // from another activity.
        root.smoothScrollTo(0,0);
    }


}
