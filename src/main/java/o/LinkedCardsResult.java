package o;

import java.util.List;

/** A card link result that lists the account's other linked cards. */
public interface LinkedCardsResult extends CardLinkResult {
  List<String> getExtraLinkedCardNumbers();
}
