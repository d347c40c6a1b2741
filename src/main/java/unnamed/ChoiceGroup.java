/*
 * A label above one choice out of several, shown as "< choice >"; LEFT and RIGHT go round the
 * choices.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public class ChoiceGroup extends Item {

	private String label;

	protected Vector choices = new Vector();

	protected int selectedIndex = 0;

	protected Font font = Font.getDefaultFont();

	static {
		MultiME.classLoaded("gk");
	}

	public ChoiceGroup(String label, int width) {
		this.label = label;
		this.width = width;
		// The height is one font line for the label plus the box, whose drawn outline covers the
		// font height plus 4 pixels.
		height = 2 * font.getHeight() + 4;
	}

	public final void append(String choice) {
		choices.addElement(choice);
	}

	public final void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}

	public final void onKeyPressed(int key, int type) {
		int count = choices.size();
		if (type == Canvas.LEFT) {
			// Adding count - 1 instead of subtracting 1 keeps the remainder from going negative:
			// with 3 choices, index 0 becomes (0 + 2) % 3 = 2. choices must not be empty when a
			// key arrives, because a count of 0 makes the remainder throw ArithmeticException.
			selectedIndex = (selectedIndex + count - 1) % count;
		} else if (type == Canvas.RIGHT) {
			selectedIndex = (selectedIndex + 1) % count;
		}
		// This is set for every key, even one that left the index unchanged.
		dirty = true;
	}

	public void paint(Graphics g) {
		// The box starts one font line below y, under the label.
		int boxY = y + font.getHeight();
		g.setFont(font);
		g.setColor(7829367);
		g.drawString(label, x, y, Graphics.TOP | Graphics.LEFT);
		g.setColor(focused ? 0xff5f00 : 0x808080);
		g.drawRect(x, boxY, width - 1, font.getHeight() + 3);
		g.setColor(0);
		g.drawString("<", x + 3, boxY + 2, Graphics.TOP | Graphics.LEFT);
		g.drawString(">", x + width - 3, boxY + 2, Graphics.TOP | Graphics.RIGHT);
		// The choice is centred between the arrows; setSelectedIndex stores its index without a
		// check, so it must be a valid index into choices.
		g.drawString((String) choices.elementAt(selectedIndex), x + width / 2, boxY + 2, Graphics.TOP | Graphics.HCENTER);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
