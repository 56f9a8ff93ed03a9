package o;

/** What BiometricsBodyFactory.inject fills; no member of it is called. */
public interface BiometricsTarget {
}
