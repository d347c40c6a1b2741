/*
 * The start: creates the main canvas, loads the saved account and settings and opens the main menu.
 */
package com.dream.buzzme2;

import javax.microedition.midlet.MIDlet;

import multime.MultiME;
import unnamed.AccountStore;
import unnamed.ItemCanvas;
import unnamed.MainMenu;

public final class ChatMIDlet extends MIDlet {

	static {
		MultiME.classLoaded("gz");
	}

	/**
	 * Builds the program once; a start after a pause keeps the screen it had.
	 */
	protected final void startApp() {
		if (Display.midlet == null) {
			Display.midlet = this;
			Display.mainScreen = new ItemCanvas();
			AccountStore.loadAccount();
			AccountStore.loadSettings();
			new MainMenu();
		}
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
