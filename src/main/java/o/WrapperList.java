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
    public final List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> items;

    public WrapperList(kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable itemList) {
        List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> items = null;
        
        Checks.checkNotNullParameter(itemList, "");
        
        boolean hasItemsFlag = itemList.hasFirstNullable();
        if (hasItemsFlag) {
            int count = itemList.getFirstNullable();
            List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> newItems = itemList.getTypeList();
            Checks.checkNotNullExpressionValue(newItems, "");
            Iterable<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> iterable = newItems;
            Checks.checkNotNullParameter(iterable, "");
            
            // The size is only a starting capacity. A non-Collection falls back to 10 and still
            // grows as needed.
            int size = (iterable instanceof Collection) ? ((Collection<?>) iterable).size() : 10;
            Collection<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> collection = new ArrayList<>(size);
            
            int index = 0;
            for (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type item : iterable) {
                // The index can only go negative after int overflow, past Integer.MAX_VALUE items.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type currentItem = item;
                
                // items from position `count` onward are rebuilt with option 2 set
                if (index >= count) {
                    kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Builder builder = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.newBuilder().mergeFrom(item);
                    
                    builder.setNullable(true);
                    
                    currentItem = builder.buildPartial();
                    // buildPartial skips the required-field check, so it is repeated here. One
                    // incomplete item fails the whole constructor.
                    if (!currentItem.isInitialized()) {
                        throw new UninitializedMessageException(currentItem);
                    }
                }
                
                collection.add(currentItem);
                index++;
            }
            items = (List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type>) collection;
        } else {
            // With bit 0x0001 clear, the incoming list is kept as given, without a copy.
            List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type> itemListField = itemList.getTypeList();
            items = itemListField;
        }
        
        Checks.checkNotNullExpressionValue(items, "");
        this.items = items;
    }
}
