package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;

/**
 * Keeps both phone-or-email values and the user info after passing values derived from them to the
 * superclass.
 * The tree's copy of kotlin-reflect's JavaForKotlinOverridePropertyDescriptor (getter, optional
 * setter, overridden property), on the served JavaPropertyDescriptor.
 */
public final class setPartnerCode extends JavaPropertyDescriptor {
    private final SimpleFunctionDescriptor email;
    private final SimpleFunctionDescriptor email1;
    private final PropertyDescriptor userInfo;

    public setPartnerCode(ClassDescriptor revoketoken, SimpleFunctionDescriptor updatephoneoremail, SimpleFunctionDescriptor updatephoneoremail2, PropertyDescriptor getuserinfo) {
        // Java evaluates arguments left to right, so checkArguments runs before any getter below.
        // The second value may be null, and the superclass gets a flag that tells whether it was
        // given.
        super((DeclarationDescriptor) checkArguments(revoketoken, updatephoneoremail, getuserinfo), Annotations.Companion.getEMPTY(), updatephoneoremail.getModality(), updatephoneoremail.getVisibility(), updatephoneoremail2 != null, getuserinfo.getName(), updatephoneoremail.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        this.email = updatephoneoremail;
        this.email1 = updatephoneoremail2;
        this.userInfo = getuserinfo;
    }

    // Checks the arguments before any of them is used for the superclass constructor
    private static ClassDescriptor checkArguments(ClassDescriptor revoketoken, SimpleFunctionDescriptor updatephoneoremail, PropertyDescriptor getuserinfo) {
        Intrinsics.checkNotNullParameter(revoketoken, "");
        Intrinsics.checkNotNullParameter(updatephoneoremail, "");
        Intrinsics.checkNotNullParameter(getuserinfo, "");
        return revoketoken;
    }
}
