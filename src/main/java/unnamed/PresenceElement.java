/*
 * Presence node in a Property tree. The no-argument constructor sets the from attribute to
 * nickname@serverDomain, for example "bob@" followed by Session.serverDomain. getStatus returns
 * the value of the first child of type "status", or null when there is no such child or no
 * children at all.
 */
package unnamed;

import java.util.Hashtable;

import multime.MultiME;

public final class PresenceElement extends Property {
	static {
		MultiME.classLoaded("hc");
	}

	public PresenceElement(Property parent, Hashtable attributes) {
		super(parent, attributes);
	}
	
	public PresenceElement() {
		super(null, null);
		
		StringBuffer buffer = new StringBuffer().append(AccountStore.nickname).append('@');
		// Called only for its effect before serverDomain is read; the result is dropped.
		Session.getInstance();
		setAttribute("from", buffer.append(Session.serverDomain).toString());
	}

	public final String getType() {
		return "presence";
	}

	public final String getStatus() {
		if (this.children != null) {
			int i = 0;
			while (i < this.children.size()) {
				Property child = (Property) this.children.elementAt(i);
				if (child.getType().equals("status"))
					return child.getValue();
				i++;
			}
		}
		return null;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("hc");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
