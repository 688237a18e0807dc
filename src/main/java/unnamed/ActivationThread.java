package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

/**
 * Performs activation over HTTP on its own thread while a form shows a gauge from 0 to maxProgress
 * (6) and a status line. The constructor builds the form, makes the listener its command handler
 * and displays it at once. run opens the URL and reads the response code. It pauses two seconds
 * between steps and moves the gauge to 2, 4 and then 6. On HTTP 200, when the header check passes,
 * it recreates the MIDlet's record store, stores a value, removes the list screen's activate
 * command and sets the listener's mode. Failure paths set a failure message and add the listener's
 * Back command.
 */
final class ActivationThread extends Thread {
	private int maxProgress = 6;
	private network midlet;
	private String url = null;
	private Form activationForm;
	private StringItem statusItem = new StringItem("Initializing..", "", Item.PLAIN);
	private Gauge progressGauge;
	private ActivationListener listener;
	private boolean done = false;

	public ActivationThread(ActivationListener originator,
			network midlet, String url,
			ActivationListener myListener) {
		this.midlet = midlet;
		this.url = url;
		this.listener = myListener;

		activationForm = new Form("Activation");
		progressGauge = new Gauge("", false, maxProgress, 0);

		activationForm.append(progressGauge);
		activationForm.append(statusItem);
		activationForm.setCommandListener(listener);
		midlet.display.setCurrent(activationForm);
	}

	public void run() {
		HttpConnection connector = null;
		String error = "", sp="";
        String errorMsg = "The operation breaks up with an unexpected interruption: ";
		// responseCode starts at -1. If the failure comes before a status is read, the catch block
		// reports "Error Code: -1".
		int responseCode = -1;

		try {
			connector = (HttpConnection) Connector.open(url);
			// Calling getResponseCode sends the request and blocks until the status line arrives.
			// Network errors here go to the catch block.
			responseCode =  connector.getResponseCode();
			connector.getHeaderField("");
			connector.getHeaderField("");
			connector.getHeaderField(5);
			connector.getHeaderField(6);
			
			Thread.sleep(2000);

			// updateStatus returns false, so each !updateStatus(...) test moves the gauge and then
			// passes. Here the gauge moves to 2.
			if (!updateStatus("Connecting to server..", 1 + 1)) {				
				if (responseCode == HttpConnection.HTTP_OK) {
					String text;
					
					if((text=connector.getHeaderField("")) != null 
						&& 	text.equals("")){					
					
					Thread.sleep(2000);

					if (!updateStatus("Activating..", 1 + 1 + 1 + 1)) {
						// Deleting and then opening with create set to true leaves an empty store.
						// deleteStore ignores a missing store. openStore returns null on failure,
						// so midlet.recordStore can end up null.
						deleteStore(midlet.storeName);
						midlet.recordStore = openStore(midlet.storeName);
						// sp is the string "1000", because 1 * 1000 = 1000.
						sp =Integer.toString(1 * 1000);						
						
						midlet.storeValue(sp);
						midlet.listScreen.removeCommand(midlet.listScreen.activateCommand);												
						Thread.sleep(2000);
						updateStatus("Done!", 1 + 1 + 1 + 1 + 1 + 1);
						statusItem.setText(midlet.activatedText);
						
						activationForm.addCommand(listener.backCommand);
						// Mode 1 makes a later Back press return to the list screen.
						ActivationListener.setMode(listener, 1);
					}
				}else{
						
					// Any status other than 200 takes this path. It uses the same two-second
					// pacing and ends with the failure text and a Back command.
					Thread.sleep(2000);	
					if (!updateStatus("Activating..", 1 + 1 + 1 + 1)) {
						Thread.sleep(2000);												
						
						updateStatus("Failed.", 1 + 1 + 1 + 1 + 1 + 1);					
						statusItem
						.setText(midlet.activationFailedText);
						activationForm.addCommand(listener.backCommand);
					}
				}					
				} else {
					if (responseCode != HttpConnection.HTTP_OK) {

						Thread.sleep(2000);

						if (!updateStatus("Retry connecting..", 1 + 1 + 1 + 1)) {
				
							switch (responseCode) {								
								case HttpConnection.HTTP_MOVED_PERM:
								case HttpConnection.HTTP_MOVED_TEMP:
								case HttpConnection.HTTP_SEE_OTHER:
								case HttpConnection.HTTP_INTERNAL_ERROR:
								case HttpConnection.HTTP_NOT_IMPLEMENTED:
								case HttpConnection.HTTP_BAD_GATEWAY:
								case HttpConnection.HTTP_GATEWAY_TIMEOUT:
								case HttpConnection.HTTP_VERSION:
									error = "WARNING: Server error status ["
											+ Integer.toString(responseCode)
											+ "] ";
									break;
								case HttpConnection.HTTP_NOT_FOUND:
									error = "WARNING: URL NOT FOUND ["
											+ Integer.toString(responseCode)
											+ "] ";
									break;
								default:
									error = "Fail to get connected with server.";
							}
							Thread.sleep(2000);
							updateStatus("Failed.", 1 + 1 + 1 + 1 + 1 + 1);
							statusItem.setText(error);
							activationForm.addCommand(listener.backCommand);
						}
					}
				}// end if
			}// end if
		} catch (Exception ex) {			
			// Any exception lands here, including an InterruptedException from sleep or an
			// IOException from open. The message joins errorMsg, the exception text and the
			// response code.
			error = errorMsg + ex.toString() + (new StringBuffer()).append(
					"Error Code: ").append(Integer.toString(responseCode))
					.toString();
			updateStatus("Failed.", 1 + 1 + 1 + 1 + 1 + 1);
			statusItem.setText(error);
			activationForm.addCommand(listener.backCommand);
						
		} finally {
			// The close runs on every path. If close fails, the status is replaced by the generic
			// failure text. Adding Back a second time has no effect, because LCDUI ignores a
			// command the screen already has.
			try {
				if (connector != null) {
					connector.close();
				}

			} catch (Exception ex) {
				error = "Fail to get connected with server.";
				updateStatus("Failed.", 1 + 1 + 1 + 1 + 1 + 1);
				statusItem.setText(error);
				activationForm.addCommand(listener.backCommand);
			}// end try
		} // end try
	} // end run

	/**
	 * Sets the gauge value and the status label, then always returns false.
	 */
	private boolean updateStatus(String txt, int prog) {
		progressGauge.setValue(prog);
		statusItem.setLabel(txt);
		return false;
	}	

	/**
	 * Any failure is swallowed and null is returned instead of throwing.
	 */
	private static RecordStore openStore(String rss) {
		try {
			return RecordStore.openRecordStore(rss, true);
		} catch (Exception ex) {

			return null;
		}
	}

	private static void deleteStore(String rss) {
		try {
			RecordStore.deleteRecordStore(rss);
		} catch (Exception ex) {
		}
	}
}
