/*
 * An abstract Item that adds a getText contract for subclasses showing a text label, such as
 * LabeledIconItem.
 */
package unnamed;

import multime.MultiME;

public abstract class TitledItem extends Item {

	static {
		MultiME.classLoaded("fa");
	}

	public abstract String getText();

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fa");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
