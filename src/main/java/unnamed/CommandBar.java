/*
 * The commands of a Form, drawn along the bottom. The left soft key runs the first command. The
 * right soft key runs the second when there are two, and opens a menu of all but the first when
 * there are more; in the menu UP and DOWN choose, FIRE or the left soft key runs, the right soft
 * key closes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class CommandBar extends Item {

	private Vector labels = new Vector();

	private Vector icons = new Vector();

	private CommandListener commandListener;

	private int[] theme;

	private Font font = Font.getDefaultFont();

	/**
	 * The command chosen in the open menu, or -1 while the menu is closed.
	 */
	public int menuIndex = -1;

	static {
		MultiME.classLoaded("gc");
	}

	public CommandBar(int width, int[] theme) {
		this.width = width;
		this.theme = theme;
		height = font.getHeight() + 4;
	}

	public final void addCommand(String label) {
		addCommand(label, null);
	}

	public final void addCommand(String label, AnimatedSprite icon) {
		labels.addElement(label);
		icons.addElement(icon);
	}

	public final void setCommandListener(CommandListener listener) {
		commandListener = listener;
	}

	/**
	 * item is the item that has the focus, handed on to the listener with the command.
	 */
	public final void handleKey(int keyCode, int type, Item item) {
		int count = labels.size();
		if (menuIndex >= 0) {
			if (type == Canvas.UP && menuIndex > 1) {
				menuIndex--;
			} else if (type == Canvas.DOWN && menuIndex < count - 1) {
				menuIndex++;
			} else if (type == Canvas.FIRE || keyCode == -6) {
				choose(menuIndex, item);
			} else if (keyCode == -7) {
				menuIndex = -1;
			}
		} else if (keyCode == -6 && count > 0) {
			choose(0, item);
		} else if (keyCode == -7 && count == 2) {
			choose(1, item);
		} else if (keyCode == -7 && count > 2) {
			menuIndex = 1;
		}
	}

	private void choose(int index, Item item) {
		menuIndex = -1;
		commandListener.onCommand(item, (String) labels.elementAt(index));
	}

	public final void paint(Graphics g) {
		int count = labels.size();
		boolean open = menuIndex >= 0;
		String left = open ? "Select" : count > 0 ? (String) labels.elementAt(0) : null;
		String right = open ? "Cancel" : count == 2 ? (String) labels.elementAt(1) : count > 2 ? "Menu" : null;
		g.setColor(theme[0]);
		g.fillRect(x, y, width, height);
		g.setColor(0xffffff);
		g.setFont(font);
		if (left != null) {
			g.drawString(left, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
		}
		if (right != null) {
			g.drawString(right, x + width - 2, y + 2, Graphics.TOP | Graphics.RIGHT);
		}
		for (int i = 1; open && i < count; i++) {
			int rowY = y - (count - i) * height;
			int textX = x + width / 2 + 4;
			g.setColor(i == menuIndex ? theme[0] : theme[2]);
			g.fillRect(x + width / 2, rowY, width / 2, height);
			AnimatedSprite icon = (AnimatedSprite) icons.elementAt(i);
			if (icon != null) {
				icon.setPosition(textX, rowY + 2);
				icon.paint(g);
				textX += icon.getWidth() + 2;
			}
			g.setColor(i == menuIndex ? 0xffffff : 0);
			g.drawString((String) labels.elementAt(i), textX, rowY + 2, Graphics.TOP | Graphics.LEFT);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gc");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
