/* Stand-in for the node's upgrade framework: access modes of MO data. */
package se.elnolia.cello.moframework;

public interface MoData {

    int WRITE_ACCESS = 2;
}
