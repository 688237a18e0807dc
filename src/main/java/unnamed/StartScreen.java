/*
 * Canvas whose view paints one selected button labelled Exit, and whose controller exits the app
 * on FIRE.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import org.galberio.AppHolder;
import org.galberio.MenuImages;

/**
 * The start screen: a menu of one item, Exit
 */
public final class StartScreen extends GameCanvas {

	private static final String EXIT_LABEL = "Exit";

	public StartScreen() {
		view = new BaseGridItem(0, 0, getWidth(), getHeight()) {
			public void paint(Graphics g) {
				// getWidth and getHeight here are the canvas's, read at each paint. With a height
				// of 320, top is 149, and the arrow is centred at 160 beside the button.
				GraphicsUtil.fillColorRect(g, 0x000000, 0, 0, getWidth(), getHeight());
				int top = getHeight() / 2 - 11;
				GraphicsUtil.drawImageTopCenter(g, MenuImages.buttonSelected, getWidth() / 2, top);
				g.drawImage(MenuImages.arrowIcon, getWidth() / 2 - 62, top + 11, Graphics.RIGHT | Graphics.VCENTER);
				g.setColor(0x000000);
				g.drawString(EXIT_LABEL, getWidth() / 2, top + 4, Graphics.TOP | Graphics.HCENTER);
			}
		};
		controller = new BaseGridItem(0, 0, getWidth(), getHeight()) {
			public void keyPressed(int keyCode) {
				if (getGameAction(keyCode) == FIRE) {
					AppHolder.exitApp();
				}
			}
		};
	}
}
