/*
 * Holds one eagerly created, process-wide instance whose enabled flag starts false until
 * setEnabled changes it.
 */
package config

/**
 * App-wide configuration, one instance per process.
 */
class GlobalConfig private constructor() {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private val instance = GlobalConfig()

        @JvmStatic
        fun getInstance(): GlobalConfig = instance
    }
}
