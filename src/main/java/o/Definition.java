/*
 * Pairs a Koin module with an instance factory as an immutable value object. The constructor
 * rejects a null for either part. equals and hashCode both use the two fields, so two definitions
 * match only when both module and factory are equal.
 */
package o;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public final class Definition<R> {
	public final Module module;

	public final InstanceFactory<R> factory;

	public Definition(Module module, InstanceFactory<R> factory) {
		Checks.checkParameterNotNull(module, "");
		Checks.checkParameterNotNull(factory, "");
		this.module = module;
		this.factory = factory;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Definition)) {
			return false;
		}
		Definition<?> other = (Definition<?>) obj;
		if (!Checks.areEqual(this.module, other.module)) {
			return false;
		}
		if (!Checks.areEqual(this.factory, other.factory)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Because the module's hash is multiplied by 31 before the factory's is added, swapping
		// the two values gives a different hash.
		return (this.module.hashCode() * 31) + this.factory.hashCode();
	}

	@Override
	public final String toString() {
		return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ')';
	}
}
