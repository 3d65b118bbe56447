/*
 * Start screen that fixes which retailer the session belongs to and launches the questionnaire.
 * Picking a retailer in the spinner stores its list position in both utils and User and opens
 * GenderActivity. onResume chooses between two states from utils.getRetailOption(). With zero, it
 * shows the spinner and hides the start button. With any other value, it hides the spinner, copies
 * the stored retailer into User and shows a start button that goes straight to GenderActivity. A
 * hidden tap gesture opens a password dialog, and a success callback opens OptionsActivity, whose
 * clear action sets the stored option back to zero.
 */
package com.evvovio.pillowid;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.evvovio.pillowid.custom.BaseActivity;
import com.evvovio.pillowid.custom.PasswordDialogFragment;
import com.evvovio.pillowid.utils.User;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class MainActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spinner;
    private Button start;
    /**
     * Number of taps in the current six-second window; it is set back to 1 whenever a new window
     * starts.
     */
    private int count = 0;
    /**
     * Time of the first tap in the current window; zero means no window has started yet.
     */
    private long startMillis = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        spinner = (Spinner) findViewById(R.id.spOption);
        start = (Button) findViewById(R.id.btnStart);

        spinner.setOnItemSelectedListener(this);
        // Position 0 is a prompt, not a retailer. Each later position is the number stored by
        // setRetailOption and setSource, so inserting, removing or reordering entries changes what
        // already-stored numbers mean. For example, the entry added second is stored as 1.
        List<String> categories = new ArrayList<String>();
        categories.add(getString(R.string.selectretailers));
        categories.add(getString(R.string.evvovio));
        categories.add(getString(R.string.artvan));
        categories.add(getString(R.string.matressfirm));
        categories.add(getString(R.string.roomstogo));
        categories.add(getString(R.string.thebrick));
        categories.add(getString(R.string.pcrichards));
        categories.add(getString(R.string.theroomplace));
        categories.add(getString(R.string.kittles));
        categories.add(getString(R.string.eldorado));
        categories.add(getString(R.string.relaxtheback));
        categories.add(getString(R.string.freedom));
        categories.add(getString(R.string.omf));
        categories.add(getString(R.string.metromattress));
        categories.add(getString(R.string.miskelly));
        categories.add(getString(R.string.derucci));
        categories.add(getString(R.string.bigsandy));
        categories.add(getString(R.string.hom));
        categories.add(getString(R.string.ashley));
        categories.add(getString(R.string.american));
        categories.add(getString(R.string.facmatt));
        categories.add(getString(R.string.EVVOVIOEvent));
        categories.add(getString(R.string.SimmonsArgentina));
        categories.add(getString(R.string.CsWoSons));
        categories.add(getString(R.string.starfurniture));
        categories.add(getString(R.string.matresswarehouse));
        categories.add(getString(R.string.mor));
        categories.add(getString(R.string.nfm));
        categories.add(getString(R.string.prime));
        categories.add(getString(R.string.askona));
        categories.add(getString(R.string.dunlopillo));
        categories.add(getString(R.string.factorymattress));
        categories.add(getString(R.string.stickleys));
        categories.add(getString(R.string.tuttles));
        categories.add(getString(R.string.mathisbrothers));
        categories.add(getString(R.string.furniturefair));
        categories.add(getString(R.string.exclusivefurniture));
        categories.add(getString(R.string.macys));
        categories.add(getString(R.string.haynes));
        categories.add(getString(R.string.mattressworld));
        categories.add(getString(R.string.mattressdirect));
        categories.add(getString(R.string.caroline));
        categories.add(getString(R.string.dormimundo));
        categories.add(getString(R.string.tdg));
        categories.add(getString(R.string.virginia));
        categories.add(getString(R.string.raleys));
        categories.add(getString(R.string.belfort));
        categories.add(getString(R.string.mayberry));
        categories.add(getString(R.string.SiestaLiving));
        categories.add(getString(R.string.nashco));
        categories.add(getString(R.string.furniturecollection));
        categories.add(getString(R.string.mathisstore));
        categories.add(getString(R.string.Kansas));
        categories.add(getString(R.string.AHS));
        categories.add(getString(R.string.JSFurniture));
        categories.add(getString(R.string.Callan));
        categories.add(getString(R.string.AshleyLansing));
        categories.add(getString(R.string.AshleyWindRiver));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);



        // Does not set the source itself; it relies on onResume having copied the stored retailer
        // into User.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i =new Intent(MainActivity.this, GenderActivity.class);
                startActivity(i);

            }
        });



    }

    @Override
    public void onSuccessTaskCompleted(Object response) {
        // Any successful task callback leads to the options screen, where the stored retailer can
        // be cleared.
        startActivity(new Intent(this, OptionsActivity.class));

    }

    @Override
    public void onFailureTaskCompleted(int statusCode) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skipping position 0 also ignores the selection the spinner reports for its first item
        // and the setSelection(0) done in onResume.
        if(position>0) {
            utils.setRetailOption(position);
            User.getInstance().setSource(position);
            Intent i =new Intent(MainActivity.this, GenderActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        Log.i("PROJECTDEMO", "User didn't select an option");
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no stored retailer the spinner is the only way forward, because the start button is
        // hidden.
        if(utils.getRetailOption() == 0){
            spinner.setSelection(0);
            spinner.setVisibility(View.VISIBLE);
            spinner.setOnItemSelectedListener(this);
            start.setVisibility(View.INVISIBLE);
        }else {

            User.getInstance().setSource(utils.getRetailOption());
            // The listener is removed before setSelection so that restoring the stored position
            // does not count as a new pick and open GenderActivity again. It is attached again
            // only in the zero branch.
            spinner.setOnItemSelectedListener(null);
            spinner.setSelection(User.getInstance().getSource());
            spinner.setVisibility(View.INVISIBLE);
            start.setVisibility(View.VISIBLE);
        }
    }

    // Ten taps within six seconds open the password dialog.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger-up action is counted, so each tap counts once; all other actions return
        // false. Touches reach this method only when no view has consumed them.
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            long t=System.currentTimeMillis();

            // Example: a first tap at 1000 ms starts a window. Taps up to 7000 ms add to the
            // count, while a tap at 7001 ms starts a new window with count 1.
            if (startMillis==0 || (t-startMillis)> 6000) {
                count=1;
                startMillis=t;
            } else {
                ++count;
            }

            // The dialog opens exactly on the tenth tap. An eleventh tap in the same window makes
            // the count 11 and shows nothing more.
            if(count==10){
                PasswordDialogFragment.newInstance(this).show(getSupportFragmentManager(), "dialog");
            }
            return true;
        }

        return false;
    }
}
