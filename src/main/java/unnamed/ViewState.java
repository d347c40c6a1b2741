/*
 * The state that a FormHolder is built from; nothing is read from it yet.
 */
package unnamed;

import multime.MultiME;

public abstract class ViewState {

	static {
		MultiME.classLoaded("gn");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gn");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
