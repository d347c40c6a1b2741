/*
 * A bar with an optional icon and a bold title, shaded in the theme's three colours: theme[2] on
 * top, theme[1] below and a line of lineWidth pixels in theme[0] at the bottom.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class TitleBar extends Item {

	private String text;

	private Image icon;

	private int lineWidth;

	private int[] theme;

	private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	static {
		MultiME.classLoaded("gf");
	}

	public TitleBar(String text, Image icon, int width, int lineWidth, int[] theme) {
		this.text = text;
		this.icon = icon;
		this.width = width;
		this.lineWidth = lineWidth;
		this.theme = theme;
		height = font.getHeight() + 4 + lineWidth;
	}

	public final String getText() {
		return text;
	}

	public final void paint(Graphics g) {
		g.setColor(theme[2]);
		g.fillRect(x, y, width, height / 2);
		g.setColor(theme[1]);
		g.fillRect(x, y + height / 2, width, height - height / 2);
		g.setColor(theme[0]);
		g.fillRect(x, y + height - lineWidth, width, lineWidth);
		int textX = x + 4;
		if (icon != null) {
			g.drawImage(icon, textX, y + 2, Graphics.TOP | Graphics.LEFT);
			textX += icon.getWidth() + 2;
		}
		g.setColor(0xffffff);
		g.setFont(font);
		g.drawString(text, textX, y + 2, Graphics.TOP | Graphics.LEFT);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
