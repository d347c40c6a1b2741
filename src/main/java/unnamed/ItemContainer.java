/*
 * Items stacked top to bottom and centred. UP and DOWN move the focus, every other key goes to the
 * focused item. A TextEditor is told its container, and is enabled while it has the focus.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public class ItemContainer extends Item {

	protected Vector items = new Vector();

	public int focusIndex = -1;

	protected int padding;

	static {
		MultiME.classLoaded("gd");
	}

	public ItemContainer(int width, int height, boolean padded) {
		this.width = width;
		this.height = height;
		padding = padded ? 4 : 0;
	}

	public void append(Item item) {
		items.addElement(item);
		if (item instanceof TextEditor) {
			((TextEditor) item).setContainer(this);
		}
		if (focusIndex < 0) {
			moveFocus(0);
		}
		setPosition(x, y);
	}

	public Item getItem(int index) {
		return (Item) items.elementAt(index);
	}

	private void moveFocus(int index) {
		if (focusIndex >= 0) {
			Item old = getItem(focusIndex);
			old.clearFocus();
			old.selected = false;
			if (old instanceof TextEditor) {
				((TextEditor) old).toggleEnabled();
			}
		}
		focusIndex = index;
		Item item = getItem(index);
		item.focused = true;
		item.selected = true;
		if (item instanceof TextEditor) {
			((TextEditor) item).toggleEnabled();
		}
		focused = true;
	}

	public void setPosition(int x, int y) {
		super.setPosition(x, y);
		int top = y + padding;
		for (int i = 0; i < items.size(); i++) {
			Item item = getItem(i);
			item.setPosition(x + (width - item.getWidth()) / 2, top);
			top += item.getHeight() + 4;
		}
	}

	public void onKeyPressed(int key, int type) {
		if (type == Canvas.UP || type == Canvas.DOWN) {
			int next = focusIndex + (type == Canvas.UP ? -1 : 1);
			if (next >= 0 && next < items.size()) {
				moveFocus(next);
			}
		} else if (focusIndex >= 0) {
			getItem(focusIndex).onKeyPressed(key, type);
		}
	}

	/**
	 * Every item is asked, so that each one's animation goes on.
	 */
	public boolean animate() {
		boolean changed = false;
		for (int i = 0; i < items.size(); i++) {
			if (getItem(i).animate()) {
				changed = true;
			}
		}
		return changed;
	}

	public void paint(Graphics g) {
		for (int i = 0; i < items.size(); i++) {
			getItem(i).paint(g);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
