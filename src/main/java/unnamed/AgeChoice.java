/*
 * A ChoiceGroup titled "Age:" and preloaded with five age ranges in ascending order, so index 0 is
 * the youngest range and index 4 the oldest. width is passed straight to the superclass.
 */
package unnamed;

import multime.MultiME;

public final class AgeChoice extends ChoiceGroup {
    static {
        MultiME.classLoaded("fb");
    }

    public AgeChoice(int width)
    {
        super("Age:", width);
        
        append(" < 14");
        append("14 - 21");
        append("22 - 30");
        append("31 - 40");
        append(" > 41");
    }


    public static void staticClinitSuperClone() {
        MultiME.classLoaded("fb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
