package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A part that a canvas draws and hands its keys to
 */
public class BaseGridItem {

	protected int x;
	protected int y;
	protected int width;
	protected int height;

	public BaseGridItem(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Both are empty defaults. An item overrides only the one it needs.
	 */
	public void paint(Graphics g) {
	}

	public void keyPressed(int keyCode) {
	}
}
