package cn.mitania.ui;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

/**
 * The help screen: what the menu items do and the FileConnection status
 */
final class FileOpScreen extends Alert {

	public FileOpScreen(String opStatus) {
		// An empty status shows as "OP No". A null status throws here, because length() is called
		// on it.
		super("Help", "1.Start Clear: delete the files in the garbage folder\n"
				+ "2.Setting: choose the clear options\n"
				+ "3.Help: this screen\n"
				+ "4.Quit: exit\n"
				+ "FileConnection: "
				+ (opStatus.length() > 0 ? opStatus : "OP No"), null,
				AlertType.INFO);
		// FOREVER keeps the help on screen until the user dismisses it.
		this.setTimeout(Alert.FOREVER);
	}
}
