/*
 * Subclasses must implement paint and may override animate, onKeyPressed and onShown. The defaults
 * do nothing, or report that nothing changed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/*
 * Base class of the custom-drawn items: size, position, listener and state flags.
 */

public abstract class Item {

	public ActionListener listener = null;

	/**
	 * Set by subclasses after a state change, such as a key press.
	 */
	public boolean dirty;
	public boolean focused;
	public boolean selected = false;

	public int width;
	public int height;

	public int x;
	public int y;

	static {
		MultiME.classLoaded("fc");
	}

	/**
	 * Returning false by default means an item that does not override this never reports a new
	 * frame.
	 */
	public boolean animate() {
		return false;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public abstract void paint(Graphics g);

	public void onShown() {
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Does nothing when no listener has been set.
	 */
	public void fireAction() {
		if (listener != null) {
			listener.onAction();
		}
	}

	public void onKeyPressed(int key, int type) {

	}

	public void clearFocus() {
		focused = false;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
