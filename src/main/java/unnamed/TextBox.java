/*
 * A text field: the title with, when showCounter is set, the counter of characters left and the
 * input mode at its right end, and below it a box with the text and, while enabled, the blinking
 * caret. A masked box draws '*' for each character. The text scrolls left to keep the caret in view.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public class TextBox extends TextItem {

	public boolean masked = false;

	private boolean showCounter;

	static {
		MultiME.classLoaded("gp");
	}

	public TextBox(String title, int width, boolean showCounter, int maxLength) {
		super(title, width);
		this.showCounter = showCounter;
		this.maxLength = maxLength;
	}

	public boolean animate() {
		return tickCursor();
	}

	public void paint(Graphics g) {
		paintTitle(g);
		if (showCounter) {
			drawCounter(x + width - 2, y, g);
		}
		int boxHeight = title != null ? height / 2 : height;
		int boxY = y + height - boxHeight;
		String shown = text;
		if (masked) {
			StringBuffer stars = new StringBuffer();
			for (int i = 0; i < text.length(); i++) {
				stars.append('*');
			}
			shown = stars.toString();
		}
		int room = width - 2 * padding - charWidthBar;
		int caretX = font.substringWidth(shown, 0, caretPos);
		int textX = x + padding - (caretX > room ? caretX - room : 0);
		g.setColor(0xffffff);
		g.fillRect(x, boxY, width, boxHeight);
		g.setColor(active ? bgColor : 0x808080);
		g.drawRect(x, boxY, width - 1, boxHeight - 1);
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x + 1, boxY + 1, width - 2, boxHeight - 2);
		g.setColor(0);
		g.setFont(font);
		g.drawString(shown, textX, boxY + 2, Graphics.TOP | Graphics.LEFT);
		if (active && cursorVisible) {
			g.setColor(cursorColor);
			g.drawLine(textX + caretX, boxY + 2, textX + caretX, boxY + boxHeight - 3);
		}
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
