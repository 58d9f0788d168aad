/*
 * Kotlin shorthand for setOnClickListener; block receives the clicked view.
 */
package app.feature.main.ext

import android.view.View

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
