/*
 * Declares a callable declaration node that records the descriptors it overrides and reports its
 * member kind. It can also be substituted, or copied with a new owner, modality, visibility and
 * kind.
 */
package o;

import java.util.Collection;

public interface CallableDescriptor extends DeclarationNode, SessionStateProvider {

    enum MemberKind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }

    void setOverridden(Collection<? extends CallableDescriptor> overriddenDescriptors);

    @Override
    Collection<? extends CallableDescriptor> getChildren();

    MemberKind kind();

    CallableDescriptor substitute();

    /**
     * The kind is passed explicitly, so a copy's member kind can differ from the source.
     */
    CallableDescriptor copy(DeclarationOwner newOwner,
                            ClassModifier newModality,
                            DescriptorBase newVisibility,
                            MemberKind kind);
}
