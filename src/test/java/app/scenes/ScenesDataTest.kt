/*
 * Checks two data sources under Robolectric shadows: RamDataImpl's clean, which kills other apps'
 * background processes and returns the share of memory in use, and ToolImpl's menu of tools still
 * to offer, which depends on the manufacturer and a granted storage permission. Suspend functions
 * run under runBlocking.
 */
package app.scenes

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import app.scenes.data.impl.RamDataImpl
import app.scenes.data.impl.ToolImpl
import com.app.scenes.entity.ToolMenuItem
import com.framework.core.base.lib.app.BaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class ScenesDataTest {

    @Test
    fun ramCleanKillsOthersAndReturnsTheMemoryInUse() {
        val am = BaseApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Total 1000 and available 250 give (1000 - 250) / 1000 = 0.75 in use.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 1000
            availMem = 250
        })
        // One other process, so there is exactly one package to kill.
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = "other"
            pkgList = arrayOf("com.other.app")
        }))
        assertEquals(0.75f, runBlocking { RamDataImpl().killAllProcessesToPercent() }, 0f)
        // The shadow records the package the clean asked the ActivityManager to kill.
        assertEquals("com.other.app", shadowOf(am).backgroundPackage)
    }

    @Test
    fun toolMenuListsWhatIsMissing() {
        // With an unknown manufacturer and no storage permission, both items are listed.
        ShadowBuild.setManufacturer("unknown")
        assertEquals(listOf(ToolMenuItem("auto_clean"), ToolMenuItem("open_authority")),
            runBlocking { ToolImpl().getBellsMenuList() })
        // With the permission granted and a recognised manufacturer, nothing is left to offer.
        shadowOf(BaseApp.getApp()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowBuild.setManufacturer("Xiaomi")
        assertEquals(emptyList<ToolMenuItem>(), runBlocking { ToolImpl().getBellsMenuList() })
    }
}
