package app.scenes.data.impl

import com.app.common.memory.MemoryHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RamDataImpl {

    /**
     * Kill all processes and return the cleaned memory ratio
     */
    suspend fun killAllProcessesToPercent(): Float {
        // Runs on the IO dispatcher so the two-second wait and the memory read stay off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            // Give the system time to settle before reading memory
            delay(2000)
            MemoryHelper.getKill2MemoryPer()
        }
    }
}
