/*
 * A padded container with a border, scrolled so that the focused item stays in view.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class ScrollableContent extends ItemContainer {

	/**
	 * The number of pixels the content is drawn shifted up. The items' own y values stay
	 * unscrolled.
	 */
	private int scroll = 0;

	static {
		MultiME.classLoaded("ge");
	}

	public ScrollableContent(int width, int height) {
		super(width, height, true);
	}

	public final void paint(Graphics g) {
		if (focusIndex >= 0) {
			Item item = getItem(focusIndex);
			// scroll is corrected on every paint before drawing. If the focused item's bottom
			// passes the inner bottom, scroll aligns the two: with y 0, height 100, padding 4 and
			// an item at y 120 of height 20, scroll = 140 - 96 = 44.
			if (item.y + item.getHeight() - scroll > y + height - padding) {
				scroll = item.y + item.getHeight() - (y + height - padding);
			}
			// The top is checked second, so an item taller than the view keeps its top in view.
			if (item.y - scroll < y + padding) {
				scroll = item.y - y - padding;
			}
		}
		g.setColor(0x808080);
		g.drawRect(x, y, width - 1, height - 1);
		// The caller's clip is saved and restored, so drawing after this, such as the command bar,
		// is not clipped.
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x + 1, y + 1, width - 2, height - 2);
		g.translate(0, -scroll);
		super.paint(g);
		g.translate(0, scroll);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ge");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
