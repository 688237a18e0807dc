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
		String str = "Debug: " + tag.toString() + ": " + o;
		if (level >= 2) {
			print(str);
		}
	}

	public final void debugInt(int o) {
		String str = "Debug: " + tag.toString() + ": " + (new Integer(o)).toString();
		if (level >= 2) {
			print(str);
		}
	}

	public final void info(Exception e, Object o) {
		String str = "Info: " + tag.toString() + ": " + o;
		if (level >= 3) {
			String s = str;
			Throwable throwable = e;
			print(s);
			if (throwable != null) {
				throwable.printStackTrace();
			}						
		}
		
	}

	private static void print(Object o) {
		String s = "" + System.currentTimeMillis() + " " + ": " + o;
		System.out.println(s);
	}
}
