/*
 * Runs the record-book MIDlet in the emulator against a local licence server. It adds entries,
 * tries activation with the server up and then down, and exits, all in name order on one running
 * MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.current;
import static unnamed.Emulator.press;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import licence.LicenceServer;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NetworkTest {

	private static network midlet;
	private static HttpServer server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port. The JAD points Activation-URL at that port,
		// and --propertiesjad makes it the MIDlet's property.
		server = LicenceServer.start(0);
		File jad = File.createTempFile("network", ".jad");
		try (FileWriter writer = new FileWriter(jad)) {
			writer.write("Activation-URL: http://localhost:" + server.getAddress().getPort() + "/activate\n");
		}
		midlet = (network) Emulator.start("unnamed.network", "--propertiesjad", jad.getPath());
	}

	/**
	 * The list screen's text: entry names, each ending in a newline, or the empty-list text.
	 */
	private static String list() throws Exception {
		return current(midlet, ListScreen.class).statusItem.getText();
	}

	private static void enter(String name) throws Exception {
		((TextField) current(midlet, NewEntryForm.class).get(0)).setString(name);
		press(midlet, midlet.okLabel);
	}

	@Test
	public void test1StartsOnTheEmptyList() throws Exception {
		assertEquals(midlet.emptyListText, list());
	}

	@Test
	public void test2NewEntries() throws Exception {
		press(midlet, "New");
		enter("Alice");
		assertEquals("Alice\n", list());
		press(midlet, "New");
		enter("Bob");
		// Record enumeration order isn't fixed, so only whether each name is present is checked.
		assertTrue(list().contains("Alice") && list().contains("Bob"));

		press(midlet, "New");
		NewEntryForm form = current(midlet, NewEntryForm.class);
		Emulator.pauseAndResume(midlet);
		assertEquals(form, Display.getDisplay(midlet).getCurrent());
		// An empty name leaves the same form up; a duplicate shows an alert, and then the form
		// comes back.
		enter("");
		assertEquals(form, current(midlet, NewEntryForm.class));
		enter("Bob");
		assertEquals(midlet.duplicateNameText, current(midlet, Alert.class).getString());
		assertEquals(form, current(midlet, NewEntryForm.class));

		press(midlet, midlet.backLabel);
		assertTrue(list().contains("Alice") && list().contains("Bob"));
	}

	private static StringItem activate() throws Exception {
		press(midlet, "Activate");
		// Waits for the activation screen to replace the list, then for its second item's label to
		// read "Failed.", which both the refused case and the failed connection reach.
		Emulator.waitUntil(() -> Display.getDisplay(midlet).getCurrent() != midlet.listScreen, 5000);
		StringItem status = (StringItem) current(midlet, Form.class).get(1);
		Emulator.waitUntil(() -> "Failed.".equals(status.getLabel()), 15000);
		return status;
	}

	@Test
	public void test3ActivationIsRefused() throws Exception {
		// The server answers every request with 200 and no activation header, so activation is
		// refused.
		assertEquals(midlet.activationFailedText, activate().getText());
		press(midlet, "Back");
		list();
	}

	@Test
	public void test3ActivationWithNoServer() throws Exception {
		// This test sorts after the refused test, so stopping the server here leaves it running
		// for that one.
		server.stop(0);
		assertTrue(activate().getText().contains("ConnectException"));
		press(midlet, "Back");
		list();
	}

	@Test
	public void test4ExitDestroysTheMidlet() throws Exception {
		press(midlet, midlet.exitLabel);
		assertTrue(Emulator.destroyed(midlet));
	}
}
