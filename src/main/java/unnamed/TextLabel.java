/*
 * Text broken into lines of at most lineWidth pixels at the spaces, drawn left aligned (align 0) or
 * centred, after an optional icon. A label with a listener can be acted on: it shows its focus and
 * FIRE runs the listener.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class TextLabel extends Item {

	public String text;

	public int color = 0;

	private Image icon;

	private Font font;

	private int align;

	private Vector lines = new Vector();

	static {
		MultiME.classLoaded("gg");
	}

	public TextLabel(String text, Image icon, int width, int lineWidth, Font font, ActionListener listener, int align) {
		this.text = text;
		this.icon = icon;
		this.width = width;
		this.font = font;
		this.listener = listener;
		this.align = align;
		int start = 0;
		int end = 0;
		for (int i = 0; i <= text.length(); i++) {
			if (i == text.length() || text.charAt(i) == ' ') {
				if (end > start && font.substringWidth(text, start, i - start) > lineWidth) {
					lines.addElement(text.substring(start, end));
					start = end + 1;
				}
				end = i;
			}
		}
		lines.addElement(text.substring(start));
		height = lines.size() * font.getHeight();
	}

	public final void onKeyPressed(int key, int type) {
		if (type == Canvas.FIRE) {
			fireAction();
		}
	}

	public final void paint(Graphics g) {
		g.setColor(color);
		if (focused && listener != null) {
			g.setColor(0x2a3faa);
			g.fillRect(x, y, width, height);
			g.setColor(0xffffff);
		}
		int textX = x;
		if (icon != null) {
			g.drawImage(icon, x, y, Graphics.TOP | Graphics.LEFT);
			textX += icon.getWidth() + 2;
		}
		g.setFont(font);
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			int lineX = align == 0 ? textX : x + (width - font.stringWidth(line)) / 2;
			g.drawString(line, lineX, y + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
