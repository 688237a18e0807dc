/*
 * Keeps entries in one record store: open creates or opens it, addEntry queues a record in memory,
 * commit writes the queue, and close shows the names on the list screen and then closes the store.
 * Each failure shows the error alert.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The entries of the list's record store: one record an entry, its fields
 * joined by ";"
 */
final class RecordBook {

	/**
	 * Index of the name in a record: addEntry puts it after five fields, so "a;b;c;d;e;Bob;n"
	 * splits to "Bob" at index 5.
	 */
	private static final int NAME_FIELD = 5;

	Vector entries = new Vector();// the entries' names
	Displayable screen;// the screen that shows the book
	private network midlet;
	private RecordStore store;
	private Vector added = new Vector();

	RecordBook(network midlet) {
		this.midlet = midlet;
		// Reads listScreen, so the list screen must exist before a book is built; open also needs
		// it for the store name.
		this.screen = midlet.listScreen;
	}

	void open() {
		try {
			store = RecordStore.openRecordStore(midlet.listScreen.storeName, true);
		} catch (Exception ex) {
			showError();
		}
	}

	void loadEntries() {
		try {
			entries = names(store);
		} catch (Exception ex) {
			showError();
		}
	}

	void addEntry(String first, String second, String third, String fourth,
			String fifth, String name, String note) {
		String[] fields = new String[] { first, second, third, fourth, fifth, name, note };
		StringBuffer record = new StringBuffer();
		for (int i = 0; i < fields.length; i++) {
			if (i > 0) {
				record.append(';');
			}
			// A null field leaves nothing between its separators, which keeps the later fields at
			// their index.
			if (fields[i] != null) {
				record.append(fields[i]);
			}
		}
		added.addElement(record.toString());
	}

	// Writes the added entries
	void commit() {
		try {
			for (int i = 0; i < added.size(); i++) {
				byte[] data = added.elementAt(i).toString().getBytes();
				store.addRecord(data, 0, data.length);
			}
			// The queue is emptied only after every write, so a later commit doesn't write these
			// records again.
			added.removeAllElements();
		} catch (Exception ex) {
			showError();
		}
	}

	// Shows the entries on the list and closes the store
	void close() {
		try {
			// The list has to read the store before it is closed.
			midlet.listScreen.loadRecords(store);
			store.closeRecordStore();
		} catch (Exception ex) {
			showError();
		}
	}

	// The entries' names
	static Vector names(RecordStore store) throws RecordStoreException {
		Vector names = new Vector();
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		while (records.hasNextElement()) {
			names.addElement(StringUtil.split(new String(records.nextRecord()), ";")[NAME_FIELD]);
		}
		records.destroy();
		return names;
	}

	private void showError() {
		midlet.messageScreen.type = 0;
		midlet.messageScreen.show(midlet.errorText);
	}
}
