/*
 * Apollo builds the request from document, name and id, writes the variables through
 * serializeVariables, and uses the adapter to parse the answer into the nested types below, from
 * Data down to each tile's parts. rootField describes the same selection tree as compiled fields.
 * The query object holds only its four variables and no other state, so one instance can be run
 * again with the same values. Every nested type is a plain holder whose constructor stores each
 * argument unchanged.
 */
package o;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The CMS tiles-container query: its variables (locale, tag, preview, screenName, written by
 * SurveyModelFactoryProvider) and the shapes of its answer. The answer holds the matching tile
 * containers; a container has a title and its tiles, and each tile a key, its content and the
 * primary/secondary parts with the app-version range they are shown for. As an Apollo query its
 * document spells out TilesContainerQuerySelections; the operation name is a guess after the
 * other CMS queries (getTutorialContainer, getImageBanner), nothing in the tree names it.
 */
public final class TilesContainerQuery implements Query<TilesContainerQuery.Data> {
    /**
     * This matches the operation name written inside QUERY_DOCUMENT; a rename has to be made in
     * both places.
     */
    public static final String OPERATION_NAME = "getTilesContainer";
    /**
     * limit: 1 asks for at most one container. The where clause keeps containers that carry tags,
     * have at least one tag whose id is $tag, and match $screenName. For each tile, __typename
     * picks which inline fragment applies: a SmallTile gets actionIcon, a LargeTile gets
     * enableChevron, and a Header gets only text.
     */
    public static final String QUERY_DOCUMENT = "query getTilesContainer($locale: String!, $tag: String!, $preview: Boolean!, $screenName: String!) { result: tilesContainerCollection(limit: 1, locale: $locale, preview: $preview, where: { contentfulMetadata: { tags_exists: true tags: { id_contains_some: [$tag] } } screenName: $screenName } ) { items { tilesCollection { tiles: items { __typename ... on Header { text } ... on LargeTile { title enableChevron description backgroundColor primaryColor descriptionTextColor redirectUrl clickAnalyticsEventName appsFlyerEventName image { url } minVersion maxVersion } ... on SmallTile { title description backgroundColor primaryColor descriptionTextColor redirectUrl clickAnalyticsEventName appsFlyerEventName image { url } minVersion maxVersion actionIcon { url } } } } pageTitle } } }";

    /**
     * These four fields are the values of the document's $locale, $tag, $preview and $screenName,
     * which the document declares as non-null String! and Boolean!.
     */
    public final String locale;
    public final String tag;
    public final Boolean preview;
    public final String screenName;

    /**
     * Stores the variables as given, with no checks.
     */
    public TilesContainerQuery(String locale, String tag, Boolean preview, String screenName) {
        this.locale = locale;
        this.tag = tag;
        this.preview = preview;
        this.screenName = screenName;
    }

