/*
 * Three screen constants, each holding a fixed resource id in resId.
 */
package o

enum class ScreenLayout(val resId: Int) {
    SCREEN_1(2131558526),
    SCREEN_2(2131558527),
    SCREEN_3(2131558528)
}
