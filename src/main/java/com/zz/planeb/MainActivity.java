/*
 * Game activity that catches the Back key and asks in a dialog whether to quit, ending the process
 * on Confirm; every other key event goes to Cocos2dxActivity.
 */
package com.zz.planeb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	private static MainActivity mainactivity;	

	/**
	 * Both dialog buttons share this listener: Confirm ends the whole process with status 1, and
	 * Cancel does nothing, so the dialog just closes.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which)
			{
			case AlertDialog.BUTTON_POSITIVE:
				System.exit(1);
				break;
			case AlertDialog.BUTTON_NEGATIVE:
				break;
			}

		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		mainactivity = this;
		
		super.onCreate(savedInstanceState);
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {  
   	   		    // Only the first down event opens the dialog, so holding Back does not stack
   	   		    // repeated dialogs.
   	   		    if (event.getRepeatCount() == 0) {  
   	   		     AlertDialog ad = new AlertDialog.Builder(this).create();  
   	   		     ad.setTitle("Tips");  
   	   		     ad.setMessage("Do you want to exit the game ?");  
   	   		     ad.setButton("Confirm", listener);  
   	   		     ad.setButton2("Cancel", listener);  
   	   		     ad.show();  
   	   	    }  
            }  
        } else return super.dispatchKeyEvent(event);
		// Back events, down or up, stop here, so the superclass's default Back handling never
		// runs.
		return false;
    }

}
