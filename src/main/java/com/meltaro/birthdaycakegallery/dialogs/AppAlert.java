/*
 * Dialog builders that configure and show themselves inside the constructor; callers subclass them
 * and override the empty hook methods to react. The constructor chosen decides the layout: an OK
 * message, an optional numeric input, Yes/No buttons, or a list of items. The numeric field is the
 * only state kept between building the dialog and the OK click.
 */
package com.meltaro.birthdaycakegallery.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meltaro.birthdaycakegallery.config.Constants;

public class AppAlert extends AlertDialog.Builder{
	
	public static final String TYPE_INPUT_NUMBER = "Numeric";
	public static final String APP_NAME = Constants.APP_NAME;
	
	/**
	 * Stays null unless the numeric constructor ran; the OK handler uses this to pick the hook.
	 */
	EditText input = null;

	public AppAlert(Context context, String msg) {
		super(context);			
		setTitle(APP_NAME);
		setMessage(msg);		
		
		setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {				
				okClickListener();
		    }
		});
		
		setCancelable(false);	
		
		// show() builds the dialog here, so every setting must come before it.
		show();
	}
	
	public AppAlert(Context context, String msg, String sType) {
		super(context);			
		setTitle(APP_NAME);
		setMessage(msg);		
		
		// Any other sType adds no field, and OK then calls the no-argument hook.
		if(sType.equals(TYPE_INPUT_NUMBER)){
			input = new EditText(context);
	        input.setInputType(InputType.TYPE_CLASS_NUMBER);
	        
	        // Five characters allow at most 99999.
	        setEditTextMaxLength(input, 5);
	        
	        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
		    		LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	        LinearLayout lyt = new LinearLayout(context);
	        lyt.setPadding(20, 0, 20, 0);

	        input.setLayoutParams(lparams);
	        lyt.addView(input);
	        
	        setView(lyt);
		}
		
		setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {	
				if(input != null){
					String sVal = input.getText().toString();
					// An untouched field passes an empty string.
					okClickListener(sVal);
				}
				else{
					okClickListener();
				}
		    }
		});
		
		// Back dismisses this dialog without calling any hook.
		setCancelable(true);				
		show();
	}
	
	/**
	 * The boolean only selects this overload; the title joins APP_NAME and sMsgCode with a colon.
	 */
	public AppAlert(Context context, String sMsgCode, String msg, boolean isYesNoAlert) {
		super(context);			
		setTitle(APP_NAME + " : " + sMsgCode);
		setMessage(msg);
		
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {				
				okClickListener();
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
	 * Either boolean value gives Yes/No buttons.
	 */
	public AppAlert(Context context, String msg, boolean isYesNoAlert) {
		super(context);				
		setTitle(APP_NAME);
		setMessage(msg);
		
		setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {				
				okClickListener();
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
	
	public AppAlert(Context context, String msg, String[] items) {
		super(context);				
		setTitle(msg);
		
		setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {	
		    	// item is the zero-based position in items.
		    	okClickListener(item);
		    }
		});
		
		// Unlike the numeric constructor, cancelling here reaches cancelClickListener.
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {	
				cancelClickListener();
			}
		});
		
		setCancelable(true);		
		show();
	}
	
	public void setEditTextMaxLength(EditText edt_text, int length)
    {    	
    	InputFilter[] filterArray = new InputFilter[1];
    	filterArray[0] = new InputFilter.LengthFilter(length);
    	// Replaces any filters the field already had.
    	edt_text.setFilters(filterArray);    	
    }
	
	/**
	 * Override the hook matching the constructor used; the defaults do nothing.
	 */
	public void okClickListener(int pos){};
	public void okClickListener(){};
	public void okClickListener(String value){};
	public void cancelClickListener(){};
}
