/*
 * Generic BaseAudience subclass whose type argument is passed on as nullable.
 */
package o

class Audience<T : AudienceConstants?> : BaseAudience<T?>() {
    companion object
}
