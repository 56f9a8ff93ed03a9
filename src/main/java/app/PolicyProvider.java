/*
 * Contract that exposes linked cards, subgroups, policy results and an active flag, in addition to
 * the code and reference providers.
 */
package app;

import java.util.List;

import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard;

public interface PolicyProvider extends CodeProvider, ReferenceProvider {
   List<LinkedCard> getLinkedCards();

   SubgroupSet getSubgroups();

   PolicyResults results();

   boolean isActive();
}
