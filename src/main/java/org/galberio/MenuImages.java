/*
 * Cuts button-state and arrow images out of one sprite sheet, "/p.png", which the static
 * initializer loads. If loading fails, the error is logged and the VM exits. loadImages must run
 * before the public image fields are read; AppHolder.init calls it. initCache stores the
 * file-system roots once.
 */
package org.galberio;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.FileManager;
import unnamed.Logger;

public final class MenuImages {

	private static Logger log = Logger.forTag("MenuImages");

	private static Image sheet;

	public static Image buttonNormal;
	public static Image buttonSelected;
	public static Image buttonFocus;
	public static Image buttonDisabled;
	public static Image buttonPressed;
	public static Image arrowIcon;
	public static Vector cache;
	
	static {

		try {
			sheet = Image.createImage("/p.png");
			
			 Image.createImage(sheet,0,152,220,60,0);				 
			
		} catch (IOException ex) {

			log.info(ex,"");
			System.exit(0);
		}
	}

	public final static void loadImages() {

		// The button states
		buttonNormal = Image.createImage(sheet, 6, 3, 120, 22, 0);
		buttonSelected = Image.createImage(sheet, 6, 32, 120, 22, 0);		
		buttonFocus = Image.createImage(sheet, 5, 56, 120, 22, 0);	
		buttonDisabled = Image.createImage(sheet, 179, 31, 120, 22, 0);
		buttonPressed = Image.createImage(sheet, 179, 4, 120, 22, 0);
		arrowIcon = Image.createImage(sheet, 178, 57, 15, 9, 0);

	}
	
	// Caches the file system roots
	public static void initCache(){
		if(cache==null){
			cache = new Vector();
			// The whole Vector of roots goes in as a single element. The cache then has size 1,
			// and the roots are cache.elementAt(0).
			cache.addElement(FileManager.listRoots());
		}
	}
}
