/* Stand-in for the node's upgrade framework: the stored MO data, held in memory in stored order. */
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MoDataAccessor {

    private final List<MoDataWrapper> mos = new ArrayList<MoDataWrapper>();

    public void add(MoDataWrapper mo) {
        mos.add(mo);
    }

    public Collection<MoDataWrapper> getAll() {
        return mos;
    }

    public Collection<MoDataWrapper> getByType(String type) {
        List<MoDataWrapper> result = new ArrayList<MoDataWrapper>();
        for (MoDataWrapper mo : mos) {
            if (mo.getMoTypeName().equals(type)) {
                result.add(mo);
            }
        }
        return result;
    }
}
