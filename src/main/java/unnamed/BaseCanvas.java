package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A canvas drawn by its view, its keys run by its controller
 */
public abstract class BaseCanvas extends Canvas {

	/**
	 * Null here until a subclass assigns them.
	 */
	protected BaseGridItem view;
	protected BaseGridItem controller;
	protected DisplayWrapper displayWrapper;

	public void setDisplayWrapper(DisplayWrapper displayWrapper) {
		this.displayWrapper = displayWrapper;
	}
}
