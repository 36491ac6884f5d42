/* Stand-in for the node's upgrade framework: a Boolean attribute. */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class BooleanAttribute extends Attribute {

    private final boolean value;

    public BooleanAttribute(String name, boolean mandatory, boolean value) {
        super(name, mandatory);
        this.value = value;
    }

    public boolean getValue(Coordinator c) {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
