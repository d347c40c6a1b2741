/*
 * A small bar filled to value out of total.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class ValueSlider extends Item {

	private int value;

	private int total;

	static {
		MultiME.classLoaded("gh");
	}

	public ValueSlider(int value, int total) {
		this.value = value;
		this.total = total;
		// The size is fixed at 50 by 6 pixels, whatever value and total are.
		width = 50;
		height = 6;
	}

	public final void paint(Graphics g) {
		g.setColor(0x1aac);
		// The fill is (width - 2) * value / total pixels wide, so value 3 of total 10 gives 48 * 3
		// / 10 = 14; total must not be zero.
		g.fillRect(x + 1, y + 1, (width - 2) * value / total, height - 2);
		g.setColor(0x808080);
		// drawRect covers one pixel more than its size, so width - 1 makes the outline exactly
		// width pixels wide.
		g.drawRect(x, y, width - 1, height - 1);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
