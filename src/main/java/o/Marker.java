package o;

interface Marker {
}
