/*
 * Entries of an icon and a name, one row each, with the selected one highlighted; LEFT and RIGHT
 * go round the entries as in ChoiceGroup. At most visibleRows rows are shown, the selected among
 * them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public class ListBox extends ChoiceGroup {

	private Vector icons = new Vector();

	private boolean showNames;

	private boolean iconRight = false;

	private int visibleRows = Integer.MAX_VALUE;

	private int rowHeight;

	static {
		MultiME.classLoaded("gl");
	}

	public ListBox(int width, boolean showNames) {
		// No label is passed. height is reset to 0 so that it grows only as rows are appended.
		super(null, width);
		this.showNames = showNames;
		// The row height starts at one font line plus 2 and only grows, up to the tallest icon
		// plus 2.
		rowHeight = font.getHeight() + 2;
		height = 0;
	}

	/**
	 * Call this before append. height is computed in append from visibleRows, so a later call
	 * leaves height unchanged.
	 */
	public final void setLayout(boolean iconRight, int visibleRows) {
		this.iconRight = iconRight;
		this.visibleRows = visibleRows;
	}

	public final void append(String name, AnimatedSprite icon) {
		append(name);
		icons.addElement(icon);
		// icon must not be null, since its height is read here and it is drawn in paint.
		if (rowHeight < icon.getHeight() + 2) {
			rowHeight = icon.getHeight() + 2;
		}
		// For example, 5 entries with visibleRows 3 and rowHeight 14 give a height of 42; with the
		// default Integer.MAX_VALUE every row counts.
		height = rowHeight * Math.min(visibleRows, choices.size());
	}

	/**
	 * Every icon is advanced, not only the visible ones, so each keeps animating while scrolled
	 * out of view.
	 */
	public final boolean animate() {
		boolean changed = false;
		for (int i = 0; i < icons.size(); i++) {
			if (((AnimatedSprite) icons.elementAt(i)).animate()) {
				changed = true;
			}
		}
		return changed;
	}

	public final void paint(Graphics g) {
		// Once the selection passes the first visibleRows rows, the window ends at it: with
		// visibleRows 3 and selectedIndex 4, first is 2 and rows 2 to 4 are drawn.
		int first = selectedIndex < visibleRows ? 0 : selectedIndex - visibleRows + 1;
		int last = Math.min(first + visibleRows, choices.size());
		g.setFont(font);
		for (int i = first; i < last; i++) {
			int rowY = y + (i - first) * rowHeight;
			AnimatedSprite icon = (AnimatedSprite) icons.elementAt(i);
			if (i == selectedIndex) {
				g.setColor(focused ? 0xff5f00 : 0xc0c0c0);
				g.fillRect(x, rowY, width, rowHeight);
			}
			// With iconRight the icon sits 1 pixel from the right edge and the name starts at x +
			// 2; otherwise the name starts 4 pixels past the icon.
			icon.setPosition(iconRight ? x + width - icon.getWidth() - 1 : x + 1, rowY + 1);
			icon.paint(g);
			if (showNames) {
				g.setColor(0);
				g.drawString((String) choices.elementAt(i), iconRight ? x + 2 : x + icon.getWidth() + 4, rowY + 1,
						Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
