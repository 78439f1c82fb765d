// Stand-in for ObjectBox's Transaction: only the type, which the generated cursors name.
package io.objectbox;

/**
 * Has no members, unlike ObjectBox's Transaction, which can commit, abort and close.
 */
public class Transaction {
}
