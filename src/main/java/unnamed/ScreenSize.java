package unnamed;

/**
 * The screen size, as the canvas last saw it
 */
public final class ScreenSize {

	/**
	 * Static and unset here, so both are 0 until something stores a size.
	 */
	public static int width;
	public static int height;
}
