/*
 * The running MIDlet and the one canvas on which every custom-drawn screen is shown.
 */
package com.dream.buzzme2;

import javax.microedition.midlet.MIDlet;

import multime.FakeDisplay;
import multime.MultiME;
import unnamed.ActionListener;
import unnamed.Form;
import unnamed.ItemCanvas;

public final class Display {

	public static MIDlet midlet;

	public static ItemCanvas mainScreen;

	static {
		MultiME.classLoaded("gy");
	}

	/**
	 * Shows the screen on the main canvas and makes the canvas the MIDlet's current displayable.
	 */
	public static void setCurrent(Form form) {
		mainScreen.setItem(form);
		FakeDisplay.getDisplay(midlet).setCurrent(mainScreen);
	}

	/**
	 * Does nothing when the listener is null.
	 */
	public static void handleAction(ActionListener listener) {
		if (listener != null) {
			listener.onAction();
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gy");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
