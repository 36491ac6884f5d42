/*
 * Stand-in for the node's upgrade framework. Transactions are plain: every change takes effect in
 * memory at once, and commit has nothing to write or roll back.
 */
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.transaction.Coordinator;

public class TransactionWrapper {

    private final Coordinator coordinator = new Coordinator();

    public Coordinator getCoordinator() {
        return coordinator;
    }

    public void commit() {
    }
}
