/*
 * Stateless class whose bare companion object gives a Post.Companion receiver for extension
 * members.
 */
package o

class Post() {
    companion object
}
