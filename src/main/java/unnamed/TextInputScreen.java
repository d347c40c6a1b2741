/*
 * A text field that, on most key presses, switches to a native phone-number TextBox and copies the
 * result back when the user confirms. onKeyPressed builds and shows the native box. commandAction
 * writes its text back, returns to the main screen and passes the listener to
 * Display.handleAction.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import multime.FakeDisplay;
import multime.MultiME;

import com.dream.buzzme2.Display;

public final class TextInputScreen extends TextBox implements CommandListener {

	private javax.microedition.lcdui.TextBox textBox;

	static {
		MultiME.classLoaded("ew");
	}

	public TextInputScreen(String title, int type, boolean noDecorations, int width, ActionListener listener) {
		super(title, type, true, 20);
		inlineEditing = false;
		this.listener = listener;
	}

	public final void onKeyPressed(int keyCode, int type) {
		// Left/right navigation with negative key codes and the soft keys keep the default handling;
		// any other key opens the native text editor.
		if ((type == Canvas.LEFT && keyCode < 0) || (type == Canvas.RIGHT && keyCode < 0)
				|| keyCode == -6 || keyCode == -7) {
			super.onKeyPressed(keyCode, type);
		} else {
			// The native box is built once and reused until commandAction clears it; each time it
			// is shown, its contents are reset to the current text.
			if (textBox == null) {
				textBox = new javax.microedition.lcdui.TextBox(title, "", 20, TextField.PHONENUMBER);
				textBox.addCommand(new Command("OK", Command.OK, 1));
				textBox.addCommand(new Command("Back", Command.BACK, 2));
				textBox.setCommandListener(this);
			}
			textBox.setString(getText());
			FakeDisplay.getDisplay(Display.midlet).setCurrent(textBox);
		}
	}

	public final void commandAction(Command c, Displayable displayable) {
		if (MultiME.previewCommandAction(this, c, displayable)) {
			return;
		}
		// Only OK copies the edited string back. Back leaves the text unchanged but still returns
		// to the main screen and runs the listener.
		if (c.getCommandType() == Command.OK) {
			setText(textBox.getString());
		}
		textBox = null;
		FakeDisplay.getDisplay(Display.midlet).setCurrent(Display.mainScreen);
		Display.handleAction(listener);

	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ew");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
