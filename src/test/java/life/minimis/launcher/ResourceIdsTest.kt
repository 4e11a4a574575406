/*
 * Compares aapt2's R.txt, whose path comes from the aapt.rtxt system property, with the compiled R
 * classes, field by field.
 */
package life.minimis.launcher

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every app resource that aapt2 linked keeps the id that the committed R.java gives it. */
class ResourceIdsTest {

    @Test
    fun linkedIdsMatchRJava() {
        val linked = File(System.getProperty("aapt.rtxt")).readLines()
            .map { it.split(" ") }
            .filter { it[0] == "int" && it[1] != "styleable" }
        var checked = 0
        for ((_, type, name, value) in linked) {
            val rClass = runCatching { Class.forName("life.minimis.launcher.R\$$type") }.getOrNull() ?: continue
            val field = rClass.fields.firstOrNull { it.name == name } ?: continue
            assertEquals("$type/$name", field.getInt(null), Integer.decode(value))
            checked++
        }
        // This is Kotlin's assert, which requires more than 500 matched fields so that a file
        // matching nothing fails.
        assert(checked > 500)
    }
}
