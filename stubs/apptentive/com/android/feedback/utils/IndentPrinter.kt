// Stand-in for the Apptentive SDK's IndentPrinter (apptentive-kit-android, not served): collects
// the lines a criteria evaluation prints, each indented by the current block depth.
package apptentive.com.android.feedback.utils

class IndentPrinter(private val indent: String = "  ") {
    private val builder = StringBuilder()
    private var depth = 0

    fun startBlock() = apply { depth++ }

    fun endBlock() = apply { if (depth > 0) depth-- }

    fun print(message: String) = apply {
        repeat(depth) { builder.append(indent) }
        builder.append(message).append('\n')
    }

    override fun toString(): String = builder.toString()
}
