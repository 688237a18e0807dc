package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

/**
 * Shows a message as an alert; type 0 is an error
 */
final class MessageScreen extends Alert {

	/**
	 * Read at each show(). 0 gives ERROR, any other value gives INFO.
	 */
	int type;
	private network midlet;

	MessageScreen(network midlet) {
		super(midlet.alertTitle);
		this.midlet = midlet;
	}

	void show(String text) {
		this.setString(text);
		this.setType(type == 0 ? AlertType.ERROR : AlertType.INFO);
		midlet.display.setCurrent(this);
	}
}
