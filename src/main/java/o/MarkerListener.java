package o;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

final class MarkerListener extends kotlin.jvm.internal.Lambda implements Function1 {

	public static final MarkerListener INSTANCE = new MarkerListener();

	MarkerListener() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		NullChecks.checkParameter((Marker) obj, "");
		return Boolean.FALSE;
	}
}
