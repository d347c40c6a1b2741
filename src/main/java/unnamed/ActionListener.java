/*
 * Called when an item, a screen or the native text box has been acted on.
 */
package unnamed;

public interface ActionListener {

	void onAction();
}
