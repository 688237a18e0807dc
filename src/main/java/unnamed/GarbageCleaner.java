/*
 * Deletes the plain files, not the sub folders, directly inside each of the first pathCount
 * folders of GarbageClear.paths, through FileConnection.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import cn.mitania.ui.GarbageClear;

/**
 * Deletes the files in the folders to clear
 */
public final class GarbageCleaner {

	public void clean() {
		for (int i = 0; i < GarbageClear.pathCount; i++) {
			String url = "file:///" + GarbageClear.paths[i];
			try {
				FileConnection folder = (FileConnection) Connector.open(url);
				if (folder.exists()) {
					Enumeration names = folder.list();
					while (names.hasMoreElements()) {
						String name = (String) names.nextElement();
						// files only: a sub folder ends with "/"
						if (!name.endsWith("/")) {
							FileConnection file = (FileConnection) Connector.open(url + name);
							file.delete();
							file.close();
						}
					}
				}
				folder.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
