/*
 * Drives a Robolectric MainActivity through two back presses: it cancels the first confirmation
 * dialog and confirms the second. A temporary security manager turns the exit into a catchable
 * exception, which proves that confirming ends the process.
 */
package com.zz.planeb;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.KeyEvent;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void backAsksBeforeExit() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(activity.getApplication() instanceof MyApplication);
		// Throwing on exitVM permissions turns System.exit into a SecurityException, so the test
		// JVM survives and the message carries the exit status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
				if (p.getName().startsWith("exitVM")) throw new SecurityException(p.getName());
			}
		});
		try {
			// The negative click must close the dialog without exiting. The positive click should
			// then throw, which skips the fail call below.
			for (int which : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				assertTrue(dialog.isShowing());
				dialog.getButton(which).performClick();
				ShadowLooper.idleMainLooper();
				assertFalse(dialog.isShowing());
			}
			fail("Confirm did not exit");
		} catch (SecurityException e) {
			assertEquals("exitVM.1", e.getMessage());
			// Each back press shows its own dialog, so two in total.
			assertEquals(2, ShadowDialog.getShownDialogs().size());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
