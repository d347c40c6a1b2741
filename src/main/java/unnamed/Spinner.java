/*
 * The highlight that a list paints behind its selected row; one is shared by all rows.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class Spinner extends Item {

	static {
		MultiME.classLoaded("gi");
	}

	public Spinner(int width) {
		this.width = width;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	public final void paint(Graphics g) {
		g.setColor(0x2a3faa);
		g.fillRoundRect(x, y, width, height, 8, 8);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gi");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
