/*
 * Stand-in for the node's upgrade framework: runs the actions, in the order added, on every MO of
 * the type and steps its version. Each MO gets a plain transaction, which commits nothing.
 */
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.moframework.MoData;

public class MoDataModifierImpl implements MoDataModifier {

    private String moType;
    private int fromVersion;
    private int toVersion;
    private List<MoDataAction> actions = new ArrayList<MoDataAction>();

    public void setup(String moType, int fromVersion, int toVersion) {
        this.moType = moType;
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
        actions = new ArrayList<MoDataAction>();
    }

    public void add(MoDataAction action) {
        actions.add(action);
    }

    public void execute(ConverterContext context) throws AueException {
        for (MoDataWrapper mo : context.getMoDataAccessor().getByType(moType)) {
            if (mo.getVersion() != fromVersion) {
                throw new AueException(moType + " " + mo.getLocalDistinguishedName() + " has version "
                        + mo.getVersion() + ", expected " + fromVersion + " to step to " + toVersion);
            }
            TransactionWrapper tw = context.getTransactionWrapperFactory().create();
            mo.handleTransaction(tw.getCoordinator(), MoData.WRITE_ACCESS);
            for (MoDataAction action : actions) {
                action.perform(mo, context, tw.getCoordinator());
            }
            mo.setVersion(toVersion);
            tw.commit();
        }
    }
}
