package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.file.FileSystemRegistry;

/**
 * Creates FileEntry objects for paths. listRoots copies the FileConnection registry's enumeration
 * of roots into a new Vector, which is empty if there are no roots.
 */
public final class FileManager {
	
	@SuppressWarnings({"unused"})
	private static Logger log = Logger.forTag("BookFileManager");
	
	public  static FileEntry openFile(String entryPath) {
		return new FileEntry(entryPath);
	}
	
	/**
	 * @return A Vector representation of system roots
	 */
	public static Vector listRoots(){
		Enumeration e=FileSystemRegistry.listRoots();
		Vector v= new Vector();
		
		while(e.hasMoreElements()){
			v.addElement(e.nextElement());
		}
		return v;
	}
		
}
