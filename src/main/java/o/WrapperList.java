package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Copies an item list. When flag bit 0x0001 is set, every item at or past position count is
 * rebuilt with option2 set and earlier items are kept as they are. For example, with count 2 and
 * four items, only the last two change.
 */
public final class WrapperList {
    public final List<Protos.Item> items;

    public WrapperList(Protos.ItemList itemList) {
        List<Protos.Item> items = null;
        
        Checks.checkNotNullParameter(itemList, "");
        
        boolean hasItemsFlag = (itemList.flags & 0x0001) == 0x0001;
        if (hasItemsFlag) {
            int count = itemList.count;
            List<Protos.Item> newItems = itemList.items;
            Checks.checkNotNullExpressionValue(newItems, "");
            Iterable<Protos.Item> iterable = newItems;
            Checks.checkNotNullParameter(iterable, "");
            
            // The size is only a starting capacity. A non-Collection falls back to 10 and still
            // grows as needed.
            int size = (iterable instanceof Collection) ? ((Collection<?>) iterable).size() : 10;
            Collection<Protos.Item> collection = new ArrayList<>(size);
            
            int index = 0;
            for (Protos.Item item : iterable) {
                // The index can only go negative after int overflow, past Integer.MAX_VALUE items.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                Protos.Item currentItem = item;
                
                // items from position `count` onward are rebuilt with option 2 set
                if (index >= count) {
                    Protos.Item.Builder builder = Protos.Item.Builder.newBuilder().mergeFrom(item);
                    
                    builder.bitField0_ |= 0x0002;
                    builder.option2 = true;
                    
                    currentItem = builder.buildPartial();
                    // buildPartial skips the required-field check, so it is repeated here. One
                    // incomplete item fails the whole constructor.
                    if (!currentItem.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                
                collection.add(currentItem);
                index++;
            }
            items = (List<Protos.Item>) collection;
        } else {
            // With bit 0x0001 clear, the incoming list is kept as given, without a copy.
            List<Protos.Item> itemListField = itemList.items;
            items = itemListField;
        }
        
        Checks.checkNotNullExpressionValue(items, "");
        this.items = items;
    }
}
