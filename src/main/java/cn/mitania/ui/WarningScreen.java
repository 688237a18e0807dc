package cn.mitania.ui;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

/**
 * An alert with a warning text
 */
final class WarningScreen extends Alert {

	public WarningScreen(String text) {
		super("Warning", text, null, AlertType.WARNING);
		// FOREVER means no timeout: the warning stays until dismissed.
		this.setTimeout(Alert.FOREVER);
	}
}
