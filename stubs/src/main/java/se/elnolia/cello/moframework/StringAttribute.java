/* Stand-in for the node's upgrade framework: a String attribute. */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class StringAttribute extends Attribute {

    private final String value;

    public StringAttribute(String name, boolean mandatory, String value) {
        super(name, mandatory);
        this.value = value;
    }

    public String getValue(Coordinator c) {
        return value;
    }

    public String toString() {
        return value;
    }
}
