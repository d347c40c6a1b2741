/*
 * Stand-in for the MultiME tool's display wrapper: with one MIDlet it is the MIDlet's own display.
 */
package multime;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class FakeDisplay {

	public static Display getDisplay(MIDlet midlet) {
		return Display.getDisplay(midlet);
	}
}
