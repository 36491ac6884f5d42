/* Stand-in for the node's upgrade framework: what a conversion step is handed. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;

public class ConverterContext {

    private final MoDataAccessor moDataAccessor;
    private final TransactionWrapperFactory transactionWrapperFactory = new TransactionWrapperFactory();

    public ConverterContext(MoDataAccessor moDataAccessor) {
        this.moDataAccessor = moDataAccessor;
    }

    public MoDataAccessor getMoDataAccessor() {
        return moDataAccessor;
    }

    public TransactionWrapperFactory getTransactionWrapperFactory() {
        return transactionWrapperFactory;
    }
}
