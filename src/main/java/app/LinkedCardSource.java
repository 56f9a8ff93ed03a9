/*
 * Card and reference source that also exposes the user's linked cards as a list.
 */
package app;

import java.util.List;

import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard;

public interface LinkedCardSource extends CardSource, ReferenceSource {
    List<LinkedCard> getLinkedCards();
}
