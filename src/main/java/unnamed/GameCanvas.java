package unnamed;

import javax.microedition.lcdui.Graphics;

import org.galberio.AppHolder;

/**
 * A canvas that passes painting and key presses to the inherited view and controller, then
 * repaints. It uses AppHolder's shared DisplayWrapper and records size changes taller than 3
 * pixels in ScreenSize.
 */
public class GameCanvas extends BaseCanvas {

	public GameCanvas() {
		super();
		super.setDisplayWrapper(AppHolder.getDisplayWrapper());
	}

	public void paint(Graphics g) {
		view.paint(g);
	}
	
	protected void keyPressed(int keyCode) {
		    
		    view.keyPressed(keyCode);
		    controller.keyPressed(keyCode);
		    repaint();
	}	
		
	protected final void sizeChanged(int width, int height) {

		// Record the new screen size
		if (height > 3) {

			ScreenSize.width = width;
			ScreenSize.height = height;
			
		}
	}		
	

}
