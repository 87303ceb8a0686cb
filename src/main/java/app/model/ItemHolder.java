/*
 * Abstract base that exposes a private Item array to subclasses only.
 */
package app.model;

public abstract class ItemHolder {

	private Item[] items;

	protected final Item[] getItems() {
		return items;
	}

}
