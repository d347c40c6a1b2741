/*
 * The one lcdui Canvas that every custom-drawn screen is painted on. Keys go to the current screen
 * with their game action, and a thread asks the screen ten times a second whether a frame changed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class ItemCanvas extends Canvas implements Runnable {

	public Item current;

	static {
		MultiME.classLoaded("ga");
	}

	public ItemCanvas() {
		setFullScreenMode(true);
		new Thread(this).start();
	}

	public final void setItem(Item item) {
		current = item;
		item.onShown();
		repaint();
	}

	protected final void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (current != null) {
			current.paint(g);
		}
	}

	protected final void keyPressed(int keyCode) {
		if (current != null) {
			current.onKeyPressed(keyCode, getGameAction(keyCode));
		}
		repaint();
	}

	public final void run() {
		while (true) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
			Item item = current;
			if (item != null && item.animate()) {
				repaint();
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ga");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
