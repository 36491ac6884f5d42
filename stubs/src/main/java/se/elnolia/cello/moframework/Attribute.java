/*
 * Stand-in for the node's upgrade framework: an MO attribute with its name, its mandatory flag and
 * its notification flag, which is on until changed. toString gives the value as text.
 */
package se.elnolia.cello.moframework;

public abstract class Attribute {

    private String name;
    private final boolean mandatory;
    private boolean notification = true;

    protected Attribute(String name, boolean mandatory) {
        this.name = name;
        this.mandatory = mandatory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isNotification() {
        return notification;
    }

    public void setNotification(boolean notification) {
        this.notification = notification;
    }

    public String toString() {
        return "";
    }
}
