/*
 * Provides a map from a single key to a list of values, built by MapFactory inside a lazy value
 * obtained from the scope's instance-holder monitor. provide() returns whatever that lazy value
 * yields. MapFactory reads the provider's source. A ListSource contributes its own values, and a
 * SingleSource contributes itself as a one-element list. Any other source produces an empty map.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;

public final class LazyMapProvider extends MapProvider {
	private static ValueProperty<Object>[] PROPERTIES;

	final class MapFactory extends ArityFunction implements Function0<Map<Key, Values<Object>>> {
		private LazyMapProvider body;

		/**
		 * Example: for a SingleSource s the result is one entry, KeyFactory.key() mapped to
		 * ValueFactory.of([s]). For an unrecognised source, values and singletonMap both stay null
		 * and EmptyMap.INSTANCE is returned.
		 */
		@Override
		public final Map<Key, Values<Object>> invoke() {
			ValueSource source = this.body.getSource();
			Map singletonMap;
			ValueFactory valueFactory;
			Values<Object> values;
			Map<Key, Values<Object>> map = null;
			if (source instanceof ListSource) {
				valueFactory = ValueFactory.INSTANCE;
				values = ValueFactory.of(((ListSource) this.body.getSource()).getValues());
			} else if (source instanceof SingleSource) {
				valueFactory = ValueFactory.INSTANCE;
				List list = Collections.singletonList(this.body.getSource());
				Checks.checkValueNotNull(list, "");
				values = ValueFactory.of(list);
			} else {
				values = null;
			}
			if (values != null) {
				KeyFactory keyFactory = KeyFactory.INSTANCE;
				Key key = KeyFactory.key();
				Pair pair = new Pair(key, values);
				Checks.checkParameterNotNull(pair, "");
				singletonMap = Collections.singletonMap(pair.IconCompatParcelizer, pair.read);
				Checks.checkValueNotNull(singletonMap, "");
			} else {
				singletonMap = null;
			}
			if (singletonMap != null) {
				map = singletonMap;
			}
			if (map == null) {
				EmptyMap empty = EmptyMap.INSTANCE;
				Checks.checkNotNull(empty);
				map = (Map) empty;
			}
			return map;
		}

		MapFactory(LazyMapProvider lazyMapProvider) {
			super(0);
			this.body = lazyMapProvider;
		}
	}

	static {
		// Holds one reflective reference to the allValueArguments property. provide() reads
		// element 0 only to null-check it next to the lazy value.
		PROPERTIES = new ValueProperty[]{(ValueProperty) PropertyReflection.property((PropertyRefBase) new MemberPropertyRef((KDeclarationContainer) PropertyReflection.classOf(LazyMapProvider.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
	}

	private final LazyValue valueFactory;

	public LazyMapProvider(Qualifier qualifier, Scope scope) {
		super(scope, qualifier, LazyMode.Kind.DEFAULT);
		Checks.checkParameterNotNull(qualifier, "");
		Checks.checkParameterNotNull(scope, "");
		// The factory captures this provider rather than its source, so getSource() is read when
		// the lazy value is evaluated, not here in the constructor.
		this.valueFactory = scope.instanceHolder.monitor.lazy(new MapFactory(this));
	}

	@Override
	public final Map<Key, Values<Object>> provide() {
		LazyValue lazyValue = this.valueFactory;
		ValueProperty<Object> property = PROPERTIES[0];
		Checks.checkParameterNotNull(lazyValue, "");
		Checks.checkParameterNotNull(property, "");
		return (Map) lazyValue.invoke();
	}
}
