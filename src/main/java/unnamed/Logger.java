/*
 * Tagged console logger with a fixed level of 4. Debug output needs level 2 or above and info
 * needs level 3 or above, so both print. Each line is prefixed with System.currentTimeMillis().
 */
package unnamed;

public final class Logger {
	private static int level = 4;
	private String tag;

	private Logger(String sTag) {
		new DateTime(System.currentTimeMillis(), "GMT+8");
		tag = sTag;
	}

	public static Logger forTag(String tag) {
		return new Logger(tag);
	}

	public final void debug(Object o) {
		String str = "Debug: " + tag + ": " + o;
		if (level >= 2) {
			print(str);
		}
	}

	public final void debugInt(int o) {
		String str = "Debug: " + tag + ": " + o;
		if (level >= 2) {
			print(str);
		}
	}

	public final void info(Exception e, Object o) {
		String str = "Info: " + tag + ": " + o;
		if (level >= 3) {
			print(str);
			if (e != null) {
				e.printStackTrace();
			}						
		}
		
	}

	private static void print(Object o) {
		System.out.println(System.currentTimeMillis() + " : " + o);
	}
}
