/*
 * A screen that tells what is going on while the work goes on, without commands. With animated
 * set, a row of dots below the text grows every half second to show that the work is not stuck.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class Notice extends Form {

	private TextLabel label;

	private boolean animated;

	private long lastStep;

	private int dots = 0;

	static {
		MultiME.classLoaded("gs");
	}

	private Notice(String text, boolean animated) {
		super(null, false, true, AccountStore.palette2);
		this.animated = animated;
		int labelWidth = container.getWidth() - 8;
		label = new TextLabel(text, null, labelWidth, labelWidth, Font.getDefaultFont(), null, 1);
		container.append(label);
	}

	public static Notice create(String text, boolean animated) {
		return new Notice(text, animated);
	}

	public final boolean animate() {
		if (!animated || System.currentTimeMillis() - lastStep < 500) {
			return false;
		}
		lastStep = System.currentTimeMillis();
		dots = (dots + 1) % 4;
		return true;
	}

	public final void paint(Graphics g) {
		super.paint(g);
		g.setColor(0);
		g.drawString("...".substring(0, dots), width / 2, label.y + label.getHeight() + 4, Graphics.TOP | Graphics.HCENTER);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
