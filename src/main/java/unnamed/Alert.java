/*
 * A screen with a message; its OK command shows the next screen again.
 */
package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

import com.dream.buzzme2.Display;

/**
 * A screen with one message label and a single OK command that returns to a given screen.
 */
public final class Alert extends Form implements CommandListener {

	private Form next;

	static {
		MultiME.classLoaded("gr");
	}

	public Alert(String title, String message, Form next) {
		super(title, false, true, AccountStore.palette6);
		this.next = next;
		// The label is 8 pixels narrower than the container, so centring it leaves 4 pixels on
		// each side.
		int labelWidth = container.getWidth() - 8;
		container.append(new TextLabel(message, null, labelWidth, labelWidth, Font.getDefaultFont(), null, 1));
		commands.addCommand("OK");
		commands.setCommandListener(this);
	}

	/**
	 * OK is the only command, so any command shows next; the focused item and the label are not
	 * read.
	 */
	public final void onCommand(Item item, String label) {
		Display.setCurrent(next);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
