/* Stand-in for the node's upgrade framework: the error a conversion step reports. */
package se.elnolia.cello.aueframework.common;

public class AueException extends Exception {

    public AueException(String message) {
        super(message);
    }
}
