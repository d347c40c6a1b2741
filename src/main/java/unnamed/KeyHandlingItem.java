/*
 * An abstract item that must handle keys itself and keeps the ItemCanvas passed to setCanvas. canvas
 * stays null until setCanvas is called.
 */
package unnamed;

import multime.MultiME;

public abstract class KeyHandlingItem extends Item {

	protected ItemCanvas canvas;

	static {
		MultiME.classLoaded("fd");
	}

	public abstract void onKeyPressed(int key, int type);

	public final void setCanvas(ItemCanvas canvas) {
		this.canvas = canvas;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
