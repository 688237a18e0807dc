/*
 * Builds an info alert that lists the first pathCount entries of GarbageClear.paths under
 * "Cleared:" and stays up until the user dismisses it.
 */
package cn.mitania.ui;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

/**
 * Shows the folders cleared, then returns to the menu
 */
final class ClearProgressScreen extends Alert {

	public ClearProgressScreen() {
		super("Clear Garbage Files", null, null, AlertType.INFO);
		StringBuffer text = new StringBuffer("Cleared:");
		for (int i = 0; i < GarbageClear.pathCount; i++) {
			// Each path goes on its own line, so paths {"c/temp/"} with pathCount 1 give
			// "Cleared:\nc/temp/".
			text.append('\n').append(GarbageClear.paths[i]);
		}
		this.setString(text.toString());
		this.setTimeout(Alert.FOREVER);
	}
}
