package com.evvovio.pillowid.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evvovio.pillowid.R;

/**
 * Non-cancelable password prompt; the listener is told of success only.
 */
public class PasswordDialogFragment extends DialogFragment{
	/****FIELDS****/
	private OnAsyncCompleted listener;
	private EditText Password;
	
	/****FACTORY****/
	public static PasswordDialogFragment newInstance(OnAsyncCompleted listener){
		PasswordDialogFragment f = new PasswordDialogFragment();
		Bundle args = new Bundle();
		
		// The listener is kept in a field, not in the arguments bundle; a fragment that the
		// system recreates takes its activity as the listener in onCreateDialog.
		f.setListener(listener);
		f.setCancelable(false);
		f.setArguments(args);
		
		return f;
	}
	
	/****OVERRIDDEN****/ 
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (listener == null) listener = (OnAsyncCompleted) getActivity();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_password, null);
		Password = (EditText)view.findViewById(R.id.etPassword);

		final AlertDialog d = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
				.setView(view)
				.setTitle("Enter Password")
				.setNegativeButton("Cancel", null)
				.setPositiveButton("OK", null)
				.create();

		// Replace the positive button handler so a wrong password keeps the dialog open
		d.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {

				// The button exists only after the dialog is shown, which is why this is done in
				// onShow rather than on the builder.
				Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
				b.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The comparison ignores case. On success the dialog is dismissed before
						// the listener runs, and the listener always receives an empty string.
						if (Password.getText().toString().equalsIgnoreCase("sleepfuels")) {
							d.dismiss();
							listener.onSuccessTaskCompleted("");
						} else {
							Password.setError("Incorrect Password.");
						}
					}
				});
			}
		});

				return d;
	}

	/****GETTERS/SETTERS****/
	public void setListener(OnAsyncCompleted listener){
		this.listener = listener;
	}
}
