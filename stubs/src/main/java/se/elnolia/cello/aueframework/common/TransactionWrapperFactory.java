/*
 * Stand-in for the node's upgrade framework: hands out the plain transactions of
 * TransactionWrapper, which commit nothing and roll nothing back.
 */
package se.elnolia.cello.aueframework.common;

public class TransactionWrapperFactory {

    public TransactionWrapper create() {
        return new TransactionWrapper();
    }
}
