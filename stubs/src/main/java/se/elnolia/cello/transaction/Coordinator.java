/*
 * Stand-in for the node's upgrade framework: the coordinator of a transaction. Transactions are
 * plain, so it carries no state: changes take effect in memory at once.
 */
package se.elnolia.cello.transaction;

public class Coordinator {
}
