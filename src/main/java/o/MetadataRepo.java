/*
 * Builds an emoji lookup structure from metadata read out of a byte buffer. create parses the
 * buffer into a MetadataList, and the constructor visits each entry once. For each entry it stores
 * the first codepoint as chars and inserts the entry's full codepoint sequence into a trie of
 * Nodes keyed by codepoint; the node at the end of a sequence holds that entry. create wraps the
 * work in Tracer begin and end, and the section is ended even if reading throws.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataRepo
{
    final Typeface typeface;
    final MetadataList source;
    final Node rootNode;
    final char[] chars;
    
    private MetadataRepo(final Typeface typeface, final MetadataList source) {
        this.typeface = typeface;
        this.source = source;
        this.rootNode = new Node(1024);
        // Two chars per entry leave room for a surrogate pair; entry i writes at offset 2i, so
        // three entries need six chars.
        this.chars = new char[source.getCount() << 1];
        final int count = source.getCount();
        for (int i = 0; i < count; ++i) {
            final EmojiMetadata emojiMetadata = new EmojiMetadata(this, i);
            Character.toChars(emojiMetadata.getMetadataItem().getCodepoint(), this.chars, i << 1);
            // An entry with no codepoints is rejected before insertion, because insert always
            // reads at least index 0.
            if (emojiMetadata.getMetadataItem().getCodepointCount() <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            this.rootNode.insert(emojiMetadata, 0, emojiMetadata.getMetadataItem().getCodepointCount() - 1);
        }
    }
    
    public static MetadataRepo create(final Typeface typeface, final ByteBuffer byteBuffer) throws IOException {
        try {
            Tracer.begin("EmojiCompat.MetadataRepo.create");
            return new MetadataRepo(typeface, MetadataListReader.read(byteBuffer));
        }
        finally {
            Tracer.end();
        }
    }
    
    static final class Node
    {
        final SparseArray<Node> children;
        EmojiMetadata metadata;
        
        private Node() {
            this(1);
        }
        
        Node(final int capacity) {
            this.children = new SparseArray<Node>(capacity);
        }
        
        /**
         * Example: for codepoints A, B with start 0 and end 1, the walk creates or reuses child A,
         * then child B under it, and sets B's metadata; a repeated sequence overwrites the earlier
         * entry.
         */
        final void insert(final EmojiMetadata metadata, final int start, final int end) {
            Node node = this;
            int index = start;
            // Walks one tree level per codepoint, creating missing nodes on the way.
            while (true) {
                final int codepoint = metadata.getMetadataItem().getCodepointAt(index);
                final SparseArray<Node> children = node.children;
                Node child;
                if (children == null) {
                    child = null;
                }
                else {
                    child = children.get(codepoint);
                }
                if (child == null) {
                    child = new Node();
                    node.children.put(metadata.getMetadataItem().getCodepointAt(index), child);
                }
                node = child;
                if (end <= index) {
                    node.metadata = metadata;
                    return;
                }
                ++index;
            }
        }
    }
}
