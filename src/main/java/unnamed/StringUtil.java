/*
 * Splits a string on a separator by repeating indexOf and substring, collecting the pieces in a
 * Vector that is then copied into an array.
 */
package unnamed;

import java.util.Vector;

public final class StringUtil {
	
	@SuppressWarnings({"unused"})
	private static Logger log = Logger.forTag("StringUtil");
	
	 /**
     * Separate a string by the given separator
     */
    public static String[] split(String original, String separator) {
        // Null input returns null, not an empty array.
        if(original == null) {
            return null;
        }
        Vector nodes = new Vector();
        // Parse nodes into vector
        int index = original.indexOf(separator);
        while(index != -1) {
            nodes.addElement(original.substring(0, index));
            original = original.substring(index + separator.length(), original.length());
            index = original.indexOf(separator);
        }
        // Get the last node
        if(original != null && !original.equals("")) {
            nodes.addElement(original);
        }
        // Create split string array
        String[] result = new String[nodes.size()];
        if(nodes.size() > 0) {
            nodes.copyInto(result);    
        }
        return result;
    }
}
