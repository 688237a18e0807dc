package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

/**
 * Asks for a name for a new record. OK rejects an empty name and opens a RecordBook. If any loaded
 * entry matches the name, it shows an alert and stays on the form. Otherwise it adds the entry,
 * commits, closes and shows the book's screen. Back reopens the list screen's store, reloads the
 * records or shows the empty-list text, closes the store and returns to the list.
 */
public final class NewEntryForm extends Form implements CommandListener {

	private TextField nameField ;
	private Command okCommand;
	private Command backCommand;	
	
	/**
	 * These fields are package-visible and stay null unless code in the package sets them.
	 * addEntry receives them exactly as they are.
	 */
	String firstField=null;
	String secondField=null;
	String thirdField=null;
	String fourthField =null;
	String fifthField = null;	
	private network midlet;

	public NewEntryForm(network midlet) {
		
		super(midlet.newEntryTitle);
		this.midlet = midlet;
		
		backCommand = new Command(midlet.backLabel, Command.BACK,
				1);		
		okCommand = new Command(midlet.okLabel, Command.SCREEN, 2);	
		
		this.nameField = new TextField(midlet.nameLabel, null,
				20, TextField.ANY);						
		this.addCommand(okCommand);		
		this.addCommand(backCommand);
		// Append the text fields to the form..
		this.append(nameField);
		this.setCommandListener(this);
	}
	
	public void commandAction(Command c, Displayable d) {
				
		if (c == okCommand) {
			
			RecordBook rBook = new RecordBook(midlet);
			
			
			String inputName = nameField.getString();			
			// Only a zero-length name is rejected; a name made only of spaces is accepted.
			if(inputName.length() <=0)
				return;
											
			rBook.open(); rBook.loadEntries();
			// The match is exact and case-sensitive: the name is compared with equals against each
			// entry's toString.
			for(int i=0; i<rBook.entries.size();i++){
				if(inputName.equals(rBook.entries.elementAt(i).toString())){
					Alert alert = new Alert(midlet.alertTitle,midlet.duplicateNameText,null,AlertType.INFO);
					// The two-argument setCurrent shows this form again once the alert's 1000 ms
					// timeout ends.
					alert.setTimeout(1000); midlet.display.setCurrent(alert,this);		
					return;					
				}				
			}

			rBook.addEntry(this.firstField,this.secondField,this.thirdField,this.fourthField,this.fifthField,inputName,"");
			rBook.commit();rBook.close();
			
			midlet.display.setCurrent(rBook.screen);
						

		} else if (c == backCommand) {

			int recordCount = 0;
			
			try {
				// If opening fails, openStore shows the error and returns null. getNumRecords then
				// throws a NullPointerException, which the catch below handles by showing the
				// error again and returning.
				midlet.listScreen.recordStore = openStore(midlet.listScreen.storeName);
				recordCount = midlet.listScreen.recordStore.getNumRecords();
			} catch (Exception ex) {

				midlet.messageScreen.type = 0;
				midlet.messageScreen.show(midlet.errorText + "");
				return;
			}

			// With zero records, nothing is loaded and the status item shows the empty-list text.
			if (recordCount > 0) {
				midlet.listScreen.loadRecords(midlet.listScreen.recordStore);
			} else {
				midlet.listScreen.statusItem.setText(midlet.emptyListText);
			}

			try {
				midlet.listScreen.recordStore.closeRecordStore();
			} catch (Exception ex) {

				midlet.messageScreen.type = 0;
				midlet.messageScreen.show(midlet.errorText + "");
			}

			midlet.display.setCurrent(midlet.listScreen);
		}
	}
	
	private RecordStore openStore(String storeName) {

		try {

			return RecordStore.openRecordStore(storeName, true);
		} catch (Exception ex) {

			midlet.messageScreen.type = 0;
			midlet.messageScreen.show(midlet.errorText + "");

			return null;
		}
	}	
}
