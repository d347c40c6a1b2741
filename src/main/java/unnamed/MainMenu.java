/*
 * The first screen: Login opens the login form, Profile the form that leads to the profile screen.
 * FIRE or Select opens the focused entry, Exit ends the MIDlet.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

import com.dream.buzzme2.Display;

public final class MainMenu extends Form implements CommandListener, ActionListener {

	static {
		MultiME.classLoaded("gt");
	}

	public MainMenu() {
		super("Main Menu", false, true, AccountStore.palette2);
		int labelWidth = container.getWidth() - 20;
		container.append(new TextLabel("Login", null, labelWidth, labelWidth, Font.getDefaultFont(), this, 1));
		container.append(new TextLabel("Profile", null, labelWidth, labelWidth, Font.getDefaultFont(), this, 1));
		commands.addCommand("Select");
		commands.addCommand("Exit");
		commands.setCommandListener(this);
		Display.setCurrent(this);
	}

	public final void onCommand(Item item, String label) {
		if ("Exit".equals(label)) {
			Display.midlet.notifyDestroyed();
		} else {
			onAction();
		}
	}

	public final void onAction() {
		if (container.focusIndex == 0) {
			new LoginForm("Login", 0, AccountStore.palette2);
		} else {
			new LoginForm("Profile", 1, AccountStore.palette3);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gt");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
