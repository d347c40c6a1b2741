/*
 * Paints one cell of a grid of maxWidth by maxHeight pixels; subclasses decide what a cell shows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public abstract class ItemDecorator {

	static {
		MultiME.classLoaded("gm");
	}

	public abstract void paintCell(Graphics g, int col, int row, int maxWidth, int maxHeight);

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gm");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
