package o;

/**
 * Details object returned by Subgroup.getDetails(); its callers read no members of it.
 */
public interface SubgroupDetails {
}
