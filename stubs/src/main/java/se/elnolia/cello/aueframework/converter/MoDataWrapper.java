/*
 * Stand-in for the node's upgrade framework: one stored MO with its type, LDN, version and
 * attributes in order. Transactions are plain: handleTransaction takes nothing, since every change
 * takes effect in memory at once.
 */
package se.elnolia.cello.aueframework.converter;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

public class MoDataWrapper {

    private final String moTypeName;
    private final String localDistinguishedName;
    private int version;
    private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();

    public MoDataWrapper(String moTypeName, int version, String localDistinguishedName) {
        this.moTypeName = moTypeName;
        this.version = version;
        this.localDistinguishedName = localDistinguishedName;
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public String getLocalDistinguishedName() {
        return localDistinguishedName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /** Null when the MO has no attribute of that name. */
    public Attribute getAttribute(String name) {
        return attributes.get(name);
    }

    public Collection<Attribute> getAttributes() {
        return attributes.values();
    }

    /** Adds the attribute, or replaces the one of the same name in its place. */
    public void registerPersistentAttr(Attribute attr) {
        attributes.put(attr.getName(), attr);
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    public void handleTransaction(Coordinator coordinator, int access) {
    }
}
