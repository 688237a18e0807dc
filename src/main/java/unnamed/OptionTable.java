package unnamed;

/**
 * The clear targets ("id;name;path", path under a file system root) and the
 * setting options ("id;label")
 */
public final class OptionTable {

	public static String[] clearTargets = new String[] { "1;Temp files;c/temp/" };

	public static String[] optionEntries = new String[] {
			"1;Clear temp files", "2;Show clear result" };

	/**
	 * Fixed when the class loads. It does not follow later changes to optionEntries.
	 */
	public static int optionCount = optionEntries.length;
}
