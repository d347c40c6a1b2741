/*
 * A horizontal slider drawn as a ten-step track, with a thumb at the current level and "1", "5"
 * and "10" labels underneath. RIGHT and LEFT move the level up or down and mark the item dirty.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class LevelSlider extends Item {
	private int stepWidth;
	private int trackWidth;
	private Font font;
	private int padding = 2;

	static {
		MultiME.classLoaded("ex");
	}

	public LevelSlider(int width) {
		this.width = width;
		// The track is split into ten equal steps inside the padding. For example, width 104 gives
		// stepWidth 10 and trackWidth 100, and any remainder is left unused on the right.
		stepWidth = (this.width - 2 * padding) / 10;
		trackWidth = 10 * stepWidth;
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		height = 10 + font.getHeight() + 2 * padding;
	}

	public int level = 1;

	public final void setLevel(int level) {
		// Stores a tenth of the argument, truncated, so 57 becomes level 5.
		this.level = level / 10;
	}

	public final void paint(Graphics gfx) {
		if (selected) {
			gfx.setColor(0x949494);
			gfx.setStrokeStyle(Graphics.DOTTED);
			gfx.drawRect(x, y, width, height);
		}

		gfx.setStrokeStyle(Graphics.SOLID);

		gfx.setColor(0x4a4a4a);
		if (selected) {
			gfx.setColor(0x2a3faa);
		}
		gfx.drawRect(x + padding, y + 2 + padding, trackWidth, 4);
		gfx.setColor(0x818181);
		if (selected) {
			gfx.setColor(0x5f81aa);
		}
		gfx.drawLine(x + padding, y + 5 + padding, x + trackWidth + 1, y + 5 + padding);

		// The 5-pixel thumb starts 2 pixels left of its step mark so that it sits centred on it.
		// Level 3 with stepWidth 10 puts it at x + 30.
		int px = x + stepWidth * level - 2 + padding;
		gfx.setColor(0x929292);
		if (focused) {
			gfx.setColor(0xff5f00);
		}
		gfx.fillRect(px, y + padding, 5, 8);
		gfx.setColor(0);
		if (focused) {
			gfx.setColor(0xd40000);
		}
		gfx.drawRect(px, y + padding, 5, 8);

		gfx.setFont(font);
		gfx.drawChar('1', x + padding + stepWidth, y + 10 + padding, 0);
		gfx.drawChar('5', x + stepWidth * 5 + padding - 2, y + 10 + padding, 0);
		gfx.drawString("10", x + trackWidth - font.stringWidth("10") + padding, y + 10 + padding, 0);
	}

	public final void onKeyPressed(int keyCode, int type) {
		if (type == Canvas.RIGHT) {
			// Key presses keep the level between 1 and 10; reaching either end leaves it
			// unchanged.
			level = level == 10 ? level : level + 1;
		} else if (type == Canvas.LEFT) {
			level = level == 1 ? level : level - 1;
		}
		dirty = true;
	}

	public final void clearFocus() {
		focused = !focused;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ex");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
