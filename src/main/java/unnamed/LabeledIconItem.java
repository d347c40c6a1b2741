/*
 * A row item with an icon on the left and, to its right, a bold label above a ValueSlider. When
 * selected, it paints the shared Spinner behind itself and turns the label white. Child positions
 * are recomputed on every paint from the item's own x and y.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class LabeledIconItem extends TitledItem {
	private TextLabel label;
	private Image icon;
	private ValueSlider slider;
	private Spinner spinner;

	static {
		MultiME.classLoaded("ff");
	}

	public LabeledIconItem(String label, Image icon, int value, int total, int width, Spinner spinner) {
		this.width = width;
		this.icon = icon;
		this.spinner = spinner;

		// The label width leaves room for the icon plus a 10-pixel gap.
		this.label = new TextLabel(label, null, width - this.icon.getWidth() - 10, width - this.icon.getWidth() - 10,
				Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM), null, 0);
		slider = new ValueSlider(value, total);

		// Height is the larger of the text block plus 15 and the icon plus 10. For example, label
		// 20 and slider 8 give 43, but a 40-pixel icon raises it to 50.
		height = this.label.getHeight() + slider.getHeight() + 5 + 10;
		if (height < this.icon.getHeight() + 10) {
			height = this.icon.getHeight() + 10;
		}
	}

	public final String getText() {
		return label.text;
	}

	public final void paint(Graphics g) {
		if (selected) {
			label.color = 0xffffff;
			spinner.setHeight(height);
			spinner.setPosition(x - 5, y);
			spinner.paint(g);
		} else {
			label.color = 0x1aac;
		}
		g.drawImage(icon, x, y + (height - icon.getHeight()) / 2, 0);
		label.setPosition(x + icon.getWidth() + 10, y + 5);
		slider.setPosition(x + icon.getWidth() + 5, y + label.getHeight() + 10);

		label.paint(g);
		slider.paint(g);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ff");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
