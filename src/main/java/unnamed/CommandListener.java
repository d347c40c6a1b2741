/*
 * Receives the command chosen with the soft keys, with the item that had the focus at the time.
 */
package unnamed;

public interface CommandListener {

	void onCommand(Item item, String label);
}
