/*
 * A class with no members, fields or methods declared.
 */
package o;

final class Suspends
{
}
