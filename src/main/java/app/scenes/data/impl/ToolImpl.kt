/*
 * Builds a list of tool menu entries, one for each capability the device or app lacks.
 * getBellsMenuList runs on the IO dispatcher, calls each capability check in a fixed order, and
 * adds an entry keyed by a string id whenever a check returns false. Three checks always return
 * true, so only auto-clean support and storage read permission can currently add entries.
 */
package app.scenes.data.impl

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.app.scenes.data.model.Tool
import com.app.scenes.entity.ToolMenuItem
import com.device.lib.util.rom.RomSupport
import com.framework.core.base.lib.app.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolImpl : Tool {


    /**
     * Whether the current system supports opening notification shielding
     */
    private fun isNotificationSupported(): Boolean {
        return true
    }

    /**
     * Whether the current system supports the floating window
     */
    private fun isFloatWindowSupported(): Boolean {
        return true
    }

    /**
     * Whether the current system supports desktop tools
     */
    private fun isDeskToolSupported(): Boolean {
        return true
    }

    /**
     * Whether the operating system supports automatic memory cleaning
     */
    private fun isAutoCleanSupported(): Boolean {
        return RomSupport.isAutoCleanSupported()
    }


    /**
     * Whether the storage read permission is granted
     */
    private fun isStoragePermissionGranted(): Boolean {
        // Checks the app-wide context from BaseApp, so the result does not depend on any screen.
        return ContextCompat.checkSelfPermission(
                BaseApp.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override suspend fun getBellsMenuList(): List<ToolMenuItem> {
        return withContext(Dispatchers.IO) {
            // The order of the checks below sets the menu order, and the list is empty when every
            // check passes.
            val list = ArrayList<ToolMenuItem>()
            if (!isAutoCleanSupported()) {
                list.add(ToolMenuItem("auto_clean"))
            }
            if (!isDeskToolSupported()) {
                list.add(ToolMenuItem("desk_tool"))
            }

            if (!isNotificationSupported()) {
                list.add(ToolMenuItem("open_not"))
            }

            if (!isFloatWindowSupported()) {
                list.add(ToolMenuItem("open_float"))
            }

            if (!isStoragePermissionGranted()) {
                list.add(ToolMenuItem("open_authority"))
            }
            return@withContext list

        }
    }


}
