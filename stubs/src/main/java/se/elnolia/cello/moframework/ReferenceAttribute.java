/* Stand-in for the node's upgrade framework: a reference to another MO by its LDN. */
package se.elnolia.cello.moframework;

public class ReferenceAttribute extends Attribute {

    private String ldn;

    public ReferenceAttribute(String name, boolean mandatory, String ldn) {
        super(name, mandatory);
        this.ldn = ldn;
    }

    /** Null when the reference is unset. */
    public String getReferenceAsLDN() {
        return ldn;
    }

    public void setValue(String ldn) {
        this.ldn = ldn;
    }

    public String toString() {
        return ldn == null ? "" : ldn;
    }
}
