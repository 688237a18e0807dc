/*
 * Canvas that paints a heading and a message on white; on close, or when its timer fires, it
 * cancels the timer and shows its parent screen through AppHolder.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import org.galberio.AppHolder;

/**
 * Shows a heading and a message until closed or timed out, then its parent
 */
public final class LoadingScreen extends Canvas {

	private String heading;
	private String message;
	private BaseCanvas parent;
	private Timer timer = new Timer();

	public LoadingScreen(String heading, String message, int timeout) {
		this.heading = heading;
		this.message = message;
		// The countdown starts when the screen is built, not when it is shown, and the timed close
		// runs on the timer's own thread.
		timer.schedule(new TimerTask() {
			public void run() {
				close();
			}
		}, timeout);
	}

	public void setHeading(String heading) {
		this.heading = heading;
		repaint();
	}

	public void setMessage(String message) {
		this.message = message;
		repaint();
	}

	public void setParent(BaseCanvas parent) {
		this.parent = parent;
	}

	public void close() {
		// Cancelling stops a pending timeout, so a manual close isn't followed by a second close
		// from the timer.
		timer.cancel();
		AppHolder.showScreen(parent);
	}

	protected void paint(Graphics g) {
		GraphicsUtil.fillColorRect(g, 0xFFFFFF, 0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		g.drawString(heading, getWidth() / 2, 10, Graphics.TOP | Graphics.HCENTER);
		g.drawString(message, getWidth() / 2, 30, Graphics.TOP | Graphics.HCENTER);
	}
}
