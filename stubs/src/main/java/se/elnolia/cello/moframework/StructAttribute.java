/* Stand-in for the node's upgrade framework: a struct attribute, kept without members. */
package se.elnolia.cello.moframework;

public class StructAttribute extends Attribute {

    public StructAttribute(String name, boolean mandatory) {
        super(name, mandatory);
    }
}
