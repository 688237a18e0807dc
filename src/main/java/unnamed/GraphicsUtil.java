package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Static drawing helpers. One sets the colour and fills a rectangle. The other draws an image with
 * its top edge at y and its horizontal centre at x.
 */
public final class GraphicsUtil {
	
	 public static final void fillColorRect(Graphics graphics, int color, int x, int y, int width, int height){
		 graphics.setColor(color);
		 graphics.fillRect(x, y, width, height);
	 }	
	 
	 public static final void drawImageTopCenter(Graphics graphics, Image image, int x, int y){
		 graphics.drawImage(image, x, y, Graphics.TOP | Graphics.HCENTER);
	 }
	
}
