package org.galberio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.StartScreen;

public class PookMIDlet extends MIDlet {

	// *****************************************************************
	// Protected methods implementation of MIDlet
	// *****************************************************************
	protected void startApp() {
		// Resumed from a pause: keep the current screen
		if (Display.getDisplay(this).getCurrent() != null) {
			return;
		}
		// Initialize some global resources
		AppHolder.init(this);
		StartScreen startScreen = new StartScreen();
		Display.getDisplay(this).setCurrent(startScreen);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		System.gc();
	}
}
