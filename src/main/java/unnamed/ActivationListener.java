package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Starts an ActivationThread for the given URL and handles commands from the thread's form. Exit
 * destroys the MIDlet. Any other command shows the list, main or settings screen, depending on the
 * mode value 1, 2 or 3.
 */
public final class ActivationListener implements CommandListener {
	private network midlet;
	private String url = null;
    private ActivationThread activationThread;
    protected Command backCommand;
    private Command exitCommand; 
	private int mode;

	public ActivationListener(network midlet, String joinurl,
			int frommode) {
		this.midlet = midlet;
		this.url = joinurl;

		backCommand = new Command("Back", Command.BACK, 1);
		exitCommand = new Command("Exit", Command.EXIT, 1);
				
		this.mode = frommode;
	}

	public void start() {
		// This listener is passed as both originator and listener. The thread's constructor
		// displays the activation form before start is called.
		activationThread = new ActivationThread(this,midlet, url, this);
		activationThread.start();
	}

	public void commandAction(Command c, Displayable d) {

		if (c == exitCommand) {

			try {
				midlet.destroyApp(false);
				midlet.notifyDestroyed();
			} catch (Exception ex) {
				
				System.out.println(midlet.exitLabel);
			}

		} else {

			// Any mode other than 1, 2 or 3 leaves the current screen unchanged.
			if (this.mode == 1) {
				midlet.display.setCurrent(midlet.listScreen);

			} else if (this.mode == 2) {
				midlet.display.setCurrent(midlet.mainScreen);
			} else if (this.mode == 3) {
				midlet.display.setCurrent(midlet.settingsScreen);
			}
		} // end if else
	}

	// Switches the listener back to the record list after a successful activation
	static void setMode(ActivationListener listener, int mode) {
		listener.mode = 1;
	}
}
