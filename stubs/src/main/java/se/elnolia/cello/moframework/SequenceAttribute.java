/*
 * Stand-in for the node's upgrade framework: a sequence of attributes. elements() walks a copy, so
 * elements may be removed while they are enumerated.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class SequenceAttribute extends Attribute {

    private final List<Attribute> elements = new ArrayList<Attribute>();

    public SequenceAttribute(String name, boolean mandatory) {
        super(name, mandatory);
    }

    public void addElement(Attribute element) {
        elements.add(element);
    }

    public void removeElement(Attribute element) {
        elements.remove(element);
    }

    public Enumeration elements() {
        return Collections.enumeration(new ArrayList<Attribute>(elements));
    }
}
