/* Stand-in for the node's upgrade framework: an Integer attribute. */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public class IntegerAttribute extends Attribute {

    private final int value;

    public IntegerAttribute(String name, boolean mandatory, int value) {
        super(name, mandatory);
        this.value = value;
    }

    public int getValue(Coordinator c) {
        return value;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
