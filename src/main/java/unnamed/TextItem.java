/*
 * A TextEditor that, with inlineEditing on, types the phone keys into its text in place.
 */
package unnamed;

import multime.MultiME;

public abstract class TextItem extends TextEditor {

	public boolean inlineEditing = true;

	static {
		MultiME.classLoaded("go");
	}

	public TextItem(String title, int width) {
		super(title, width);
	}

	public void onKeyPressed(int keyCode, int type) {
		if (inlineEditing) {
			handleKeyPress(keyCode, type);
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("go");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
