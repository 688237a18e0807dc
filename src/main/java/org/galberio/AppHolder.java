/*
 * Holds application-wide statics: the MIDlet, its Display, a start screen, a lazily created
 * DisplayWrapper and the current LoadingScreen. init must run before the other methods. getDisplay
 * calls System.exit if no Display has been set, and showLoading and showScreen use display
 * directly.
 */
package org.galberio;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.BaseCanvas;
import unnamed.DisplayWrapper;
import unnamed.LoadingScreen;
import unnamed.StartScreen;

public final class AppHolder {

	public static StartScreen mainScreen;	
	private static MIDlet midlet;
	private static Display display;
	
	private static DisplayWrapper displayWrapper;
	private static LoadingScreen loadingScreen;

	public static void init(MIDlet app) {
		// Load the menu images
		MenuImages.loadImages();

		midlet = app;
		display = Display.getDisplay(app);
		mainScreen = new StartScreen();
	}
	
	/**
	 * Returns the shared DisplayWrapper, creating it on first use.
	 */
	public synchronized static DisplayWrapper getDisplayWrapper(){
		// The method is synchronized, so callers on different threads share one wrapper instead of
		// each creating their own.
		if(displayWrapper==null){
			displayWrapper= new DisplayWrapper(getDisplay());
		}
		return displayWrapper;
	}

	public static Display getDisplay() {
		if (display == null) {
			System.exit(0);
			throw new RuntimeException("Display not open yet!");
		}
		return display;
	}

	public static void showLoading(String title, String text, BaseCanvas parent) {
		// Only one loading screen is kept. The previous one is closed and dropped before the new
		// one is built and shown.
		if (loadingScreen != null){
			loadingScreen.close(); 
			loadingScreen = null;
		}

		loadingScreen = new LoadingScreen("", "", 60*1000);
		loadingScreen.setHeading(title);
		loadingScreen.setMessage(text);
		loadingScreen.setParent(parent);
		
		display.setCurrent(loadingScreen);
	}

	
	public static void showScreen(Displayable screen) {
		display.setCurrent(screen);
	}
	
	public static void exitApp() {
		midlet.notifyDestroyed();
	}

}
