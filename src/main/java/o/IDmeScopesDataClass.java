/*
 * Read-only view of a scope that combines three parent contracts and exposes collections of
 * entries, members, policies, tokens, results and codes, along with several state flags and two
 * linked service objects. getParentScope returns the same type, so scopes can form a parent chain.
 */
package o;

import java.util.Collection;

public interface IDmeScopesDataClass extends ScopeDescriptor, Subgroup, ScopeReference {

    Collection<ScopeEntry> getScopeEntries();

    GetLinkedCardsRequest getLinkedCardsRequest();

    AnalyticsClient getAnalyticsClient();

    Collection<ScopeMember> getScopeMembers();

    boolean isActive();

    Collection<ScopePolicy> getPolicies();

    Collection<ScopeToken> getTokens();

    Collection<ScopeToken> getAllTokens();

    IDmeScopesDataClass getParentScope();

    boolean isDefault();

    boolean isExpired();

    boolean isRequired();

    boolean isVerified();

    Collection<ScopeResult> getResults();

    Collection<ScopeCode> getScopeCodes();
}
