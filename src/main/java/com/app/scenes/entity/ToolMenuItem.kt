/*
 * Immutable menu item holding a name, with value-based equals, hashCode and copy.
 */
package com.app.scenes.entity

data class ToolMenuItem(val name: String)
