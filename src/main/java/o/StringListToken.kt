/*
 * Type token capturing List<String> so Gson keeps the element type.
 */
package o

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
