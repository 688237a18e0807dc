/*
 * Form that shows every entry name from a record store as one text item, with New, Activate and
 * Exit commands that open the new-entry form, start activation or end the MIDlet.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

/**
 * The record list
 */
final class ListScreen extends Form implements CommandListener {

	StringItem statusItem = new StringItem(null, "");
	String storeName = "entries";// the entries' record store
	RecordStore recordStore;
	Command activateCommand = new Command("Activate", Command.SCREEN, 2);
	private Command newCommand = new Command("New", Command.SCREEN, 1);
	private Command exitCommand;
	private network midlet;

	ListScreen(network midlet) {
		super("Records");
		this.midlet = midlet;
		exitCommand = new Command(midlet.exitLabel, Command.EXIT, 1);
		this.append(statusItem);
		this.addCommand(newCommand);
		this.addCommand(activateCommand);
		this.addCommand(exitCommand);
		this.setCommandListener(this);
	}

	// Shows every entry's name
	void loadRecords(RecordStore store) {
		// Each name is followed by a newline, so one entry "Alice" shows "Alice\n"; with no
		// entries the empty-list text is shown.
		try {
			Vector names = RecordBook.names(store);
			StringBuffer text = new StringBuffer();
			for (int i = 0; i < names.size(); i++) {
				text.append(names.elementAt(i)).append('\n');
			}
			statusItem.setText(names.size() > 0 ? text.toString() : midlet.emptyListText);
		} catch (Exception ex) {
			// Any failure while reading shows the error text as an error alert, since type 0 maps
			// to AlertType.ERROR.
			midlet.messageScreen.type = 0;
			midlet.messageScreen.show(midlet.errorText);
		}
	}

	public void commandAction(Command c, Displayable d) {
		if (c == newCommand) {
			midlet.display.setCurrent(new NewEntryForm(midlet));
		} else if (c == activateCommand) {
			// the licence server's address is the suite's setting
			new ActivationListener(midlet, midlet.getAppProperty("Activation-URL"), 1).start();
		} else if (c == exitCommand) {
			// MIDP doesn't call destroyApp when a MIDlet ends itself, so it is called here before
			// notifyDestroyed.
			midlet.destroyApp(false);
			midlet.notifyDestroyed();
		}
	}
}
