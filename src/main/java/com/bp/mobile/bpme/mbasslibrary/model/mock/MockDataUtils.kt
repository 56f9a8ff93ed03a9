package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

class MockDataUtils {

    companion object {

        const val ASSET_BASE_PATH = "../mbaaslibrary/src/test/assets/"
        val GSON = Gson()

        // Callers read the one Gson instance as gson and gson(), and files through readFile too.
        val gson: Gson get() = GSON

        @JvmStatic
        fun gson(): Gson = GSON

        @JvmStatic
        @Throws(IOException::class)
        fun readFile(fileName: String): String = readJsonFile(fileName)

        // Reads a file below ASSET_BASE_PATH and returns its lines joined without separators.
        @JvmStatic
        @Throws(IOException::class)
        fun readJsonFile(fileName: String): String {
            val filePath = "$ASSET_BASE_PATH$fileName"
            return BufferedReader(InputStreamReader(FileInputStream(filePath))).use { reader ->
                val contents = StringBuilder()
                var readLine: String? = reader.readLine()
                while (readLine != null) {
                    contents.append(readLine)
                    readLine = reader.readLine()
                }
                contents.toString()
            }
        }
    }
}
