/* Stand-in for the node's upgrade framework: a managed area's product number. */
package se.elnolia.cello.aueframework.common;

public class ProductNumber {

    private final String number;

    public ProductNumber(String number) {
        this.number = number;
    }

    public String toString() {
        return number;
    }
}
