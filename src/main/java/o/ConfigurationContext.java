/*
 * Declares the queries a configuration model answers: converting between objects, nodes, holders,
 * keys, sources, loaders and entries, counting and indexing entries, and testing many boolean
 * properties of each kind. The nested Helpers class builds compound checks on these methods,
 * taking the context as its first argument. Several helpers turn a conversion that may give null
 * (asNode, asHolder) into a yes/no answer or a fallback. Item lists come in two shapes, a
 * ConfigurationNode or a ConfigurationEntryList, and getItem and getItemCount choose their path by
 * which one is passed.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface ConfigurationContext extends ConfigurationBase {

    ConfigurationNode withResult(ConfigurationNode configurationNode, ConfigurationResult configurationResult);

    /**
     * Helpers.secondNodeOrOwn falls back to asNode when this returns null.
     */
    ConfigurationNode secondNode(ConfigurationHolder configurationHolder);

    ConfigurationNode variantNode(ConfigurationVariant configurationVariant);

    /**
     * Helpers treat a null result as "not a node": hasKey and hasVariant return false, and
     * resolveSource switches to innerNode.
     */
    ConfigurationNode asNode(ConfigurationObject configurationObject);

    ConfigurationLoaderItems itemsOf(ConfigurationNode configurationNode);

    ConfigurationObject keyObject(ConfigurationKey configurationKey);

    /**
     * Exclusive upper bound that Helpers.entryOrNull checks an index against before calling
     * entryAt.
     */
    int entryCount(ConfigurationObject configurationObject);

    List<ConfigurationNode> nodesFor(ConfigurationNode configurationNode, ConfigurationSource configurationSource);

    List<ConfigurationObject> loaderObjects(ConfigurationLoader configurationLoader);

    List<ConfigurationLoader> sourceLoaders(ConfigurationSource configurationSource);

    ConfigurationCacheEntry cacheEntry(ConfigurationHolder configurationHolder);

    ConfigurationEntry itemAt(ConfigurationLoaderItems configurationLoaderItems, int i);

    ConfigurationEntry queryEntry(ConfigurationQuery configurationQuery);

    ConfigurationState entryState(ConfigurationEntry configurationEntry);

    ConfigurationVariant variantOf(ConfigurationNode configurationNode);

    boolean isMarkedKey(ConfigurationKey configurationKey);

    boolean sameSource(ConfigurationSource first, ConfigurationSource second);

    boolean isMarkedNode(ConfigurationNode configurationNode);

    boolean isMarkedSource(ConfigurationSource configurationSource);

    boolean isStableNode(ConfigurationNode configurationNode);

    boolean isMarkedObject(ConfigurationObject configurationObject);

    boolean isOpenNode(ConfigurationNode configurationNode);

    boolean isOpenSource(ConfigurationSource configurationSource);

    boolean isOpenObject(ConfigurationObject configurationObject);

    Collection<ConfigurationObject> nodeObjects(ConfigurationNode configurationNode);

    boolean isPlainSource(ConfigurationSource configurationSource);

    boolean isPlainObject(ConfigurationObject configurationObject);

    ConfigurationObject normalize(ConfigurationObject configurationObject);

    boolean isFlaggedNode(ConfigurationNode configurationNode);

    boolean isFlaggedSource(ConfigurationSource configurationSource);

    boolean isFlaggedObject(ConfigurationObject configurationObject);

    boolean isSharedSource(ConfigurationSource configurationSource);

    boolean isSharedObject(ConfigurationObject configurationObject);

    int loaderCount(ConfigurationSource configurationSource);

    boolean isStableObject(ConfigurationObject configurationObject);

    CardNonceData.Kind kindOf(ConfigurationNode configurationNode);

    boolean isSpecialSource(ConfigurationSource configurationSource);

    boolean isSpecialObject(ConfigurationObject configurationObject);

    Collection<ConfigurationObject> sourceObjects(ConfigurationSource configurationSource);

    ConfigurationSource sourceOf(ConfigurationObject configurationObject);

    ConfigurationNode outerNode(ConfigurationObject configurationObject);

    /**
     * Used by Helpers.hasMixedFlags, and by Helpers.resolveSource when asNode gives null.
     */
    ConfigurationNode innerNode(ConfigurationObject configurationObject);

    ConfigurationObject unwrap(ConfigurationObject configurationObject);

    ConfigurationSource nodeSource(ConfigurationNode configurationNode);

    boolean isFixedObject(ConfigurationObject configurationObject);

    boolean isLocalSource(ConfigurationSource configurationSource);

    boolean isLocalObject(ConfigurationObject configurationObject);

    int itemCount(ConfigurationLoaderItems configurationLoaderItems);

    List<ConfigurationEntry> entries(ConfigurationObject configurationObject);

    ConfigurationKey toKey(ConfigurationNode configurationNode);

    /**
     * Helpers.firstNodeOrOwn falls back to asNode when this returns null.
     */
    ConfigurationNode firstNode(ConfigurationHolder configurationHolder);

    ConfigurationLoader loaderAt(ConfigurationSource configurationSource, int i);

    /**
     * Helpers.entryOrNull calls this only with 0 <= i < entryCount, while Helpers.getItem calls it
     * with the index unchecked.
     */
    ConfigurationEntry entryAt(ConfigurationObject configurationObject, int i);

    ConfigurationState loaderState(ConfigurationLoader configurationLoader);

    ConfigurationResult keyResult(ConfigurationKey configurationKey);

    boolean isOpenEntry(ConfigurationEntry configurationEntry);

    ConfigurationLoader callbackLoader(ConfigurationLoaderCallback configurationLoaderCallback);

    ConfigurationEntry nodeEntryAt(ConfigurationNode configurationNode, int i);

    ConfigurationQuery keyQuery(ConfigurationKey configurationKey);

    /**
     * Helpers treat null as "not a holder"; hasSecurityCheck then returns false, and the node
     * helpers fall back to asNode.
     */
    ConfigurationHolder asHolder(ConfigurationObject configurationObject);

    ConfigurationObject combine(List<? extends ConfigurationObject> list);

    boolean isPlainNode(ConfigurationNode configurationNode);

    ConfigurationNode withFlag(ConfigurationNode configurationNode, boolean z);

    ConfigurationLoader sourceLoader(ConfigurationSource configurationSource);

    ConfigurationEntry entryFor(ConfigurationObject configurationObject);

    ConfigurationSecurityCheck securityCheck(ConfigurationHolder configurationHolder);

    ConfigurationObject entryObject(ConfigurationEntry configurationEntry);

    boolean isFixedKey(ConfigurationKey configurationKey);

    boolean isFixedNode(ConfigurationNode configurationNode);

    boolean loaderMatches(ConfigurationLoader configurationLoader, ConfigurationSource configurationSource);

    /**
     * Static helpers over a ConfigurationContext; each first passes its object argument to
     * Checks.checkParam, then combines context calls, so its result depends on the context
     * implementation passed in.
     */
    final class Helpers {
        /**
         * True only when the object converts to a node and that node maps to a non-null key; a
         * null node gives false without calling toKey.
         */
        public static boolean hasKey(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationNode node = context.asNode(configurationObject);
            return (node != null ? context.toKey(node) : null) != null;
        }

        /**
         * Objects that are not ConfigurationNode instances give false without consulting the
         * context; the runtime type is tested directly rather than converting through asNode.
         */
        public static boolean isFlaggedNodeObject(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            return configurationObject instanceof ConfigurationNode
                    && context.isFlaggedNode((ConfigurationNode) configurationObject);
        }

        /**
         * Bounds-checked form of entryAt: with entryCount 3, index 2 returns entryAt(node, 2),
         * while -1 or 3 return null without reaching entryAt.
         */
        public static ConfigurationEntry entryOrNull(ConfigurationContext context, ConfigurationNode node, int index) {
            Checks.checkParam(node, "");
            // only indices inside the entry range are looked up
            if (index >= 0 && index < context.entryCount((ConfigurationObject) node)) {
                return context.entryAt((ConfigurationObject) node, index);
            }
            return null;
        }

        /**
         * Prefers the holder's first node, and falls back to the object's own node when the object
         * is not a holder or the holder has no first node.
         */
        public static ConfigurationNode firstNodeOrOwn(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationHolder holder = context.asHolder(configurationObject);
            ConfigurationNode node;
            if (holder != null) {
                node = context.firstNode(holder);
                if (node != null) {
                    return node;
                }
            }
            node = context.asNode(configurationObject);
            Checks.checkNotNull(node);
            return node;
        }

        /**
         * Same fallback order as firstNodeOrOwn, but asks the holder for its second node.
         */
        public static ConfigurationNode secondNodeOrOwn(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationHolder holder = context.asHolder(configurationObject);
            ConfigurationNode node;
            if (holder != null) {
                node = context.secondNode(holder);
                if (node != null) {
                    return node;
                }
            }
            node = context.asNode(configurationObject);
            Checks.checkNotNull(node);
            return node;
        }

        /**
         * True only for objects that convert to a holder whose securityCheck is non-null; a
         * non-holder gives false without calling securityCheck.
         */
        public static boolean hasSecurityCheck(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationHolder holder = context.asHolder(configurationObject);
            return (holder != null ? context.securityCheck(holder) : null) != null;
        }

        /**
         * Same pattern as hasKey, testing variantOf instead of toKey.
         */
        public static boolean hasVariant(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationNode node = context.asNode(configurationObject);
            return (node != null ? context.variantOf(node) : null) != null;
        }

        /**
         * True when exactly one of the object's inner and outer nodes is flagged, for example
         * inner flagged and outer not; both flagged or neither flagged gives false.
         */
        public static boolean hasMixedFlags(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            return context.isFlaggedNode(context.innerNode(configurationObject))
                    != context.isFlaggedNode(context.outerNode(configurationObject));
        }

        /**
         * Takes the source of the object's own node, or of its inner node when asNode returns
         * null; innerNode is called only in that case.
         */
        public static ConfigurationSource resolveSource(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            ConfigurationNode node = context.asNode(configurationObject);
            return context.nodeSource(node == null ? context.innerNode(configurationObject) : node);
        }

        /**
         * Shared source with an unshared object gives true, and both shared gives false;
         * isSharedObject is not called when the source is not shared.
         */
        public static boolean isSharedSourceOnly(ConfigurationContext context, ConfigurationObject configurationObject) {
            Checks.checkParam(configurationObject, "");
            return context.isSharedSource(context.sourceOf(configurationObject))
                    && !context.isSharedObject(configurationObject);
        }

        /**
         * A ConfigurationNode is indexed through entryAt, and a ConfigurationEntryList through its
         * own get. A value that is both takes the node path, because that test comes first. Any
         * other implementation raises IllegalStateException.
         */
        public static ConfigurationEntry getItem(ConfigurationContext context, ConfigurationLoaderItems items, int index) {
            Checks.checkParam(items, "");
            ConfigurationEntry entry;
            if (items instanceof ConfigurationNode) {
                entry = context.entryAt((ConfigurationObject) items, index);
            } else {
                if (!(items instanceof ConfigurationEntryList)) {
                    // The message carries the list's string form and its class name from
                    // ClassNames.nameOf, so the unsupported implementation can be identified.
                    StringBuilder builder = new StringBuilder().append("unknown type argument list type: ")
                            .append(items).append(", ")
                            .append(ClassNames.nameOf(items.getClass()));
                    throw new IllegalStateException(builder.toString());
                }
                // Unlike entryOrNull, the index is passed on without a range check; the element is
                // then cast to ConfigurationEntry.
                Object item = ((ConfigurationEntryList) items).get(index);
                Checks.checkExpression(item, "");
                entry = (ConfigurationEntry) item;
            }
            return entry;
        }

        /**
         * Counterpart of getItem with the same dispatch order: entryCount for a node, size for an
         * entry list, and IllegalStateException for anything else.
         */
        public static int getItemCount(ConfigurationContext context, ConfigurationLoaderItems items) {
            Checks.checkParam(items, "");
            int count;
            if (items instanceof ConfigurationNode) {
                count = context.entryCount((ConfigurationObject) items);
            } else {
                if (!(items instanceof ConfigurationEntryList)) {
                    StringBuilder builder = new StringBuilder().append("unknown type argument list type: ")
                            .append(items).append(", ")
                            .append(ClassNames.nameOf(items.getClass()));
                    throw new IllegalStateException(builder.toString());
                }
                count = ((ConfigurationEntryList) items).size();
            }
            return count;
        }
    }
}
