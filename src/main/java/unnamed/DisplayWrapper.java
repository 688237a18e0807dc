/*
 * Carries a Display in one final field, set once when the wrapper is built.
 */
package unnamed;

import javax.microedition.lcdui.Display;

/**
 * Holds the MIDlet's Display
 */
public final class DisplayWrapper {

	public final Display display;

	public DisplayWrapper(Display display) {
		this.display = display;
	}
}
