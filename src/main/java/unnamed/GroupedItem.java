/*
 * A composite item with an optional title bar on top and a content container filling the remaining
 * height. Position, listener, keys, animation and painting are all forwarded to these children.
 * The short constructor supplies a default three-colour theme for the title bar.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

public final class GroupedItem extends Item {

	private TitleBar titleBar;

	public ItemContainer content;

	static {
		MultiME.classLoaded("fg");
	}

	public GroupedItem(String title, int width, int height, boolean borders, boolean padded) {
		this(title, width, height, borders, padded, new int[] {0xffa300, 0xffbe00, 0xffd266});
	}

	public GroupedItem(String title, int width, int height, boolean borders, boolean padded, int[] theme) {
		this.width = width;
		this.height = height;

		int yOffset = 0;
		if (title != null) {
			titleBar = new TitleBar(title, null, this.width, 1, theme);
			yOffset += titleBar.getHeight();
		}
		if (borders) {
			// Content height excludes the title bar, so a 100-pixel group with a 20-pixel title
			// leaves 80 for content. Setting borders selects the scrollable container and ignores
			// padded.
			content = new ScrollableContent(this.width, this.height - yOffset);
		} else {
			content = new ItemContainer(this.width, this.height - yOffset, padded);
		}
	}

	public final void setPosition(int x, int y) {
		int yOffset = 0;
		if (titleBar != null) {
			titleBar.setPosition(x, y);
			yOffset = titleBar.getHeight();
		}
		content.setPosition(x, y + yOffset);
	}

	public final void setListener(ActionListener listener) {
		content.setListener(listener);
	}

	public final boolean animate() {
		if (content == null) {
			return false;
		}
		return content.animate();
	}

	public final void paint(Graphics g) {
		if (titleBar != null) {
			titleBar.paint(g);
		}
		if (content != null) {
			content.paint(g);
		}
	}

	public final void onKeyPressed(int key, int type) {
		content.onKeyPressed(key, type);
		// Copies the container's focus after every key, so the group reports focus the same way
		// its content does.
		focused = content.focused;
	}

	public final String getTitle() {
		if (titleBar == null) {
			return null;
		}
		return titleBar.getText();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
