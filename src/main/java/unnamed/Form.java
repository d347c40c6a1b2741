/*
 * A full screen: a GroupedItem with the title bar and the content container, and the commands
 * along the bottom. The soft keys go to the commands, all other keys to the container.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

import com.dream.buzzme2.Display;

public class Form extends Item {

	private GroupedItem group;

	public ItemContainer container;

	public CommandBar commands;

	static {
		MultiME.classLoaded("gb");
	}

	public Form(String title, boolean borders, boolean padded, int[] color) {
		width = Display.mainScreen.getWidth();
		height = Display.mainScreen.getHeight();
		commands = new CommandBar(width, color);
		commands.setPosition(0, height - commands.getHeight());
		group = new GroupedItem(title, width, height - commands.getHeight(), borders, padded, color);
		group.setPosition(0, 0);
		container = group.content;
	}

	public boolean animate() {
		return group.animate();
	}

	public void paint(Graphics g) {
		group.paint(g);
		commands.paint(g);
	}

	public void onKeyPressed(int keyCode, int type) {
		if (commands.menuIndex >= 0 || keyCode == -6 || keyCode == -7) {
			commands.handleKey(keyCode, type,
					container.focusIndex >= 0 ? container.getItem(container.focusIndex) : null);
		} else {
			group.onKeyPressed(keyCode, type);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
