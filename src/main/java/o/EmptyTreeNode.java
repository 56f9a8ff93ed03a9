/*
 * A ManagerTreeNode that declares no members, adding nothing beyond the interface type.
 */
package o;

final class EmptyTreeNode implements ManagerTreeNode {
}
