package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * The record book MIDlet, with online activation
 */
public final class network extends MIDlet {

	Display display;
	ListScreen listScreen;
	Displayable mainScreen;// back target of activation mode 2
	Displayable settingsScreen;// back target of activation mode 3
	MessageScreen messageScreen;

	// the activation store
	String storeName = "activation";
	RecordStore recordStore;

	String exitLabel = "Exit";
	String activatedText = "The application is activated.";
	String activationFailedText = "The activation was refused.";
	String newEntryTitle = "New entry";
	String backLabel = "Back";
	String okLabel = "OK";
	String nameLabel = "Name";
	String alertTitle = "Message";
	String duplicateNameText = "This name is already in the list.";
	String errorText = "Record store error.";
	String emptyListText = "The list is empty.";

	protected void startApp() {
		// Resumed from a pause: keep the current screen
		if (Display.getDisplay(this).getCurrent() != null) {
			return;
		}
		display = Display.getDisplay(this);
		// Both must exist first: RecordBook reads listScreen in its constructor, and errors show
		// through messageScreen.
		messageScreen = new MessageScreen(this);
		listScreen = new ListScreen(this);
		RecordBook book = new RecordBook(this);
		// Opening then closing loads the stored names into the list before it is shown. With
		// create set, the first run gets an empty list.
		book.open();
		book.close();
		display.setCurrent(listScreen);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	// Adds the value to the activation store
	void storeValue(String value) {
		try {
			byte[] data = value.getBytes();
			// Each call appends a new record. An existing value is not replaced.
			recordStore.addRecord(data, 0, data.length);
		} catch (Exception ex) {
			messageScreen.type = 0;
			messageScreen.show(errorText);
		}
	}
}
