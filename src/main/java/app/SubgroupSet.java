package app;

/**
 * What app.PolicyProvider.getSubgroups returns; nothing reads a member of it (guess: a marker).
 */
public interface SubgroupSet {
}
