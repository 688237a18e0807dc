/*
 * Runs the PookMIDlet in the emulator. It checks the start screen's painting, that a resume keeps
 * the screen and images, and that loading screens close by hand and by timeout. It also checks the
 * file-system root cache and exit on FIRE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.current;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.galberio.AppHolder;
import org.galberio.MenuImages;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The tests run in name order on one MIDlet, and zLast sorts after every test name because 'z'
 * follows 't'.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PookMIDletTest {

	private static MIDlet midlet;

	@BeforeClass
	public static void start() {
		midlet = Emulator.start("org.galberio.PookMIDlet");
	}

	/**
	 * Reads a private field by reflection, here to see a LoadingScreen's heading and message.
	 */
	private static Object field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	@Test
	public void test1StartScreenPaintsItsMenu() throws Exception {
		StartScreen screen = current(midlet, StartScreen.class);
		Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		// Paints into an off-screen image so pixels can be read back; the top-left corner is black
		// from the background fill.
		screen.paint(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// the button, from the blank white sheet, beside the label
		image.getRGB(pixel, 0, 1, screen.getWidth() / 2 - 50, screen.getHeight() / 2, 1, 1);
		assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void test1ResumeKeepsTheScreenAndImages() throws Exception {
		StartScreen screen = current(midlet, StartScreen.class);
		Image button = MenuImages.buttonNormal;
		Emulator.pauseAndResume(midlet);
		// The same image object after the resume shows the images weren't loaded again.
		assertSame(button, MenuImages.buttonNormal);
		assertSame(screen, current(midlet, StartScreen.class));
	}

	@Test
	public void test2LoadingScreen() throws Exception {
		StartScreen parent = current(midlet, StartScreen.class);
		AppHolder.showLoading("Title", "Text", parent);
		LoadingScreen first = current(midlet, LoadingScreen.class);
		assertEquals("Title", field(first, "heading"));
		assertEquals("Text", field(first, "message"));

		// A second loading screen replaces the first, and closing it returns to the parent.
		AppHolder.showLoading("Second", "Text", parent);
		Emulator.waitUntil(() -> AppHolder.getDisplay().getCurrent() != first, 5000);
		current(midlet, LoadingScreen.class).close();
		assertEquals(parent, current(midlet, StartScreen.class));

		// The timeout is 200 ms. The parent is set right after the screen is built, before the
		// timer can fire, and the timed close returns to it.
		LoadingScreen timed = new LoadingScreen("Title", "Text", 200);
		timed.setParent(parent);
		AppHolder.showScreen(timed);
		current(midlet, LoadingScreen.class);
		Emulator.waitUntil(() -> AppHolder.getDisplay().getCurrent() == parent, 5000);
	}

	@Test
	public void test3InitCacheHoldsTheFileSystemRoots() {
		MenuImages.initCache();
		// Element 0 of the cache holds the root names, each ending in "/".
		Vector<?> roots = (Vector<?>) MenuImages.cache.elementAt(0);
		// the emulator's roots are the folders of its file system
		File[] folders = new File(System.getProperty("user.home"), ".microemulator/filesystem").listFiles();
		assertEquals(folders.length, roots.size());
		for (File folder : folders) {
			assertTrue(roots.contains(folder.getName() + "/"));
		}
	}

	// the start screen's Exit: runs last
	@Test
	public void zLastFireOnExitDestroysTheMidlet() throws Exception {
		StartScreen screen = current(midlet, StartScreen.class);
		// FIRE's key code goes to the screen, whose controller exits the app.
		screen.keyPressed(screen.getKeyCode(Canvas.FIRE));
		assertTrue(Emulator.destroyed(midlet));
	}
}
