/*
 * Registers with MultiME when loaded; the constructor takes a ViewState but keeps nothing from it.
 */
package unnamed;

import multime.MultiME;

final class FormHolder {

	static {
		MultiME.classLoaded("ev");
	}

	FormHolder(ViewState model) {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ev");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
