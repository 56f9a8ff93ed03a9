/*
 * A Kotlin reflection simple-function descriptor that also carries the metadata it was
 * deserialized from: the ProtoBuf.Function message, name resolver, type table, version-requirement
 * table and container source. The getters expose that metadata through
 * DeserializedCallableMemberDescriptor. createSubstitutedCopy builds a new instance that shares
 * all of this metadata. It takes the container, original, kind, name, annotations and source
 * element from its caller, so every copy keeps pointing at the same proto data.
 */
package app;

import common.Preconditions;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedCallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class CipAuthenticator extends SimpleFunctionDescriptorImpl implements DeserializedCallableMemberDescriptor {
    /**
     * Function proto; getProto returns it, and every copy receives the same object.
     */
    private final ProtoBuf.Function idpConfig;
    /**
     * Like the type and version-requirement tables below, this must be non-null and is handed
     * unchanged to each copy.
     */
    private final NameResolver monetaryValue;
    private final TypeTable points;
    private final VersionRequirementTable listener;
    /**
     * The only metadata field that is not null-checked, so getContainerSource may return null.
     */
    private final DeserializedContainerSource parser;

    @Override
    public final MessageLite getProto() {
        return (MessageLite) idpConfig;
    }

    @Override
    public final NameResolver getNameResolver() {
        return monetaryValue;
    }

    @Override
    public final TypeTable getTypeTable() {
        return points;
    }

    @Override
    public final DeserializedContainerSource getContainerSource() {
        return parser;
    }

    /**
     * Overrides the superclass hook for building a copy. Every argument except the name and the
     * original must be non-null.
     */
    @Override
    public final FunctionDescriptorImpl createSubstitutedCopy(final DeclarationDescriptor cipTokenSource, final FunctionDescriptor salesforceTokenSource, final CallableMemberDescriptor.Kind authCodeCallback, final Name crashReporterArg, final Annotations cipUpdateRequest, final SourceElement userProfile) {
        // salesforceTokenSource is not checked. It is cast to SimpleFunctionDescriptor, so a non-null value
        // must implement it.
        Preconditions.checkNotNull(cipTokenSource, "");
        Preconditions.checkNotNull(authCodeCallback, "");
        Preconditions.checkNotNull(cipUpdateRequest, "");
        Preconditions.checkNotNull(userProfile, "");
        Name crashReporter;
        // With no new name given, the copy takes this descriptor's name, which must itself be
        // non-null.
        if (crashReporterArg == null) {
            crashReporter = this.getName();
            Preconditions.checkNotNullValue(crashReporter, "");
        } else {
            crashReporter = crashReporterArg;
        }
        // The caller's container, original, annotations, name, kind and source element are
        // combined with this instance's proto, resolver, tables and container source.
        final CipAuthenticator cipAuthenticator = new CipAuthenticator(cipTokenSource, (SimpleFunctionDescriptor) salesforceTokenSource, cipUpdateRequest, crashReporter, authCodeCallback, this.idpConfig, this.monetaryValue, this.points, this.listener, this.parser, userProfile);
        // Carries this instance's stable-parameter-names flag over to the new authenticator.
        cipAuthenticator.setHasStableParameterNames(this.hasStableParameterNames());
        return cipAuthenticator;
    }

    /**
     * Public entry point with no source element; it delegates to the private constructor below.
     */
    public CipAuthenticator(final DeclarationDescriptor cipTokenSource, final SimpleFunctionDescriptor contactUpdater, final Annotations cipUpdateRequest, final Name crashReporter, final CallableMemberDescriptor.Kind authCodeCallback, final ProtoBuf.Function idpConfig, final NameResolver rbMonetaryValue, final TypeTable rbPoints, final VersionRequirementTable listener, final DeserializedContainerSource parser) {
        // No profile is passed, so the superclass receives SourceElement.NO_SOURCE.
        this(cipTokenSource, contactUpdater, cipUpdateRequest, crashReporter, authCodeCallback, idpConfig, rbMonetaryValue, rbPoints, listener, parser, null);
    }

    /**
     * The private constructor is reached directly only from createSubstitutedCopy, which can pass
     * a real source element.
     */
    private CipAuthenticator(final DeclarationDescriptor cipTokenSource, final SimpleFunctionDescriptor contactUpdater, final Annotations cipUpdateRequest, final Name crashReporter, final CallableMemberDescriptor.Kind authCodeCallback, final ProtoBuf.Function idpConfig, final NameResolver monetaryValue, final TypeTable points, final VersionRequirementTable listener, final DeserializedContainerSource parser, final SourceElement userProfile) {
        // A null profile is replaced by SourceElement.NO_SOURCE before reaching the superclass.
        super(cipTokenSource, contactUpdater, cipUpdateRequest, crashReporter, authCodeCallback, (userProfile != null) ? userProfile : SourceElement.NO_SOURCE);
        // These checks run after the superclass constructor, because Java requires super first. A
        // null argument therefore throws only after the superclass has been built. The original
        // descriptor and the container source are not checked.
        Preconditions.checkNotNull(cipTokenSource, "");
        Preconditions.checkNotNull(cipUpdateRequest, "");
        Preconditions.checkNotNull(crashReporter, "");
        Preconditions.checkNotNull(authCodeCallback, "");
        Preconditions.checkNotNull(idpConfig, "");
        Preconditions.checkNotNull(monetaryValue, "");
        Preconditions.checkNotNull(points, "");
        Preconditions.checkNotNull(listener, "");
        this.idpConfig = idpConfig;
        this.monetaryValue = monetaryValue;
        this.points = points;
        this.listener = listener;
        this.parser = parser;
    }
}
