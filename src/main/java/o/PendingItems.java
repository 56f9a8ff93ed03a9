/*
 * Holds an initially empty, mutable list of PendingItem entries.
 */
package o;

import java.util.ArrayList;

final class PendingItems
{
	final ArrayList<PendingItem> items;
	
	public PendingItems() {
		this.items = new ArrayList<PendingItem>();
	}
}
