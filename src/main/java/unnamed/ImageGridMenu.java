/*
 * Abstract icon grid whose bounds come from ScreenSize when it is constructed. It stores the
 * icons, uses their count as itemCount and rejects a null array.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A "grid" image menu.
 */
public abstract class ImageGridMenu extends BaseGridItem {
	
	Image[] icons;
	int itemCount;

	int pageIndex;

	public ImageGridMenu(Image[] menuImages, String[][] menuItems) {

		super(0, 45, ScreenSize.width, ScreenSize.height - 20);
		
		if (menuImages == null) {
			throw new NullPointerException("Object is not null");
		}	
		
		icons = menuImages;
		itemCount = menuImages.length;		
	}	
}
