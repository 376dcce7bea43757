/*
 * Confirmation dialog that shows itself on construction; Yes ends the process with System.exit(0),
 * No calls cancelClickListener, and back cannot cancel it.
 */
package com.meltaro.birthdaycakegallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.meltaro.birthdaycakegallery.config.Constants;

public class ExitAlert extends AlertDialog.Builder{
	
	public ExitAlert(Context context) {
		super(context);		
		setTitle(Constants.APP_NAME);
		setMessage("Confirm to close application?");
		
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {				
				System.exit(0);
		    }
		});
		
		setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {			
				cancelClickListener();
		    }
		});
		
		setCancelable(false);	
		
		show();
	}
	
	/**
	 * Only cancelClickListener is ever called here, from No; overriding the ok hooks has no
	 * effect.
	 */
	public void okClickListener(int pos){};
	public void okClickListener(){};
	public void cancelClickListener(){};
}
