/*
 * Package-private marker that extends java.lang.reflect.Type and adds no members.
 */
package o;

import java.lang.reflect.Type;

interface TypeMarker extends Type {
}
