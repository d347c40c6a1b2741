/*
 * An abstract item that must handle keys itself and keeps the ItemCanvas passed to setModel. model
 * stays null until setModel is called.
 */
package unnamed;

import multime.MultiME;

public abstract class KeyHandlingItem extends Item {

	protected ItemCanvas model;

	static {
		MultiME.classLoaded("fd");
	}

	public abstract void onKeyPressed(int key, int type);

	public final void setModel(ItemCanvas canvas) {
		this.model = canvas;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
