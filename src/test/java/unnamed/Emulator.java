package unnamed;

import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs a MIDlet in MicroEmulator, in this JVM (one a JVM), and drives its screens. */
public final class Emulator {

	/** Starts the MIDlet; returns once its startApp has run. */
	public static MIDlet start(String midletClass, String... options) {
		// "system" loads the MIDlet from the test classpath. The --impl option adds FileConnection
		// support.
		List<String> args = new ArrayList<>(Arrays.asList("--appclassloader", "system",
				"--impl", "org.microemu.cldc.file.FileSystem"));
		args.addAll(Arrays.asList(options));
		args.add(midletClass);
		Headless.main(args.toArray(new String[0]));
		// Valid only because this JVM runs a single MIDlet.
		return MIDletBridge.getCurrentMIDlet();
	}

	/** The current screen, once it is of that type (screens change in the emulator's own thread). */
	public static <T> T current(MIDlet midlet, Class<T> type) throws InterruptedException {
		waitUntil(() -> type.isInstance(Display.getDisplay(midlet).getCurrent()), 5000);
		return type.cast(Display.getDisplay(midlet).getCurrent());
	}

	/** Whether the MIDlet was destroyed: the emulator went back to its launcher. */
	public static boolean destroyed(MIDlet midlet) {
		// Also true if another MIDlet became current, which cannot happen with one MIDlet per JVM.
		return MIDletBridge.getCurrentMIDlet() != midlet;
	}

	/** Runs the current screen's command of that label through the screen's listener. */
	public static void press(MIDlet midlet, String label) throws Exception {
		Displayable screen = current(midlet, Displayable.class);
		// getCommands and getCommandListener are not public, so they are called by reflection.
		for (Object command : (Vector<?>) call(screen, "getCommands")) {
			// The first command with a matching label runs, so labels on one screen should be
			// unique. commandAction runs in the test thread.
			if (((Command) command).getLabel().equals(label)) {
				((CommandListener) call(screen, "getCommandListener")).commandAction((Command) command, screen);
				return;
			}
		}
		fail("no command " + label + " on " + screen);
	}

	/** Pauses and resumes the MIDlet, as the emulator does when its window is minimized and restored. */
	public static void pauseAndResume(MIDlet midlet) throws Exception {
		MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
		access.pauseApp();
		access.startApp();
		// a screen the resume sets shows in the emulator's own thread
		Thread.sleep(500);
	}

	public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// The clock is checked only after the condition fails, so a true condition never times
			// out. Polls every 50 ms.
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(50);
		}
	}

	private static Object call(Displayable screen, String name) throws Exception {
		// Looked up on Displayable itself, where these methods must be declared.
		Method method = Displayable.class.getDeclaredMethod(name);
		method.setAccessible(true);
		return method.invoke(screen);
	}
}
