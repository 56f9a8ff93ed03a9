/*
 * Gson type token for List<MessageCenterConfigRecord>, preserving the generic element type.
 */
package o

import com.google.gson.reflect.TypeToken

class MessageCenterConfigListToken : TypeToken<List<MessageCenterConfigRecord>>()
