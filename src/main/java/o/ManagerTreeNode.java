package o;

/**
 * A node of the fragment-manager tree LifecycleRequestCache walks.
 */
interface ManagerTreeNode {
}
