/*
 * Builds a multiple-choice form with one checkbox per entry of OptionTable.optionEntries, labelled
 * with that entry's second ';'-separated field. Back builds a new MainMenu and shows it through
 * GarbageClear.display. Save only prints a console message, and item state changes are ignored, so
 * checking boxes changes nothing.
 */
package cn.mitania.ui;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import unnamed.OptionTable;
import unnamed.StringUtil;

public final class SettingsForm extends Form implements CommandListener,
		ItemStateListener {

	private Command backCommand = new Command("Back", Command.BACK, 1);// 返回命令
	private Command saveCommand = new Command("Save", Command.OK, 1);// 保存命令
	private ChoiceGroup optionGroup = new ChoiceGroup("", Choice.MULTIPLE);
	private OptionTable options = new OptionTable();// 选项集合

	private MainMenu mainMenu;// 主菜单对象
	private StringUtil textHelper = new StringUtil(); // 文本助手类

	// 构造方法
	public SettingsForm() {
		super("Setting");// 调用父构造方法
		new WarningScreen("warnings!!!");
		// 扫描选项向量表
		for (int i = 0; i < options.optionCount; i++) {
			// Each entry needs at least two ';'-separated fields, or temp[1] throws
			// ArrayIndexOutOfBoundsException. For example, "a;Logs;x" splits into three parts and
			// gives the label "Logs".
			String[] temp = StringUtil.split(
					OptionTable.optionEntries[i], ";");
			optionGroup.append(temp[1], null);
		}

		this.append(optionGroup);// 将选项组添加进表单
		this.addCommand(backCommand);// 添加按钮
		this.addCommand(saveCommand);// 添加按钮
		this.setItemStateListener(this);// 设置项目监听器
		this.setCommandListener(this); // 设置命令监听器
	}

	public void itemStateChanged(Item item) {
	}

	public void commandAction(Command command, Displayable displayable) {
		// Option Back Command
		if (command == backCommand) {
			// Every Back press constructs a new MainMenu, which reruns its constructor: the menu
			// items, the icon loading and the FileConnection property check.
			mainMenu = new MainMenu();
			GarbageClear.display
					.setCurrent(this.mainMenu);
		}

		// Save Command
		else if (command == saveCommand) {
			System.out.println("save the custom options");
		}
	}
}
