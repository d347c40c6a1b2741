/*
 * A list of ten colour swatches built from AccountStore's parallel name and colour arrays, plus a
 * reverse lookup from a name to its colour value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class ColorChoice extends ListBox {

	static {
		MultiME.classLoaded("fe");
	}

	public ColorChoice(int width) {
		super(width, true);
		setLayout(false, 5);
		// One swatch for each of the ten predefined colours.
		for (int loop = 0; loop < 10; loop++) {
			String name = AccountStore.colorNames[loop];
			int color = AccountStore.colors[loop];
			// Each swatch is a 50x18 mutable image filled with its colour and wrapped as a
			// single-frame AnimatedSprite.
			Image image = Image.createImage(50, 18);
			Graphics g = image.getGraphics();
			g.setColor(color);
			g.fillRect(0, 0, 50, 18);
			append(name, new AnimatedSprite(image, 1, 1, new int[] {0}));
		}
	}

	public static int colorFor(String name) {
		for (int loop = 0; loop < 10; loop++) {
			if (name.equals(AccountStore.colorNames[loop])) {
				return AccountStore.colors[loop];
			}
		}
		// Unknown names return 0; a null name throws, because equals is called on it.
		return 0;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fe");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
