/*
 * Runs the cleaner MIDlet once in the emulator and drives each menu item in turn, checking the
 * screens shown and, for Start Clear, the files left in the emulated folder c/temp/.
 */
package cn.mitania.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.current;
import static unnamed.Emulator.press;

import java.io.File;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Emulator;
import unnamed.OptionTable;
import unnamed.StringUtil;

/**
 * The tests share one running MIDlet, so the numbered names set their order; the split test sorts
 * first but doesn't use the MIDlet.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GarbageClearTest {

	private static MIDlet midlet;
	private static final File TEMP = new File(System.getProperty("user.home"), ".microemulator/filesystem/c/temp");

	@BeforeClass
	public static void start() {
		midlet = Emulator.start("cn.mitania.ui.GarbageClear");
	}

	/**
	 * Selects a menu item and confirms it, as a user would.
	 */
	private static void choose(int item) throws Exception {
		List menu = current(midlet, List.class);
		menu.setSelectedIndex(item, true);
		press(midlet, "Confirm");
	}

	@Test
	public void test1StartsOnTheMenu() throws Exception {
		List menu = current(midlet, List.class);
		assertEquals("Function List", menu.getTitle());
		assertEquals(4, menu.size());
		assertEquals("1.Start Clear", menu.getString(0));
		assertEquals("4.Quit", menu.getString(3));
	}

	@Test
	public void test2StartClearDeletesTheFiles() throws Exception {
		// Two files and one sub folder are created, so the run must delete only the files.
		TEMP.mkdirs();
		new File(TEMP, "a.tmp").createNewFile();
		new File(TEMP, "b.log").createNewFile();
		new File(TEMP, "folder").mkdir();
		choose(0);
		// files only: the sub folder stays
		assertArrayEquals(new String[] { "folder" }, TEMP.list());
		assertTrue(current(midlet, Alert.class).getString().contains("c/temp/"));
		press(midlet, "OK");
		current(midlet, MainMenu.class);
	}

	@Test
	public void test2StartClearWithTheFolderAbsent() throws Exception {
		// The sub folder is empty after the test before this one, so both deletes succeed and the
		// clear runs on a missing folder.
		new File(TEMP, "folder").delete();
		TEMP.delete();
		choose(0);
		// Clearing a missing folder must not create it, and the result alert still lists the path.
		assertFalse(TEMP.exists());
		assertTrue(current(midlet, Alert.class).getString().contains("c/temp/"));
		press(midlet, "OK");
	}

	@Test
	public void test3SettingListsTheOptionsAndGoesBack() throws Exception {
		choose(1);
		SettingsForm form = current(midlet, SettingsForm.class);
		// A resume must keep the form up, not go back to the menu.
		Emulator.pauseAndResume(midlet);
		assertSame(form, Display.getDisplay(midlet).getCurrent());
		ChoiceGroup options = (ChoiceGroup) form.get(0);
		assertEquals(OptionTable.optionCount, options.size());
		assertEquals("Clear temp files", options.getString(0));
		press(midlet, "Save");
		press(midlet, "Back");
		current(midlet, MainMenu.class);
	}

	@Test
	public void test4HelpShowsTheFileConnectionStatus() throws Exception {
		choose(2);
		// The emulator was started with its FileConnection implementation, so the status reads OP
		// Yes.
		assertTrue(current(midlet, FileOpScreen.class).getString().contains("FileConnection: OP Yes"));
		press(midlet, "OK");
	}

	@Test
	public void test5QuitDestroysTheMidlet() throws Exception {
		choose(3);
		assertTrue(Emulator.destroyed(midlet));
		assertNull(GarbageClear.midlet);
	}

	@Test
	public void splitSkipsTheWholeSeparator() {
		// A two-character separator is removed whole, leaving no stray colons.
		assertArrayEquals(new String[] { "1", "Temp files", "c/temp/" }, StringUtil.split("1::Temp files::c/temp/", "::"));
	}
}
