/*
 * The profile of the nickname just entered: its age range and colour. Back shows the main menu.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

import com.dream.buzzme2.Display;

public final class ProfileScreen extends Form implements CommandListener {

	static {
		MultiME.classLoaded("gu");
	}

	/**
	 * mode is not read here.
	 */
	public ProfileScreen(int mode) {
		super("Profile", true, false, AccountStore.palette3);
		// Items are 20 pixels narrower than the container, so centring leaves 10 pixels on each
		// side.
		int itemWidth = container.getWidth() - 20;
		// The nickname is read once, when the screen is built.
		container.append(new TextLabel("Nickname: " + AccountStore.nickname, null, itemWidth, itemWidth,
				Font.getDefaultFont(), null, 0));
		container.append(new AgeChoice(itemWidth));
		container.append(new ColorChoice(itemWidth));
		commands.addCommand("Back");
		commands.setCommandListener(this);
		Display.setCurrent(this);
	}

	/**
	 * Back is the only command. A new MainMenu shows itself from its constructor.
	 */
	public final void onCommand(Item item, String label) {
		new MainMenu();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gu");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
