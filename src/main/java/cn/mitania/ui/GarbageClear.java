/*
 * Starts the cleaner once and shows the main menu, and holds in static fields the MIDlet, its
 * Display and the folders to clear, which other screens read.
 */
package cn.mitania.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.OptionTable;

/**
 * The garbage-file cleaner MIDlet
 */
public final class GarbageClear extends MIDlet {

	public static GarbageClear midlet;
	public static Display display;
	/**
	 * Only the first pathCount slots are read, by the cleaner and by the result alert.
	 */
	public static String[] paths = new String[OptionTable.clearTargets.length];// folders to clear
	public static int pathCount;

	protected void startApp() {
		// Resumed from a pause: keep the current screen
		if (Display.getDisplay(this).getCurrent() != null) {
			return;
		}
		midlet = this;
		display = Display.getDisplay(this);
		display.setCurrent(new MainMenu());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {
	}
}