    @Override
    public String document() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /** The SHA-256 of the document, as Apollo's generated queries have it. */
    @Override
    public String id() {
        // This is fixed text, so editing QUERY_DOCUMENT leaves it unchanged; the two have to be
        // updated together.
        return "68fb3d56189379bd24717ff5b311d8c4e1c19872141f9089f97dc1e13863cbaa";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters adapters) throws IOException {
        // The whole query is passed along, so the singleton takes the variable values from this
        // object.
        SurveyModelFactoryProvider.INSTANCE.toJson(writer, adapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // The same singleton adapter is returned on every call; Apollo reads the JSON answer into
        // Data through it.
        return TilesContainerQueryAdapter.INSTANCE;
    }

    @Override
    public CompiledField rootField() {
        // Builds a new CompiledField on each call. It is rooted at the schema's query type under
        // the name data, which is the top of every GraphQL answer, and it carries the root
        // selections of TilesContainerQuerySelections.
        return new CompiledField.Builder("data", QueryType.INSTANCE.type()).selections(TilesContainerQuerySelections.getRoot()).build();
    }

    /** The answer's root: the collection of matching containers. */
    public static final class Data implements Query.Data {
        public final Containers containers;

        public Data(Containers containers) {
            this.containers = containers;
        }
    }

    public static final class Containers {
        /**
         * With limit: 1 in the document, this list holds at most one container.
         */
        public final List<Container> items;

        public Containers(List<Container> items) {
            this.items = items;
        }
    }

    public static final class Container {
        public final TilesCollection tiles;
        /**
         * Read from the pageTitle field, which the document selects next to tilesCollection.
         */
        public final String title;

        public Container(TilesCollection tiles, String title) {
            this.tiles = tiles;
            this.title = title;
        }
    }

    /**
     * Inside this class, the name TilesCollection means this nested type, not the top-level
     * o.TilesCollection, so Container.tiles has this type.
     */
    public static final class TilesCollection {
        public final List<Tile> items;

        public TilesCollection(List<Tile> items) {
            this.items = items;
        }
    }

    public static final class Tile {
        public final String id;
        public final TileContent content;
        public final PrimaryContent primary;
        public final SecondaryContent secondary;

        public Tile(String id, TileContent content, PrimaryContent primary, SecondaryContent secondary) {
            this.id = id;
            this.content = content;
            this.primary = primary;
            this.secondary = secondary;
        }

        /**
         * Accessor for the public content field; both give the same object.
         */
        public TileContent content() {
            return content;
        }
    }

    /** What a tile shows and where a click on it leads. */
    public static final class TileContent {
        public final String key;
        public final String title;
        public final String backgroundColor;
        public final String titleColor;
        public final String accentColor;
        public final TileImage image;
        public final TileLabel label;
        public final String modalKey;
        public final String trackingName;
        public final String linkUrl;
        /** The Header fragment's text (TilesContainerQuerySelections), a header row's title. */
        public final String text;

        /**
         * All eleven values are stored as given, and none is checked for null.
         */
        public TileContent(String key, String title, String backgroundColor, String titleColor, String accentColor,
                TileImage image, TileLabel label, String modalKey, String trackingName, String linkUrl, String text) {
            this.key = key;
            this.title = title;
            this.backgroundColor = backgroundColor;
            this.titleColor = titleColor;
            this.accentColor = accentColor;
            this.image = image;
            this.label = label;
            this.modalKey = modalKey;
            this.trackingName = trackingName;
            this.linkUrl = linkUrl;
            this.text = text;
        }

        /**
         * Accessor for the public key field.
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * Used for every image field of TileContent, PrimaryContent and SecondaryContent, including
     * actionIcon; each holds only the url that the document selects.
     */
    public static final class TileImage {
        public final String url;

        public TileImage(String url) {
            this.url = url;
        }
    }

    public static final class TileLabel {
        public final String text;

        public TileLabel(String text) {
            this.text = text;
        }
    }

    /**
     * The large-tile part (the LargeTile fragment of TilesContainerQuerySelections) and the app
     * versions it is shown for; a null bound is open.
     */
    public static final class PrimaryContent {
        public final String title;
        /**
         * Only the large-tile part has this flag. It is boxed, so it can be null when the field is
         * absent.
         */
        public final Boolean enableChevron;
        public final String description;
        public final String backgroundColor;
        public final String primaryColor;
        public final String descriptionTextColor;
        public final String redirectUrl;
        public final String clickAnalyticsEventName;
        public final String appsFlyerEventName;
        public final TileImage image;
        public final Integer minVersion;
        public final Integer maxVersion;

        public PrimaryContent(String title, Boolean enableChevron, String description, String backgroundColor,
                String primaryColor, String descriptionTextColor, String redirectUrl, String clickAnalyticsEventName,
                String appsFlyerEventName, TileImage image, Integer minVersion, Integer maxVersion) {
            this.title = title;
            this.enableChevron = enableChevron;
            this.description = description;
            this.backgroundColor = backgroundColor;
            this.primaryColor = primaryColor;
            this.descriptionTextColor = descriptionTextColor;
            this.redirectUrl = redirectUrl;
            this.clickAnalyticsEventName = clickAnalyticsEventName;
            this.appsFlyerEventName = appsFlyerEventName;
            this.image = image;
            this.minVersion = minVersion;
            this.maxVersion = maxVersion;
        }
    }

    /**
     * The small-tile part (the SmallTile fragment of TilesContainerQuerySelections) and the app
     * versions it is shown for; a null bound is open.
     */
    public static final class SecondaryContent {
        public final String title;
        public final String description;
        public final String backgroundColor;
        public final String primaryColor;
        public final String descriptionTextColor;
        public final String redirectUrl;
        public final String clickAnalyticsEventName;
        public final String appsFlyerEventName;
        public final TileImage image;
        public final Integer minVersion;
        public final Integer maxVersion;
        /**
         * Only the small-tile part has this field, matching the actionIcon { url } selection in
         * the SmallTile fragment.
         */
        public final TileImage actionIcon;

        public SecondaryContent(String title, String description, String backgroundColor, String primaryColor,
                String descriptionTextColor, String redirectUrl, String clickAnalyticsEventName, String appsFlyerEventName,
                TileImage image, Integer minVersion, Integer maxVersion, TileImage actionIcon) {
            this.title = title;
            this.description = description;
            this.backgroundColor = backgroundColor;
            this.primaryColor = primaryColor;
            this.descriptionTextColor = descriptionTextColor;
            this.redirectUrl = redirectUrl;
            this.clickAnalyticsEventName = clickAnalyticsEventName;
            this.appsFlyerEventName = appsFlyerEventName;
            this.image = image;
            this.minVersion = minVersion;
            this.maxVersion = maxVersion;
            this.actionIcon = actionIcon;
        }
    }
}
