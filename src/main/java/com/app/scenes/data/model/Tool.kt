/*
 * A source of ToolMenuItem lists through a suspend function, so it can be called only from
 * coroutines.
 */
package com.app.scenes.data.model

import com.app.scenes.entity.ToolMenuItem

interface Tool {
    /** A menu entry for each feature that needs the user's help. */
    suspend fun getBellsMenuList(): List<ToolMenuItem>
}
