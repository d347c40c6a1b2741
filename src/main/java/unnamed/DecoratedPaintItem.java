/*
 * An ItemDecorator whose paintCell ignores all its arguments and draws nothing; apart from that,
 * it only registers with MultiME on load.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class DecoratedPaintItem extends ItemDecorator {

	static {
		MultiME.classLoaded("ez");
	}

	public final void paintCell(Graphics g, int col, int row, int maxWidth, int maxHeight) {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ez");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
