package cn.mitania.ui;

import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GarbageCleaner;
import unnamed.OptionTable;
import unnamed.StringUtil;

/**
 * This class gets the clear function list on the main screen
 */
public final class MainMenu extends List implements CommandListener {

	private Command exitCommand;// UI widget for exit()
	private Command confirmCommand;// UI widget for selected menu item confirm

	private static String[] menuItems;// item for selection
	private static ClearProgressScreen clearScreen;// UI widget for process
													// screen
	private static SettingsForm settingScreen;// UI widget for setting
												// screen
	private static FileOpScreen helpScreen; // UI widget for help screen
	private StringUtil helper; // textHelper for this class
	private String opStatus = "0"; // OP is supported or not

	public MainMenu() {
		// call parent constructor
		super("Function List", Choice.IMPLICIT);
		exitCommand = new Command("Exit", Command.BACK, 1);
		confirmCommand = new Command("Confirm", Command.OK, 1);

		// create the menu items and populate this Menu
		menuItems = new String[] { "Start Clear", "Setting", "Help", "Quit" };
		populateMenu();

		// add the commands
		this.addCommand(exitCommand);
		this.addCommand(confirmCommand);
		// make confirmCommand as selectCommand
		this.setSelectCommand(confirmCommand);
		this.setCommandListener(this);

		String fc = System
				.getProperty("microedition.io.file.FileConnection.version");
		if (fc != null) {
			System.out.println("FC OP is suported in your mobil");
			this.opStatus = "OP Yes";
		} else {
			System.out.println("FC OP is not suported in your mobil");
			this.opStatus = "";
		}
	}

	/**
	 * Called to create menuItems and populate this Menu
	 */
	private void populateMenu() {
		try {
			Image icon = Image.createImage("/t.png");
			for (int i = 0; i < menuItems.length; i++) {
				this.append((i + 1) + "." + menuItems[i], icon);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Handle command action
	 */
	public void commandAction(Command command, Displayable displayable) {
		// Confirm Select Command
		if (command == confirmCommand) {
			// get the selected index
			int indx = this.getSelectedIndex();
			switch (indx) {
			// Start Clear
			case 0:
				this.setTitle("Clear Garbage Files");
				helper = new StringUtil();
				GarbageCleaner gc = new GarbageCleaner();
				GarbageClear.pathCount = 1;
				for (int i = 0; i < 1; i++) {
					String[] temp = StringUtil.split(
							OptionTable.clearTargets[0], ";");
					GarbageClear.paths[i] = temp[2];
				}
				gc.clean();
				System.out.println("mini");
				gc.clean();
				clearScreen = new ClearProgressScreen();
				GarbageClear.display
						.setCurrent(clearScreen);
				break;
			// Setting
			case 1:
				this.setTitle("Setting...");
				settingScreen = new SettingsForm();
				GarbageClear.display
						.setCurrent(settingScreen);
				break;
			// Help
			case 2:
				helpScreen = new FileOpScreen(opStatus);
				GarbageClear.display.setCurrent(helpScreen);
				break;
			// Exit
			case 3:
				exitApp();
			}
		}
		// Exit command
		else if (command == exitCommand) {
			exitApp();
		}
	}

	/**
	 * Exit the midlet
	 */
	private static void exitApp() {
		try {
			GarbageClear.midlet
					.destroyApp(false);
			GarbageClear.midlet
					.notifyDestroyed();
			GarbageClear.midlet = null;
		} catch (MIDletStateChangeException ex) {
		}
	}
}
